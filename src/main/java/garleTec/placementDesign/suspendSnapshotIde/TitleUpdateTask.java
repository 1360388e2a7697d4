package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.logging.AppLogger;

class TitleUpdateTask implements Runnable {

    final String title;

    TitleUpdateTask(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        tempLite.ensureDialog();
        AppLogger.logWarning(tempLite.class.getName(), title);
        tempLite.dialogBuilder.setTitle(title);
    }
}
