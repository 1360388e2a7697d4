/*
 * Static helpers that turn epoch-millisecond values into Date objects and text. Elapsed time is
 * given in whole seconds with a decoded suffix. Dates are printed either through Date.toString or
 * through a SimpleDateFormat with a decoded default pattern or a caller-supplied pattern. Each
 * format call creates its own SimpleDateFormat, so no formatter instance is shared between
 * threads.
 */
package garleTec.functorSemantics.logging;

import java.text.SimpleDateFormat;
import java.util.Date;

import decoding.StringDecoder;

/**
 * 时间的工具类
 */
public class TimeUtils {

    // 工具类不需要实例化
    private TimeUtils() {
    }

    public static Date toDate(long time) {
        return new Date(time);
    }

    public static String formatElapsed(long startTime, long endTime) {
        // A start after the end returns a decoded constant instead of a negative duration.
        if (startTime > endTime) {
            return StringDecoder.decodeText(new byte[]{},new byte[]{},(byte) 0x1e);
        }
        String elapsedTime = toSeconds(endTime - startTime);
        return elapsedTime + StringDecoder.decodeString((byte) 0x1e,new byte[]{},new byte[]{});
    }

    public static String toSeconds(long timeInMills) {
        // Integer division truncates, so 1999 ms gives "1" and 999 ms gives "0".
        return String.valueOf(timeInMills / 1000);
    }

    public static String formatDefault(Date date) {
        return date.toString();
    }

    public static String formatDateTime(long time) {
        // Joins the date-only text and Date.toString of the same instant, with decoded strings
        // between and after them.
        return formatDateOnly(toDate(time)) + StringDecoder.decodeText(new byte[]{},new byte[]{},(byte) 0x1e)
                + formatDefault(toDate(time)) + StringDecoder.decodeString((byte) 0x1e,new byte[]{},new byte[]{});
    }

    public static String formatDateOnly(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{},(byte) 0x1e,new byte[]{}));
        return sdf.format(date);
    }

    public static String formatWithPattern(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
}
