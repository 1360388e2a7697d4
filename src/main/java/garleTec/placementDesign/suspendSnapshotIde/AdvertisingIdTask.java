/*
 * Fetches the device advertising ID through Google Play services and writes it into the first slot
 * of an array the caller supplies, so the caller reads the outcome from that shared array after
 * the task has run.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class AdvertisingIdTask implements Runnable {

    final Context context;
    /**
     * Used as an out-parameter: only index 0 is written, and it keeps its earlier value if the
     * lookup throws.
     */
    final String[] result;

    AdvertisingIdTask(Context context, String[] result) {
        this.context = context;
        this.result = result;
    }

    public void run() {
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            // TextUtils.isEmpty treats null as empty, so a missing ID is stored as an empty string
            // rather than null.
            this.result[0] = TextUtils.isEmpty(advertisingIdInfo.getId()) ? "" : advertisingIdInfo.getId();
            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 65, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 65) + this.result);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeMiddle(new byte[]{}, (byte) 65, new byte[]{}), e.getMessage());
        }
    }
}
