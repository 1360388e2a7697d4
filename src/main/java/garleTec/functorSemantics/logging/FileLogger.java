/*
 * Writes log records as encrypted lines into files under one directory. log() stamps each record
 * with the current time, starts the AsyncQueue on first use and enqueues a StatusRecord. write()
 * handles one record: it picks the target file from the FileNameProvider, opens it through the
 * FileSink, deletes expired files when switching files, and splits the file when the FileChecker
 * asks. It then formats the line, AES-encrypts it and appends it. The constructor copies the
 * builder settings, derives the key, creates the sink and the queue, and makes sure the directory
 * exists.
 */
package garleTec.functorSemantics.logging;

import TaskQueue.FileChecker;

import java.io.File;

import garleTec.functorSemantics.core.cache.DiskCache;

import garleTec.sdk.log.manager.LogManager;
import garleTec.sdk.log.output.Logger;
import garleTec.sdk.log.output.file.naming.FileNameProvider;
import garleTec.sdk.log.format.LogFormatter;

import cleanup.ExpiryPolicy;

import decoding.StringDecoder;

/**
 * 文件日志输出器<br>
 */
public class FileLogger implements Logger {
    private static final String TAG = StringDecoder.decodeString((byte) 0xf,new byte[]{},new byte[]{});

    private static final boolean DEBUG = true;
    /**
     * 文件存放的根目录
     */
    final String logDirectory;

    /**
     * 文件命名器
     */
    private final FileNameProvider fileNamer;

    /**
     * 检查文件是否需要拆分
     */
    private final FileChecker fileChecker;

    /**
     * 过期策略
     */
    private final ExpiryPolicy expiryPolicy;

    /**
     * 日志格式化器
     */
    private LogFormatter formatter;

    /**
     * 日志文件存储管理
     */
    private FileSink fileStore;

    /**
     * 日志写入队列
     */
    private volatile AsyncQueue writer;

    private String encryptionKey = "";

    FileLogger(LoggerBuilder builder) {
        this.logDirectory = builder.category;
        this.fileNamer = builder.encoder;
        this.fileChecker = builder.output;
        this.expiryPolicy = builder.expiryPolicy;
        this.formatter = builder.formatter;
        // The key is the DiskCache.hashString of the builder name placed between two fixed decoded
        // strings, so it depends on that name.
        this.encryptionKey = DiskCache.hashString(StringDecoder.decodeText(new byte[]{},new byte[]{},(byte) 0xf) + builder.name + StringDecoder.decode(new byte[]{},(byte) 0xf,new byte[]{}));
        // 实例化日志存储
        this.fileStore = new FileSink(this);
        // The sink and the queue both receive this logger and are created before the directory
        // check, so both exist even if the directory cannot be made.
        this.writer = new AsyncQueue(this);
        ensureDirectory();
    }

    /**
     * 实际写入内容逻辑
     *
     * @param timestamp 时间戳
     * @param priority  日志等级
     * @param tag       标签
     * @param msg       消息
     */
    final void write(long timestamp, int priority, String tag, String msg) {
        // Takes a snapshot of the sink's path and open state; the decisions below compare against
        // it.
        String currentPhysicalFile = fileStore.getPath();
        boolean isOpen = fileStore.isOpen();

        // The name is resolved again when no file is set, the sink is closed, or the namer reports
        // that names can change between calls.
        if (currentPhysicalFile == null || !isOpen
                || fileNamer.isFileNameChangeable()) {
            // Uses the current wall-clock time, not the record's timestamp, so a record queued
            // just before a name change can land in the newer file.
            final String resolved = fileNamer.generateFileName(priority, System.currentTimeMillis());
            // A null or blank name drops the record; the error is reported through LogManager
            // together with the message text.
            if (resolved == null || resolved.trim().length() == 0) {
                LogManager.getInstance().error(StringDecoder.decodeString((byte) 0xf,new byte[]{},new byte[]{}) + msg);
                return;
            }

            // Open or move to a new file
            if (!resolved.equals(currentPhysicalFile) || !isOpen) {
                fileStore.close();
                // 清理文件
                deleteExpiredFiles();
                // If the open fails, the record is dropped without any error report.
                if (!fileStore.open(resolved)) {
                    return;
                }
                // Updated so that a split below reopens the newly resolved name rather than the
                // stale snapshot.
                currentPhysicalFile = resolved;
            }
        }
        // 当前日志文件
        final File file = fileStore.getFile();

        // 检查日志文件是否需要拆分
        if (fileChecker.shouldSplit(file)) {
            fileStore.close();
            // 文件拆分
            FileRotator.LogFileSplitter.split(file, fileChecker);
            if (!fileStore.open(currentPhysicalFile)) {
                return;
            }
        }

        // 格式化日志文件内容
        CharSequence line = formatter.format(timestamp, priority, tag, msg);
        String result = null;
        try {
            // Each line is encrypted on its own. Any exception from encrypt or writeLine drops
            // only that line, and the error report leaves out its content.
            result = AesUtil.encrypt(encryptionKey, line.toString());
            fileStore.writeLine(result);
        } catch (Exception e) {
            // 加密失败时不写入该行，只记录错误（不含日志内容）
            LogManager.getInstance().error(TAG + ": log line encryption failed, line dropped");
        }
    }

    /**
     * 清理过期的文件
     */
    private void deleteExpiredFiles() {
        final File root = new File(logDirectory);
        // listFiles returns null when the directory is missing or unreadable; that case skips
        // cleanup instead of throwing.
        final File[] files = root.listFiles();

        if (files == null) return;
        // Only direct children are checked, and a failed delete is ignored.
        for (File file : files) {
            if (expiryPolicy.isExpired(file)) {
                file.delete();
            }
        }
    }

    /**
     * 确保存放日志的目录存在
     */
    private void ensureDirectory() {
        final File rootDir = new File(logDirectory);
        if (!rootDir.exists()) {
            // mkdirs also creates missing parents; its result is not checked.
            rootDir.mkdirs();
        }
    }

    @Override
    public void log(int logLevel, String logTag, String logMsg) {
        // The time is taken at call time, so a delay in the queue does not shift the recorded
        // timestamp.
        final long timeStamp = System.currentTimeMillis();
        // The queue starts lazily on the first log call.
        if (!writer.isStarted()) {
            writer.start();
        }
        writer.enqueue(new StatusRecord(timeStamp, logLevel, logTag, logMsg));
    }

}
