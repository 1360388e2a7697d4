package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

class BitmapLoadTask implements Runnable {
    final String path;
    final int    index;

    BitmapLoadTask(String path, int index) {
        this.path = path;
        this.index = index;
    }

    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeString(new byte[]{}, (byte) 84, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) 84, new byte[]{}) + path);
        insChiSignature.mecBitmap(index, path);
    }
}
