/*
 * Runnable that sets listDataLoa's flag for the owning activity from the file at
 * AppLogger.getBasePath(owner). A missing file sets the flag to true, and an existing file sets it
 * to laSoluCha.isReady(), so it ends false only when the file exists and that check says not
 * ready. Each branch logs before and after setting the flag.
 */
package garleTec.functorSemantics.sequExHardware;

import java.io.File;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import decoder.StringDecoder;

// 线程内部类：检查基础文件是否存在或就绪
class CheckFileTask implements Runnable {
    /**
     * Serves as the context for the base path lookup and as the target of setFlag.
     */
    final LaunchActivity owner;

    CheckFileTask(LaunchActivity owner) { this.owner = owner; }

    @Override
    public void run() {
        try {
            File file = new File(
                    AppLogger.getBasePath(owner)
            );
            if (!file.exists()) {
                // 文件不存在时将标志设为 true
                AppLogger.logInfo(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeTag(new byte[]{}, (byte) 0xfb, new byte[]{}));
                listDataLoa.setFlag(owner, true);
                AppLogger.logInfo(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb));
            } else {
                // 文件存在时按 laSoluCha 的就绪状态设置标志
                AppLogger.logInfo(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb));
                if (laSoluCha.isReady()) {
                    listDataLoa.setFlag(owner, true);
                    AppLogger.logInfo(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb));
                } else {
                    listDataLoa.setFlag(owner, false);
                    AppLogger.logInfo(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeTag(new byte[]{}, (byte) 0xfb, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // Catching Throwable sends Errors here as well as exceptions; if the throw came before
            // setFlag, no flag is set, and t.getMessage() may be null, which string concatenation
            // prints as "null".
            AppLogger.logError(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeAlt((byte) 0xfb, new byte[]{}, new byte[]{}) + t.getMessage());
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeTag(new byte[]{}, (byte) 0xfb, new byte[]{}) + t.getMessage());
        }
    }
}
