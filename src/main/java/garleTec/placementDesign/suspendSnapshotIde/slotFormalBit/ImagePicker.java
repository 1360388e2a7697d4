/*
 * Lets the user take a photo or pick an image from the system picker, resolves the result to a
 * file path and passes it to the native copCo method. captureImage and pickImage start activities
 * under distinct request codes, and onActivityResult routes each code to its own handling.
 * captureImage stores its target file in pendingPath and pendingUri, which the matching result
 * branch then reads, so the launch must come before the result. Newly written files go to
 * MediaScanner so the media store indexes them. Bitmap helpers downsample an image file, either
 * overwriting it as JPEG or returning a scaled Bitmap.
 */
package garleTec.placementDesign.suspendSnapshotIde.slotFormalBit;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;

import decoding.StringDecoder;

public class ImagePicker {
    /**
     * Request codes passed to startActivityForResult, by which onActivityResult tells results
     * apart; captureImage launches with REQUEST_SELECT_FILE, pickImage with REQUEST_PICK_DOCUMENT,
     * and nothing here launches with REQUEST_CAPTURE.
     */
    public static final int REQUEST_CAPTURE = 3011;
    public static final int REQUEST_PICK_DOCUMENT = 20110;
    public static final int REQUEST_SELECT_FILE = 10110;
    /**
     * Built once at class load from benMuRefe.storagePath plus a fixed suffix.
     */
    public static final String storageDir = benMuRefe.storagePath + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 112);
    private static final String logTag = "";
    private static int thumbWidth = 100;
    private static int thumbHeight = 100;
    /**
     * Path read from the latest REQUEST_CAPTURE result, replaced by an empty string if null before
     * it reaches copCo.
     */
    public static String capturedPath = "";
    /**
     * Target file of the latest captureImage call; the REQUEST_SELECT_FILE branch reads it because
     * that branch never looks at the returned Intent.
     */
    public static String pendingPath = "";
    /**
     * Content URI for pendingPath, handed to the camera as its output location.
     */
    public static Uri pendingUri;


    /**
     * Native method that receives the chosen image path; every caller in this class passes a
     * non-null string, empty when no path was found.
     */
    public static native void copCo(String pathToSave);

    public static void onActivityCreated(Activity activity, Bundle state) {
    }

    public static void handleImageUri(Uri uri) {
    }

    /**
     * Routes an activity result by request code, and results other than RESULT_OK pass nothing to
     * copCo. Any exception thrown before copCo, such as from a null data Intent, reaches the outer
     * catch, is logged, and copCo is skipped for that result.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity currentActivity = benMuRefe.getActivity();
        try {
            AppLogger.logWarning(logTag, StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}) + resultCode);
            if (requestCode == REQUEST_CAPTURE) {
                if (resultCode == Activity.RESULT_OK) {
                    // If the extra is missing, capturedPath becomes null, new File(null) throws,
                    // the inner catch logs it, and the null check below still gives copCo an empty
                    // string.
                    capturedPath = data.getStringExtra(StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}));
                    AppLogger.logError(logTag, capturedPath);
                    try {


                        File dstFile = new File(capturedPath);
                        // MediaScanner only starts connecting here and scans asynchronously, so
                        // copCo below can run before indexing finishes.
                        new MediaScanner(currentActivity, dstFile);
                    } catch (Exception e) {
                        AppLogger.logError(logTag, e.getMessage());
                    }
                    if (capturedPath == null) {
                        capturedPath = "";
                    }
                    copCo(capturedPath);
                }
            } else if (requestCode == REQUEST_SELECT_FILE) {
                if (resultCode == Activity.RESULT_OK) {
                    try {

                        AppLogger.logError(logTag, StringDecoder.decodeByteMid(new byte[]{}, (byte) 112, new byte[]{}) + pendingPath);

                        // createCopy is true so the photo the camera wrote to pendingPath is sent
                        // to the media scanner before copCo receives the path.
                        handleImagePath(pendingPath, true);

                    } catch (Exception e) {
                        AppLogger.logError(logTag, e.getMessage());
                    }
                }
            } else if (requestCode == REQUEST_PICK_DOCUMENT) {
                AppLogger.logWarning(logTag, StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}));
                if (resultCode == Activity.RESULT_OK) {

                    // Can be null when the URI matches none of the known forms, or empty when the
                    // query finds nothing; handleImagePath turns null into an empty string.
                    String filePath = resolveDocumentPath(data);
                    AppLogger.logError(logTag, StringDecoder.decodeByteMid(new byte[]{}, (byte) 112, new byte[]{}) + filePath);


                    // false: a picked document is not sent to MediaScanner.
                    handleImagePath(filePath, false);
                }
            }

        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
    }

    /**
     * Hands the picked image's path to the game. createCopy marks a new photo of our own, which the
     * media scanner adds to the gallery first, as a capture's photo is.
     */
    public static void handleImagePath(String filePath, boolean createCopy) {
        // Null becomes an empty string so copCo never receives null.
        if (filePath == null) {
            filePath = "";
        }
        // An empty path is never scanned.
        if (createCopy && !filePath.isEmpty()) {
            new MediaScanner(benMuRefe.getActivity(), new File(filePath));
        }
        copCo(filePath);
    }

    /** Opens the camera to take a photo into the file at path; its result comes as REQUEST_SELECT_FILE. */
    public static void captureImage(String path) {
        // Needs a current activity; getUriForFile throws IllegalArgumentException unless a
        // FileProvider whose authority is the package name covers this path.
        Activity activity = benMuRefe.getActivity();
        // Stored before launch because the result branch reads it instead of the returned Intent.
        pendingPath = path;
        pendingUri = FileProvider.getUriForFile(activity, activity.getPackageName(), new File(path));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri);
        // Lets the camera app write the photo through pendingUri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_SELECT_FILE);
    }

    /** Opens the system's image picker; its result comes as REQUEST_PICK_DOCUMENT. */
    public static void pickImage() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        benMuRefe.getActivity().startActivityForResult(intent, REQUEST_PICK_DOCUMENT);
    }

    public static void onLayoutChanged(int width, int height) {
    }

    public static void onSizeChanged(int width, int height) {
    }

    public static void reset() {
    }

    /**
     * Creates the file at linkedFilePath plus a fixed suffix if it is missing and lets the media
     * scanner index it.
     *
     * @param linkedFilePath the base path of the file
     */
    public static void createScannedFile(Context context, String linkedFilePath) {
        // The file is created only when missing, and an existing one is neither touched nor
        // rescanned; createNewFile errors, such as a missing parent directory, are logged.
        File dstFile = new File(linkedFilePath + StringDecoder.decodeByteMid(new byte[]{}, (byte) 112, new byte[]{}));
        boolean exists = dstFile.exists();
        if (!exists) {
            try {
                dstFile.createNewFile();
                new MediaScanner(context, dstFile);

            } catch (Exception e) {
                AppLogger.logError(logTag, e.getMessage());
            }
        }
    }

    /**
     * Downsamples the image at srcPath and overwrites it as a JPEG with quality percent, 0 to 100.
     * The sample size is the longer side divided by 10, plus one: a 4000x3000 photo gives ratio
     * 400 and inSampleSize 401, which the decoder rounds down to the power of two 256, about 16x12
     * pixels. Square images, or those whose longer side is at most 10, keep ratio 1 and so get
     * inSampleSize 2.
     */
    public static void compressImageFile(String srcPath, int percent) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // Only interested in the size of the picture without loading it to memory.
        newOpts.inJustDecodeBounds = true;
        // In bounds-only mode the decoder returns null and just fills outWidth and outHeight; an
        // undecodable file sets them to -1, which leaves ratio at 1.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // Divisor applied to the longer side to get the sample size
        int widthLimit = 10;
        int heightLimit = 10;
        int ratio = 1;
        if (w > h && w > widthLimit) { // Image width is larger.
            ratio = (int) (w / (float) widthLimit);
        } else if (w < h && h > heightLimit) { // Image height is larger.
            ratio = (int) (h / (float) heightLimit);
        }
        // The +1 means the image is subsampled by at least 2 even when ratio stays 1.
        newOpts.inSampleSize = ratio + 1;

        // Decode the bitmap with inSampleSize
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;

        newOpts.inInputShareable = true;
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        // Undecodable sources return here and the file stays unchanged.
        if (bitmap == null) {
            return;
        }

        // Compress the image to stream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole JPEG is encoded into memory first, so srcPath is opened for writing only after
        // encoding is done.
        bitmap.compress(Bitmap.CompressFormat.JPEG, percent, baos);

        // Overwrite the source file with the result.
        try {
            // Rewrites srcPath in place; write errors are logged, not thrown.
            FileOutputStream os = new FileOutputStream(new File(srcPath));
            os.write(baos.toByteArray());
            os.flush();
            os.close();

        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
    }

    /**
     * Decodes srcPath subsampled to roughly fit dstWidth by dstHeight and returns null if decoding
     * fails or throws. Ratios are computed only when a side exceeds its target, and the sample
     * size is the larger ratio truncated: 1000x600 into 100x100 gives 10 and 6, so inSampleSize
     * 10, rounded down by the decoder to 8, about 125x75. An image that already fits keeps both
     * ratios at 0, and a sample size below 1 decodes at full size.
     */
    public static Bitmap decodeScaledBitmap(String srcPath, int dstWidth, int dstHeight) {
        try {

            Bitmap.Config config = Bitmap.Config.ARGB_8888;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = config;
            BitmapFactory.decodeFile(srcPath, options);

            int srcWidth = options.outWidth;
            int srcHeight = options.outHeight;

            float heightRatio = 0;
            float widthRatio = 0;

            if (srcWidth > dstWidth || srcHeight > dstHeight) {
                widthRatio = ((float) srcWidth) / dstWidth;
                heightRatio = ((float) srcHeight) / dstHeight;
                AppLogger.logError(logTag, StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}) + srcWidth);
                AppLogger.logError(logTag, StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}) + srcHeight);
                AppLogger.logError(logTag, StringDecoder.decodeByteMid(new byte[]{}, (byte) 112, new byte[]{}) + dstWidth);
                AppLogger.logError(logTag, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 112) + dstHeight);
            }

            options.inJustDecodeBounds = false;

            float maxRatio = Math.max(widthRatio, heightRatio);
            AppLogger.logError(logTag, StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}) + widthRatio);
            AppLogger.logError(logTag, StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}) + heightRatio);
            options.inSampleSize = (int) maxRatio;
            AppLogger.logError(logTag, StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}) + maxRatio);
            // The reference is read back at once, so the caller gets an ordinary strong reference
            // to the bitmap.
            WeakReference<Bitmap> galleryThumbReference = new WeakReference<>(BitmapFactory.decodeFile(srcPath, options));
            Bitmap mGalleryThumb = galleryThumbReference.get();
            return mGalleryThumb;
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
        return null;
    }

    /**
     * Looks up the file path for the Intent's URI by querying that URI with no selection.
     */
    private static String resolveContentPath(Intent data) {
        Uri uri = data.getData();
        AppLogger.logError(logTag, StringDecoder.decodeByteMid(new byte[]{}, (byte) 112, new byte[]{}) + uri.getPath());
        return queryDataColumn(uri, null);
    }

    @TargetApi(19)
    private static String resolveDocumentPath(Intent data) {
        Activity currentActivity = benMuRefe.getActivity();
        Uri uri = data.getData();

        AppLogger.logError(logTag, StringDecoder.decodeByteMid(new byte[]{}, (byte) 112, new byte[]{}) + uri.toString());

        String filePath = null;
        if (DocumentsContract.isDocumentUri(currentActivity, uri)) {
            //documet类型的uri，需要进行解析
            String documentId = DocumentsContract.getDocumentId(uri);

            // This branch takes element 1 of the split document ID and parses it as a long; a
            // malformed ID throws NumberFormatException or ArrayIndexOutOfBoundsException, which
            // onActivityResult's outer catch logs.
            if (StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                String id = String.valueOf(Long.parseLong(documentId.split(StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}))[1]));
                String selection = StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}) + id;
                filePath = queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if (StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                // The document ID must also be numeric here; it is appended to a fixed base URI
                // and only that row is queried.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 112)), Long.valueOf(documentId));
                filePath = queryDataColumn(contentUri, null);
            }
        } else if (StringDecoder.decodeByteFirst((byte) 112, new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            filePath = queryDataColumn(uri, null);
        } else if (StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 112).equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Returns a fixed column's value from the first row of the query, which may itself be null, or
     * an empty string if the cursor is null or empty or the query throws; it uses the current
     * activity's content resolver.
     */
    private static String queryDataColumn(Uri externalContentUri, String selection) {
        Context context = benMuRefe.getActivity();
        String path = "";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(externalContentUri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 112));
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
        return path;
    }


}
