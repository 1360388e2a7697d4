/*
 * A Runnable that carries one event for an AppEntry: a page id, a numeric code, a level, a tag
 * name and a message, all fixed at construction. When run, it first logs the event. It then asks
 * the entry for the PendingTask registered under the code, and stops if that task accepts the
 * handoff. Otherwise it records the event through benMuRefe and listDataLoa and clears the entry's
 * state flag for the code. After that, codes other than 3, 4 and 5 may get a page state report.
 * Codes 3 to 5 count an attempt, may rebuild the entry's views, and always report page state.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

class DispatchTask implements Runnable {
    /**
     * All fields are final and set once by the constructor, and run reads them without changing
     * them. Any mutable state lives on the shared AppEntry.
     */
    final AppEntry app;
    final int code;
    final int level;
    final String message;
    final int pageId;
    final String tagName;

    /**
     * The parameter order differs from the field order: pageId comes before code, and tagName
     * before message.
     */
    DispatchTask(AppEntry app, int pageId, int code, int level, String tagName, String message) {
        this.app = app;
        this.pageId = pageId;
        this.code = code;
        this.level = level;
        this.tagName = tagName;
        this.message = message;
    }

    @Override
    public void run() {
        // Logs the slot key, page id, code, level, tag name and message, in that order, before any
        // dispatch decision is made.
        String tag = StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]);
        StringBuilder builder = new StringBuilder();
        builder.append(this.app.buildSlotKey());
        builder.append(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -77));
        builder.append(this.pageId);
        builder.append(StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]));
        builder.append(this.code);
        builder.append(StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -77, new byte[0]));
        builder.append(this.level);
        builder.append(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -77));
        builder.append(this.tagName);
        builder.append(StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -77, new byte[0]));
        builder.append(this.message);
        AppLogger.logInfo(tag, builder.toString());
        // The code selects the phase. A null result skips the handoff and goes straight to the
        // shared recording below, after a verbose log.
        PendingTask pendingTask = this.app.getPhase(this.code);
        if (pendingTask != null) {
            // The two handoffs exclude each other. Outside direct retry mode, the phase is given a
            // DispatchRunner wrapping this instance. In direct retry mode, the phase is asked to
            // run itself. A true result from either ends run, and a false result falls through to
            // recording.
            if (!RemoteConfig.isDirectRetryMode()) {
                if (pendingTask.schedule(new DispatchRunner(this))) {
                    return;
                }
            } else if (pendingTask.tryRun()) {
                return;
            }
        } else {
            // With no phase registered for this code, the task logs the slot key and code, then
            // continues exactly like a phase that declined.
            tag = StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]);
            builder = new StringBuilder();
            builder.append(this.app.buildSlotKey());
            builder.append(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -77));
            builder.append(this.code);
            builder.append(StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -77, new byte[0]));
            AppLogger.logVerbose(tag, builder.toString());
        }
        // Every event that its phase does not consume is recorded here, with the event JSON built
        // from the page id and code, and then a named event string carrying the slot key, message,
        // level and tag.
        benMuRefe.showMessage(StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -77, new byte[0]), this.app.buildEventJson(this.pageId, this.code), this.level);
        listDataLoa.rangSpecializationNamespace(StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]), StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -77, new byte[0]) + AppEntry.eventNameFor(this.code) + StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -77, new byte[0]) + this.app.buildSlotKey() + StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -77, new byte[0]) + this.message + StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -77) + this.level + StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -77) + this.tagName);
        // The state flag is cleared for every code that reaches this point, before the branch on
        // the code.
        this.app.setStateFlag(this.code, false);
        // Codes 3, 4 and 5 take the attempt-counting path below. All other codes return inside
        // this block, and in direct retry mode they return without any report.
        if (this.code != 3 && this.code != 4 && this.code != 5) {
            if (!RemoteConfig.isDirectRetryMode()) {
                // Types blocked from retrying only get a warning instead of a page state report.
                boolean mainTypeBlocked = (RemoteConfig.isActive() || this.app.paused) && (this.code == 0 || this.code == 8 || this.code == 10);
                // Example: code 1 is not among 0, 8 and 10, so it is never blocked as a main type.
                // If isFlag75 is true, it logs a warning and returns. If all three flags are
                // false, it reports page state using the stored timeout value.
                if (!mainTypeBlocked && !((RemoteConfig.isFlag75() && this.code == 1) || ((RemoteConfig.isFlag05() && this.code == 11) || (RemoteConfig.isFlag64() && AppEntry.isActiveState(this.code))))) {
                    this.app.reportPageState(this.pageId, this.code, this.app.readStoredValue(AppEntry.timeoutMs));
                    return;
                }
                tag = StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]);
                builder = new StringBuilder();
                builder.append(this.app.buildSlotKey());
                builder.append(StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]));
                AppLogger.logWarning(tag, builder.toString());
            }
            return;
        }
        // attemptCount on the shared AppEntry grows by one for each code 3 to 5 event. The test
        // below uses equality, so with a maximum of 3 the recovery block runs on the third such
        // event only.
        int attempts = this.app.attemptCount + 1;
        this.app.attemptCount = attempts;
        if (attempts == RemoteConfig.getMaxAttempts() && this.app.bannerType >= 0 && RemoteConfig.getRecoveryMode() != 2) {
            // When canceled, up to three independent removals run with -2000 and a kind of 3, 4 or
            // 5, chosen by the dismissed, shown and hasFlagEleven flags and the manifest
            // orientation. After that, show is called.
            if (this.app.isCanceled) {
                AppLogger.logInfo(StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]), StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -77));
                if (this.app.dismissed) {
                    this.app.removeViews(-2000, 3);
                }
                if (this.app.shown && !referencePackage.isManifestLandscape()) {
                    this.app.removeViews(-2000, 4);
                }
                if (this.app.hasFlagEleven && referencePackage.isManifestLandscape()) {
                    this.app.removeViews(-2000, 5);
                }
                this.app.show();
            } else {
                // When not canceled, it logs the canceled flag and banner type and resets
                // bannerType to 0.
                tag = StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]);
                builder = new StringBuilder();
                builder.append(StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -77, new byte[0]));
                builder.append(this.app.isCanceled);
                builder.append(StringDecoder.decodeWithLeadingKey((byte) -77, new byte[0], new byte[0]));
                builder.append(this.app.bannerType);
                AppLogger.logInfo(tag, builder.toString());
                this.app.bannerType = 0;
            }
        }
        // Every code 3 to 5 path ends here with a page state report, whether or not the recovery
        // block ran.
        this.app.reportPageState(this.pageId, this.code, this.app.readStoredValue(AppEntry.timeoutMs));
    }
}
