/*
 * Static store shared by the share tasks: SetLinkTask, SetSubjectTask and SetImagePathTask write
 * to it, ShareIntentTask reads from it, and report forwards results from ShareLauncher to the
 * registered callback. Values stay until they are overwritten, so a later share reuses the earlier
 * ones.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import decoding.StringDecoder;

public class ShareState {

    private static final String logTag = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '(');
    private static String subject = "";
    private static String text = "";
    private static String imagePath = "";
    private static String label = "";
    private static ShareCallback callback = null;
    private static String link = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '(', new byte[]{});

    /**
     * With no callback set, the report is dropped.
     */
    public static void report(String tag, Integer code, String detail) {
        if (callback != null) {
            callback.onReport(tag, code, detail);
        }
    }

    public static String getText() {
        return text;
    }

    public static void setText(String text) {
        ShareState.text = text;
    }

    /**
     * Only one callback is held. A new one replaces the old one, and null turns reporting off.
     */
    public static void setCallback(ShareCallback cb) {
        callback = cb;
    }

    public static String getLabel() {
        return label;
    }

    public static void setLabel(String label) {
        ShareState.label = label;
    }

    public static void setSubject(String subject) {
        ShareState.subject = subject;
    }

    public static void setLink(String link) {
        ShareState.link = link;
    }

    public static void setImagePath(String path) {
        imagePath = path;
    }

    public static String getImagePath() {
        return imagePath;
    }

    public static String getLink() {
        return link;
    }

    /**
     * A null or empty subject falls back to the app title, while setSubject itself stores whatever
     * it is given.
     */
    public static String getSubject() {
        if (subject == null || subject.isEmpty()) {
            AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '(', new byte[]{}));
            return laSoluCha.getAppTitle();
        }
        return subject;
    }
}
