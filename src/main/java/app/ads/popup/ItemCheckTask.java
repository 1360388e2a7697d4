/*
 * Decides whether an AppEntry slot of the given kind needs more ads by reading the slot's
 * completed requests. When they fall short, it defers through setAdSize, or, if forced or the
 * entry's paused3 flag is set, triggers onEvent with the request id and key. Any exception clears
 * the kind's state flag and is logged.
 */
package app.ads.popup;

import java.util.Collection;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ItemCheckTask implements Runnable {
    final AppEntry entry;
    final int kind;
    final boolean force;
    final int requestId;
    final String key;

    ItemCheckTask(AppEntry entry, int kind, boolean force, int requestId,String key) {
        this.entry = entry;
        this.kind = kind;
        this.force = force;
        this.requestId = requestId;
        this.key = key;
    }

    @Override
    public void run() {

        try {
            AppLogger.debug(StringDecoder.decodeString(new byte[]{}, (byte) -84, new byte[]{}), entry.buildSlotKey() + StringDecoder.decode((byte) -84, new byte[]{}, new byte[]{}) + kind);
            AdRequestQueues slot = entry.getSlot(kind);
            Collection s = slot.completedRequests;

            AppLogger.debug(StringDecoder.decodeString(new byte[]{}, (byte) -84, new byte[]{}), entry.buildSlotKey() + StringDecoder.decode((byte) -84, new byte[]{}, new byte[]{}) + kind + StringDecoder.decode((byte) -84, new byte[]{}, new byte[]{}) + slot.completedRequests.size());
            // 类型 3、4、5 仅在为空时加载
            if(kind == 3 || kind == 4 || kind == 5 ) {
                if (s.isEmpty()) {
                    if (!force && !entry.paused3) {
                        entry.setAdSize(requestId,kind);
                        return;
                    }
                    entry.onEvent(requestId,kind,key);
                }
            } else {
                // Other kinds compare against the stored target: with a target of 3, two completed
                // requests take the load path, while three only log.
                if (s.size()<entry.getStoredCount(kind)) {
                    AppLogger.debug(StringDecoder.decodeString(new byte[]{}, (byte) -84, new byte[]{}), entry.buildSlotKey() + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -84) + kind);
                    if (!force && !entry.paused3) {
                        entry.setAdSize(requestId,kind);
                        return;
                    }
                    entry.onEvent(requestId,kind,key);
                } else {
                    AppLogger.debug(StringDecoder.decodeString(new byte[]{}, (byte) -84, new byte[]{}), entry.buildSlotKey() + StringDecoder.decodeString(new byte[]{}, (byte) -84, new byte[]{}));
                }
            }
        } catch (Exception e) {
            // Resets the kind's state flag to false whenever the check throws, including a
            // NullPointerException from a null slot.
            entry.setStateFlag(kind,false);
            AppLogger.error(StringDecoder.decodeString(new byte[]{}, (byte) -84, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) -84, new byte[]{}) + kind + StringDecoder.decodeString(new byte[]{}, (byte) -84, new byte[]{}) + requestId + "\n" +e.getMessage());
        }
    }
}
