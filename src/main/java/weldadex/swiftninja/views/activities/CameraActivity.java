/*
 * Shows a live camera preview and hands a photo file path back to the calling activity, either
 * from a new capture or from a gallery pick, in the extras "currentPhotoUrl" and "isCamera".
 * onResume acquires the camera and attaches the preview, and onPause drops pending handler work
 * and releases the camera, so the camera is held only while the activity is in front. A capture
 * runs through takePicture into the picture callback, which decodes the JPEG, writes it with
 * saveImage and finishes with RESULT_OK. Tapping the side labels or swiping across the preview
 * switches between camera and document mode, which changes how saveImage sizes and compresses the
 * image. Tapping the flash button cycles through auto, on and off.
 */
package weldadex.swiftninja.views.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.presenters.impl.CameraPresenterImpl;
import weldadex.swiftninja.utils.CameraPreview;
import weldadex.swiftninja.utils.CameraUtil;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.interfaces.ICameraView;

public class CameraActivity extends BaseActivity implements ICameraView {

    /**
     * Matches the gallery chooser's result in onActivityResult.
     */
    private static final int REQUEST_CODE_GALLERY = 1;

    @BindView(R.id.view_camera_preview) LinearLayout mCameraPreview;
    @BindView(R.id.tv_capture_mode_left_inactive) TextView mTvCaptureModeLeft;
    @BindView(R.id.tv_current_capture_mode) TextView mTvCaptureModeActive;
    @BindView(R.id.tv_capture_mode_right_inactive) TextView mTvCaptureModeRight;
    @BindView(R.id.constraint_layout_child) ConstraintLayout mConstraintLayoutChild;
    @BindView(R.id.tv_photo_mode) TextView mTvPhotoMode;
    @BindView(R.id.layout_content) ConstraintLayout layoutContent;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    @BindString(R.string.title_select_source) String resStringSelectSource;

    /**
     * Last decoded capture; being static, it is shared by every instance of this activity.
     */
    private static Bitmap bitmap;
    /**
     * True in document mode, where saveImage keeps full size and JPEG quality 100.
     */
    private boolean captureModeHiRes = false;
    private CameraPresenterImpl mPresenter;
    /**
     * X positions of touch down and touch up on the preview; their difference decides whether a
     * swipe happened.
     */
    private float x1, x2;
    /**
     * Indexed by mFlashMode and filled in onCreate.
     */
    private String[] mFlashModeArr = new String[3];
    private int mFlashMode = 0;
    /**
     * Set false once a capture starts, so further taps on the capture button are ignored.
     */
    private boolean allowPhotoTaking = true;
    private boolean allowDocumentPhotos;
    /**
     * Posts the delayed hiding of the photo-mode label; onPause clears it and
     * onClickRightModeInactive recreates it when needed.
     */
    private Handler handler;

    /**
     * mCamera, mPreview and mPicture are created lazily in initiateCamera and nulled together in
     * releaseCamera.
     */
    private Camera mCamera;
    private CameraPreview mPreview;
    private Camera.PictureCallback mPicture;

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);
        mPresenter = new CameraPresenterImpl(this);
        handler = new Handler();

        // Read once; it decides whether the right label is shown and whether clicks or swipes may
        // enter document mode.
        allowDocumentPhotos = mPresenter.allowDocumentPhotos();

        // Hide document photo option if it is not allowed
        if(!allowDocumentPhotos) {
            mTvCaptureModeRight.setVisibility(View.GONE);
        }

        attachListeners();

        // The order here must match the index cycle and icons in onClickFlashAuto: 0 auto, 1 on, 2
        // off.
        mFlashModeArr[0] = Camera.Parameters.FLASH_MODE_AUTO;
        mFlashModeArr[1] = Camera.Parameters.FLASH_MODE_ON;
        mFlashModeArr[2] = Camera.Parameters.FLASH_MODE_OFF;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is acquired again on every resume because onPause releases it.
        initiateCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes a pending label-hiding runnable so it cannot run after the pause; a null handler
        // is rebuilt on demand.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Frees the camera so other apps can open it while this activity is paused.
        releaseCamera();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(reqCode, resultCode, imageReturnedIntent);

        // Only a successful pick is handled; a cancelled chooser leaves the camera screen open.
        if (reqCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            Uri selectedImage = imageReturnedIntent.getData();
            // Turns the returned content URI into a file path, and sends it with isCamera false so
            // the caller knows it came from the gallery.
            String currentPhotoPath = CapturePhotoUtil.getRealPathFromURI(selectedImage, getContentResolver());

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("currentPhotoUrl", currentPhotoPath);
            bundle.putBoolean("isCamera", false);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.iv_capture_photo)
    void onClickCapturePhoto(View view) {
        // The camera may have been released, so it is acquired again before capturing.
        if (mCamera == null) {
            initiateCamera();
        }

        if (allowPhotoTaking && mCamera != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            // The Camera API needs a running preview for takePicture to work.
            mCamera.startPreview();
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            mCamera.takePicture(null, null, mPicture);
            // The preview is hidden and the progress bar shown until the picture callback finishes
            // the activity.
            mCameraPreview.setVisibility(View.GONE);
            allowPhotoTaking = false;
        }
    }

    @OnClick(R.id.iv_photo_album)
    void onClickPhotoAlbum(View view) {
        String mAction = Intent.ACTION_PICK;
        Intent photoAlbumIntent = new Intent(mAction, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(Intent.createChooser(photoAlbumIntent, resStringSelectSource),
                REQUEST_CODE_GALLERY);
    }

    @OnClick(R.id.iv_exit)
    void onClickExit(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.iv_flash_auto)
    void onClickFlashAuto(ImageView view) {
        // Cycles 0→1→2→0; for example, a tap while on 2 (off) goes back to 0 (auto) with the auto
        // icon.
        if (mFlashMode == 2) {
            mFlashMode = 0;
            view.setImageDrawable(getResources().getDrawable(R.drawable.baseline_flash_auto_24));
        } else {
            ++mFlashMode;
            if (mFlashMode == 1) {
                view.setImageDrawable(getResources().getDrawable(R.drawable.baseline_flash_on_24));
            } else {
                view.setImageDrawable(getResources().getDrawable(R.drawable.baseline_flash_off_24));
            }
        }

        // The icon changes even without a camera, but parameters are applied only while one is
        // held.
        if (mCamera != null) {
            Camera.Parameters mCameraParam = mCamera.getParameters();
            mCameraParam.setFlashMode(mFlashModeArr[mFlashMode]);
            mCamera.setParameters(mCameraParam);
        }
    }

    @OnClick(R.id.tv_capture_mode_left_inactive)
    void onClickLeftModeInactive(View view) {
        // Returning to camera mode shows the right label again and hides the tapped left label.
        mTvCaptureModeRight.setVisibility(View.VISIBLE);
        mTvCaptureModeActive.setText(getResources().getString(R.string.camera));

        setButtonVisibility(view);
        captureModeHiRes = false;
    }

    @OnClick(R.id.tv_capture_mode_right_inactive)
    void onClickRightModeInactive(View view) {
        // This guard also covers swipes, which reach this method through callOnClick.
        if(!allowDocumentPhotos)
            return;

        mTvCaptureModeLeft.setVisibility(View.VISIBLE);
        mTvCaptureModeActive.setText(getResources().getString(R.string.document));
        mTvPhotoMode.setVisibility(View.VISIBLE);
        // The photo-mode label flashes briefly and is hidden 300 ms later.
        Runnable txtViewRunnable = () -> mTvPhotoMode.setVisibility(View.INVISIBLE);

        // The handler is null after onPause, so it is recreated here.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(txtViewRunnable, 300);

        setButtonVisibility(view);
        captureModeHiRes = true;
    }

    private Camera.PictureCallback getPictureCallback() {
        return (data, camera) -> {
            // Decodes the JPEG bytes the camera delivered.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // saveImage returns the absolute path, or an empty string if writing failed.
            String resultPhotoPath = saveImage(bitmap);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("currentPhotoUrl", resultPhotoPath);
            bundle.putBoolean("isCamera", true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        };
    }

    /**
     * In camera mode the bitmap is resized by CapturePhotoUtil and compressed at the presenter's
     * quality value, and in document mode it keeps its size at quality 100. The whole JPEG is
     * encoded in memory first, then written to the path from photoPathForWeldaDex and registered
     * with the media scanner.
     */
    public String saveImage(Bitmap finalBitmap) {
        if (!captureModeHiRes) {
            finalBitmap = CapturePhotoUtil.resizeBitmap(finalBitmap);
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int mCompressionQuality = captureModeHiRes ? 100
                : mPresenter.getWaypointPhotoCompressionValue();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, mCompressionQuality, bytes);
        FileOutputStream fileOuputStream = null;

        try {
            String imagePath = CapturePhotoUtil.photoPathForWeldaDex();
            File savedImage = new File(imagePath);

            // A file already at the path is reused and overwritten; if creation fails, control
            // goes to the catch block.
            if (!savedImage.exists() && !savedImage.createNewFile()) {
                throw new IOException("Failed to create file");
            }

            fileOuputStream = new FileOutputStream(savedImage);
            fileOuputStream.write(bytes.toByteArray());
            // Makes the new image visible to gallery apps.
            MediaScannerConnection.scanFile(this,
                    new String[]{savedImage.getPath()},
                    new String[]{"image/jpeg"},
                    null);
            fileOuputStream.close();
            return savedImage.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
            // On failure, a stream that was opened is closed quietly before the empty string is
            // returned.
            if (fileOuputStream != null) {
                try {
                    fileOuputStream.close();
                } catch (IOException ignored) {
                }
            }
            return "";
        }
    }

    /**
     * The preview is stopped and its callback cleared before release. Nulling mPicture and
     * mPreview makes initiateCamera rebuild them for the next camera.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
            mPicture = null;
            mPreview = null;
        }
    }

    /**
     * @param button a view of type {@link TextView}
     *               hidden (made invisible) if it is currently visible
     */
    private void setButtonVisibility(View button) {
        // Only a visible button is hidden; one that is already GONE, like the right label when
        // document photos are off, stays GONE.
        if (button.getVisibility() != View.VISIBLE) {
            return;
        }

        button.setVisibility(View.INVISIBLE);
    }

    // Focus camera on touch, switch capture mode on horizontal swipe
    private void attachListeners() {
        mCameraPreview.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // The down position serves both as the swipe start and as the focus point.
                    x1 = motionEvent.getX();

                    // Initiate camera focus
                    float y1 = motionEvent.getY();
                    try {
                        List<Camera.Area> camAreas = new ArrayList<>();
                        // ViewUtil maps the touch point to a focus rectangle; 1000 is the highest
                        // weight a Camera.Area accepts.
                        Rect rect = ViewUtil.getTargetFocusRect(x1, y1, view);
                        camAreas.add(new Camera.Area(rect, 1000));

                        Camera.Parameters mCameraParam = mCamera.getParameters();
                        mCameraParam.setFocusAreas(camAreas);
                        mCameraParam.setMeteringAreas(camAreas);
                        mCamera.setParameters(mCameraParam);
                        // Focus and metering use the same area, and the autofocus outcome goes to
                        // myAutoFocusCallback.
                        mCamera.autoFocus(myAutoFocusCallback);
                    } catch (Exception e) {
                        // A failure here is printed and ignored, so the touch can still count
                        // toward a swipe.
                        e.printStackTrace();
                    }

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    x2 = motionEvent.getX();

                    // If single finger touch action, return
                    if (x1 == x2) {
                        return true;
                    }

                    // If document photos not allowed, return
                    if(!allowDocumentPhotos)
                        return true;

                    float deltaX = x2 - x1;
                    // RIGHT TO LEFT SWIPE ACTION
                    if (deltaX < 0) {
                        // Avoid accidental finger slips
                        if (deltaX > -50) {
                            return true;
                        }

                        mTvCaptureModeRight.callOnClick();

                        // LEFT TO RIGHT SWIPE ACTION
                    } else if (deltaX > 0) {
                        // Avoid accidental finger slips
                        if (deltaX < 50) {
                            return true;
                        }

                        // A left-to-right swipe returns to camera mode through the left label's
                        // handler.
                        mTvCaptureModeLeft.callOnClick();
                    } else {
                        return false;
                    }
                    break;
                default:
                    return false;
            }
            return true;
        });
    }

    private void initiateCamera() {
        // Each piece is created only when missing, so repeated calls from onResume and capture
        // reuse what exists.
        if (mCamera == null) {
            mCamera = CameraUtil.getCameraInstance();
        }

        if (mPicture == null) {
            mPicture = getPictureCallback();
        }

        if (mPreview == null) {
            // Removes any old preview view before adding one bound to the current camera.
            mCameraPreview.removeAllViews();
            mPreview = new CameraPreview(this, mCamera);
            mCameraPreview.addView(mPreview);
        }
    }

    /**
     * After a successful focus the autofocus is cancelled if the camera is still held; a failed
     * focus is left alone.
     */
    Camera.AutoFocusCallback myAutoFocusCallback = (b, camera) -> {
        if (b && this.mCamera != null) {
            this.mCamera.cancelAutoFocus();
        }
    };
}
