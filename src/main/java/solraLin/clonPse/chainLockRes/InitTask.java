/*
 * Performs the activity's setup in a fixed order: it loads the native library, creates the message
 * handler, and passes the shared BaseUnityActivity.instance to projOverride and looFuHea. It then
 * fetches the EGL config and builds the global state and display middleware only if they are still
 * null.
 */
package solraLin.clonPse.chainLockRes;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.pollReEnc.looFuHea;

import strings.StringDecoder;

class InitTask implements Runnable {
    final BaseUnityActivity owner;

    InitTask(BaseUnityActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The native library is loaded before anything else in this task, so every later step runs
        // after it.
        owner.loadNativeLibrary();
        BaseUnityActivity.instance.handler = new MessageHandler(BaseUnityActivity.instance);

        projOverride.attachActivity(BaseUnityActivity.instance);
        looFuHea.initSession(BaseUnityActivity.instance);

        AppLogger.logInfo(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)39));
        owner.eglConfig = BaseUnityActivity.mostDialogClas();
        // The null checks keep a repeated run from replacing objects that already exist. Both
        // objects are built around owner.contentView.
        if (owner.globalState == null) {
            owner.globalState = new immuGlobalIm(BaseUnityActivity.instance, owner.contentView);
        }
        if (owner.displayMiddleware == null) {
            owner.displayMiddleware = new refeRepresentMiddleware(owner.contentView);
        }
    }
}
