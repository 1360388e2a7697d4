/*
 * Runs one load request for an AppEntry. It derives a load id from the name and type, optionally
 * lets the entry prepare first, clears the entry's cancel flag, registers the id and reports a
 * start event with the slot key. Finally it checks the lower-cased URL for a fixed substring and
 * shows a message when the substring is absent; otherwise it only logs.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

class FetchTask implements Runnable {
    final AppEntry entry;
    final String url,name,type,extra;

    FetchTask(AppEntry entry, String url, String name, String type, String extra) {
        this.entry = entry;
        this.url = url;
        this.name = name;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 106) + url);
        String loadId = entry.createLoadId(name, type);

        // prepareLoad runs only when remote flag 59 is on, and always before the cancel flag is
        // reset.
        if(RemoteConfig.isFlag59()) {
            AppLogger.debug(StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) 106, new byte[]{}));
            entry.prepareLoad();
        }

        entry.isCanceled = false;
        listDataLoa.rangSpecializationNamespace(StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{}), loadId);
        entry.reportEvent(entry.buildSlotKey(), StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 106), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 106), name, extra, type, "");

        // Despite its name this holds the URL in lower case, so the substring test ignores the
        // URL's letter case.
        String typeLower = url.toLowerCase();
        if (!typeLower.contains(StringDecoder.decodeString(new byte[]{}, (byte) 106, new byte[]{}))) {
            AppLogger.debug(StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 106) + url);

            benMuRefe.showMessage(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 106), 1);
        }else {
            AppLogger.debug(StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) 106, new byte[]{}));
        }

    }
}
