/*
 * Asks the platform media scanner to index one file. The constructor connects, the connected
 * callback scans with a null MIME type so it is inferred from the file extension, and scan
 * completion disconnects.
 */
package garleTec.placementDesign.suspendSnapshotIde.slotFormalBit;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    
    private MediaScannerConnection connection;
    private File file;

    public MediaScanner(Context context, File file) {
        this.file = file;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
        
    }

    @Override
    public void onMediaScannerConnected() {           
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}
