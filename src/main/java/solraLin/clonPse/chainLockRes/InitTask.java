package solraLin.clonPse.chainLockRes;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class InitTask implements Runnable {
    final UnityHost owner;

    InitTask(UnityHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadNativeLibrary();
        UnityHost.instance.handler = new MessageHandler(UnityHost.instance);

        HostHooks.attach(UnityHost.instance);
        HostExtensions.attach(UnityHost.instance);

        AppLogger.logInfo(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)39));
        owner.eglConfig = UnityHost.obtainEglConfig();
        if (owner.globalState == null) {
            owner.globalState = new GlobalState(UnityHost.instance, owner.contentView);
        }
        if (owner.middleware == null) {
            owner.middleware = new EditTextMiddleware(owner.contentView);
        }
    }
}
