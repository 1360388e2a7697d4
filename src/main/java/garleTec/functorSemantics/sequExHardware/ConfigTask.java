/*
 * Holds three strings and, when run, turns each null or empty one into an empty string, logs them,
 * passes all three to insChiSignature.paCon and then logs once more.
 */
package garleTec.functorSemantics.sequExHardware;

import android.text.TextUtils;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ConfigTask implements Runnable {
  final String firstValue;
  final String secondValue;
  final String thirdValue;

  ConfigTask(String s, String l, String i) {
    firstValue = s;
    secondValue = l;
    thirdValue = i;
  }

  @Override
  public void run() {
    // TextUtils.isEmpty is true for both null and "", so paCon always gets three non-null strings;
    // for example, a null secondValue arrives as "".
    String first = TextUtils.isEmpty(firstValue) ? "" : firstValue;
    String second = TextUtils.isEmpty(secondValue) ? "" : secondValue;
    String third = TextUtils.isEmpty(thirdValue) ? "" : thirdValue;

    AppLogger.logWarning(StringDecoder.decodeKeyed(new byte[]{}, (byte) 84, new byte[]{}), StringDecoder.decodeKeyed(new byte[]{}, (byte) 84, new byte[]{}));
    AppLogger.logInfo(StringDecoder.decodeKeyed(new byte[]{}, (byte) 84, new byte[]{}), StringDecoder.decodeTail((byte) 84, new byte[]{}, new byte[]{}) + first);
    AppLogger.logInfo(StringDecoder.decodeKeyed(new byte[]{}, (byte) 84, new byte[]{}), StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) 84) + second);
    AppLogger.logInfo(StringDecoder.decodeKeyed(new byte[]{}, (byte) 84, new byte[]{}), StringDecoder.decodeTail((byte) 84, new byte[]{}, new byte[]{}) + third);

    // Runs only after the three values are logged, so the logs show exactly what paCon receives.
    insChiSignature.paCon(first, second, third);

    AppLogger.logWarning(StringDecoder.decodeKeyed(new byte[]{}, (byte) 84, new byte[]{}), StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) 84));
  }
}
