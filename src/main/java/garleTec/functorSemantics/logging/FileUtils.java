/*
 * Static Android file and stream helpers. readAsset and readFileAsString open a stream and pass it
 * to readStreamAsString, which reads it fully and closes it. copyFile opens both files and
 * delegates to copyChannel. createFile builds its path through getAbsoluteDirPath and
 * getExternalDir, which creates a subdirectory under the app's external files directory.
 * closeQuietly is the shared close step for several methods; it rethrows an IOException as a
 * RuntimeException. The remaining helpers write bytes to a new file, save a bitmap as PNG, resolve
 * a content Uri to a File and check the external storage state.
 */
package garleTec.functorSemantics.logging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import decoding.StringDecoder;

public final class FileUtils {

    /**
     * 判断外部存储是否挂载。
     */
    public static boolean isExternalStorageMounted() {
        // Returns true only when Environment's current storage state string equals the decoded
        // constant.
        return StringDecoder.decode(new byte[]{},(byte) 0x5,new byte[]{}).equals(Environment.getExternalStorageState());
    }

    /**
     * 把一个文件拷贝到另一个文件。
     *
     * @param rf 源文件输入流
     * @param tf 目标文件输出流
     * @throws IOException
     */
    public static void copyChannel(FileInputStream rf, FileOutputStream tf) throws IOException {
        FileChannel readCh = rf.getChannel();
        FileChannel writeCh = tf.getChannel();
        // Transfers from position 0 for the source channel's size; neither stream is closed here,
        // so the caller must close both.
        readCh.transferTo(0, readCh.size(), writeCh);
    }

    /**
     * 读取asset中的文本文件。
     *
     * @param context
     * @param fileName asset文件名
     */
    public static String readAsset(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getResources().getAssets().open(fileName);
        } catch (Exception e) {
            // A failed open is turned into an unchecked exception whose message includes the asset
            // name.
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decode(new byte[]{},(byte) 0x5,new byte[]{}) + fileName
                    + StringDecoder.decodeText(new byte[]{},new byte[]{},(byte) 0x5));
        }
        // readStreamAsString closes the asset stream when it finishes.
        return readStreamAsString(in);
    }

    /**
     * 将字节数组的数据写入到文本文件中。</br>
     * 如果文件存在，则返回。如果不存在，才创建。</br>
     *
     * @param data     数据
     * @param path     目录的path
     * @param fileName 文件名称
     */
    public static void writeBytesToFile(byte[] data, String path, String fileName) {
        FileOutputStream fs = null;
        // Creates the directory chain first; its result is not checked.
        new File(path).mkdirs();
        File file = new File(path, fileName);
        InputStream is = new ByteArrayInputStream(data);

        // An existing file is left untouched and the data is not written, so this never
        // overwrites.
        if (!file.exists()) {
            try {
                file.createNewFile();
                //建立输出流
                fs = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int length = -1;
                // Copies in 1024-byte chunks until read returns -1.
                while (-1 != (length = is.read(buffer))) {
                    fs.write(buffer, 0, length);
                }
                fs.flush();
            } catch (Exception e) {
                throw new RuntimeException(FileUtils.class.getClass().getName(), e);
            } finally {
                // closeQuietly skips nulls, so this is safe to reach when the file could not be
                // created and fs stays null.
                closeQuietly(is, fs);
            }
        }
    }

    /**
     * 从Android 里面真实获取文件路径的方法。</br>
     * 注意，不同的版本是不一样的。<br/>
     *
     * @param context
     * @param uri
     */
    @SuppressLint("NewApi")
    public static File getFileFromUri(Activity context, Uri uri) {
        String path = null;
        // Below HONEYCOMB the activity-managed query is used, and the activity owns that cursor's
        // lifecycle, so it is not closed here.
        if (DeviceCheck.getSdkVersion() < Build.VERSION_CODES.HONEYCOMB) {// 版本号小于11时使用managedQuery
            Cursor cursor = context.managedQuery(uri, new String[]{}, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException if the decoded column name is
            // absent from the cursor.
            int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{},(byte) 0x5,new byte[]{}));
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            return new File(path);
        } else {// 否则使用CursorLoader
            String[] proj = {};
            CursorLoader cursorLoader = new CursorLoader(context, uri, proj, null, null, null);
            // loadInBackground runs the query synchronously on the calling thread.
            Cursor cursor = cursorLoader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{},(byte) 0x5,new byte[]{}));
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            // This cursor is not managed by the activity, so it is closed after the path is read.
            cursor.close();
            return new File(path);
        }
    }

    /**
     * 从一个inputstream中读取字节数组。
     */
    public final static byte[] readAllBytes(InputStream inputStream) {
        // A null stream gives null; an empty stream gives an empty array.
        if (inputStream == null) {
            return null;
        }
        int readLen;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buff = new byte[100];

        try {
            // Reads in 100-byte chunks. An IOException ends the loop and returns the bytes read so
            // far. The stream is not closed here.
            while ((readLen = inputStream.read(buff, 0, buff.length)) > 0) {
                outputStream.write(buff, 0, readLen);
            }
        } catch (IOException e) {
        }
        return outputStream.toByteArray();
    }

    /**
     * 读取文件内容为字符串，如果文件无法打开，会抛RuntimeException出来
     */
    public static String readFileAsString(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
        } catch (Exception e) {
            // As in readAsset, a failed open becomes a RuntimeException that includes the path.
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeString((byte) 0x5,new byte[]{},new byte[]{}) + filePath
                    + StringDecoder.decodeText(new byte[]{},new byte[]{},(byte) 0x5));
        }

        return readStreamAsString(in);
    }

    /**
     * 获得文件夹在外置存储设备的绝对路径
     *
     * @param path 子目录名
     */
    public static String getAbsoluteDirPath(String path) {
        // Creates the directory as a side effect, through getExternalDir.
        return getExternalDir(path).getAbsolutePath();
    }

    /**
     * 把bitmap保存到sd卡
     *
     * @param bitmap
     * @param filePath
     * @return 保存成功返回true;保存失败则返回false
     */
    public static boolean saveBitmapAsPng(Bitmap bitmap, String filePath) {
        boolean flag = false;

        // A null bitmap, or an output path that cannot be opened, both give false.
        if (bitmap == null) return flag;

        BufferedOutputStream os = null;

        try {
            os = new BufferedOutputStream(new FileOutputStream(filePath), 8192);

            // PNG is lossless, so Bitmap.compress ignores the quality value of 70.
            flag = bitmap.compress(Bitmap.CompressFormat.PNG, 70, os);
        } catch (FileNotFoundException e) {
        } finally {
            closeQuietly(os);
        }

        return flag;

    }

    /**
     * 获取SD卡的SD/Android/data/应用包名/files/目录下的子目录，不存在时创建<br/>
     * 把文件分类放在不同的目录</br>
     */
    public static File getExternalDir(String path) {
        // getExternalFilesDir(null) is the app-specific external directory. A trailing separator
        // is appended, and the File is returned even if mkdirs fails.
        String dir = AppLogger.getAppContext().getExternalFilesDir(null).getAbsolutePath()
                + File.separator + path + File.separator;
        File photoDir = new File(dir);
        photoDir.mkdirs();
        return photoDir;
    }

    /**
     * 关闭流操作
     *
     * @param closeables 传递一组可以关闭的流
     */
    public static void closeQuietly(Closeable... closeables) {
        // A null or empty argument does nothing. Streams are closed in order, and a rethrown
        // IOException stops the remaining ones from being closed.
        if (closeables == null || closeables.length <= 0) return;
        for (int i = 0; i < closeables.length; i++) {
            if (closeables[i] != null) {
                try {
                    closeables[i].close();
                } catch (IOException e) {
                    throw new RuntimeException(FileUtils.class.getClass().getName(), e);
                }
            }
        }
    }

    public static String readStreamAsString(InputStream in) {
        if (in == null) return null;
        BufferedReader reader;
        StringBuilder str = null;
        try {
            // InputStreamReader without a charset decodes with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(in));
            str = new StringBuilder();
            char[] buffer = new char[1024];
            int length = -1;
            // Reads 1024 chars at a time; an error mid-read keeps the partial text, and the stream
            // is always closed in finally.
            while (-1 != (length = reader.read(buffer))) {
                str.append(buffer, 0, length);
            }
        } catch (Exception e) {
            // 读取出错时返回已读取的内容
        } finally {
            closeQuietly(in);
        }
        return str != null ? str.toString() : null;
    }

    /**
     * 在外置存储的目录下创建文件，已存在则不创建。
     *
     * @param path     文件目录的路径
     * @param fileName 　文件名称　eg:abc.txt
     */
    public static File createFile(String path, String fileName) {
        // The directory is created through getAbsoluteDirPath. createNewFile returns false for an
        // existing file, and an IOException is ignored, so the returned File may not exist on
        // disk.
        File file = new File(FileUtils.getAbsoluteDirPath(path) + File.separator + fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
        }
        return file;
    }

    /**
     * 把源文件拷贝到目标文件，目标文件不存在时先创建。
     *
     * @param src    源文件
     * @param target 目标文件
     */
    public static void copyFile(File src, File target) {
        // A missing source or a null target returns silently without copying.
        if (src == null || !src.exists()) return;
        if (target == null) return;
        FileInputStream is = null;
        FileOutputStream os = null;
        try {
            if (!target.exists()) {
                target.createNewFile();
            }
            is = new FileInputStream(src);
            // Opening a FileOutputStream truncates an existing target, so old content is replaced.
            os = new FileOutputStream(target);
            // 使用FileChannel拷贝
            FileUtils.copyChannel(is, os);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getClass().getName(), e);
        } finally {
            closeQuietly(is, os);
        }
    }

}
