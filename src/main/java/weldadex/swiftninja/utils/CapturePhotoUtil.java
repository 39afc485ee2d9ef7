package weldadex.swiftninja.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.models.PhotoPodDao;
import weldadex.swiftninja.wrappers.Log;

/**
 * Files of the photos taken or chosen as proofs: where they are stored, reading, rotating and
 * shrinking them, and encoding them for upload.
 */
public class CapturePhotoUtil {

    private static final String LOG_TAG = CapturePhotoUtil.class.getSimpleName();

    /** Folder of the app's photos, under the app's pictures directory. */
    private static final String PHOTO_FOLDER = "WeldaDex";
    private static final String PHOTO_FILE_NAME_PATTERN = "'IMG_'yyyyMMdd_HHmmss_SSS'.jpg'";

    /** Longest side of a photo taken in normal (not high-resolution) mode. */
    private static final int MAX_PHOTO_DIMENSION = 1280;

    /** Rotated photos are written back at full quality. */
    private static final int ROTATED_PHOTO_QUALITY = 100;

    /**
     * A new, unique file path for a photo. The folder is created if needed; the file is not.
     */
    public static String photoPathForWeldaDex() {
        Context context = NVDriverApplication.getInstance();
        File picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDirectory == null) {
            picturesDirectory = context.getFilesDir();
        }
        File photoDirectory = new File(picturesDirectory, PHOTO_FOLDER);
        if (!photoDirectory.exists() && !photoDirectory.mkdirs()) {
            Log.e(LOG_TAG, "Failed to create " + photoDirectory.getAbsolutePath());
        }
        String fileName = new SimpleDateFormat(PHOTO_FILE_NAME_PATTERN, Locale.US).format(new Date());
        return new File(photoDirectory, fileName).getAbsolutePath();
    }

    /**
     * True when a file exists at the path and can be written.
     */
    public static boolean isFileCanWrite(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.canWrite();
    }

    /**
     * Decodes the photo at the path; null when it cannot be read.
     */
    public static Bitmap getBitmapFromPhotoPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The file path of an image picked from the gallery, or the URI's own path when the media
     * store does not give one.
     */
    public static String getRealPathFromURI(Uri contentUri, ContentResolver contentResolver) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = contentResolver.query(contentUri, projection, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        try {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst() && cursor.getString(columnIndex) != null) {
                return cursor.getString(columnIndex);
            }
            return contentUri.getPath();
        } finally {
            cursor.close();
        }
    }

    /**
     * Deletes the photo file and tells the media scanner it is gone.
     */
    public static void deleteFileFromPhotoPath(Context context, String path) {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            Log.e(LOG_TAG, "Failed to delete " + path);
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Scales the bitmap down so its longest side is at most MAX_PHOTO_DIMENSION, keeping the
     * aspect ratio. A smaller bitmap is returned as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longestSide = Math.max(width, height);
        if (longestSide <= MAX_PHOTO_DIMENSION) {
            return bitmap;
        }
        float scale = (float) MAX_PHOTO_DIMENSION / longestSide;
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Rotates the photo file in place by 90 degrees clockwise.
     */
    public static void rotatePhoto90DegreeClockwise(String path) {
        Bitmap bitmap = getBitmapFromPhotoPath(path);
        if (bitmap == null) {
            Log.e(LOG_TAG, "Cannot rotate, unreadable photo " + path);
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        try (FileOutputStream outputStream = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, ROTATED_PHOTO_QUALITY, outputStream);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Failed to write rotated photo " + path + ": " + e.getMessage());
        }
    }

    /**
     * The bitmap as a JPEG of the given quality (0-100), Base64 encoded for upload.
     */
    public static String toBase64(Bitmap bitmap, Integer compressionQuality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * True when a PhotoPod (an upload queued for a POD) already exists for this photo. PayloadUtil
     * keys each PhotoPod by its photo's id.
     */
    public static boolean isPhotoInJobQueue(Photo photo) {
        PhotoPodDao photoPodDao = NVDriverApplication.getDaoMaster().newSession().getPhotoPodDao();
        return photoPodDao.load(photo.getPhotoId()) != null;
    }
}
