/*
 * Shows a live camera preview on a SurfaceView and passes decoded barcode strings to the host
 * activity for validation. Each resume builds a fresh CameraManager and opens it through
 * initCamera, either at once if the surface already exists or later from surfaceCreated;
 * initCamera also creates the BarcodeScannerHandler. The hasSurface flag, set and cleared by the
 * surface callbacks, picks between those two paths and decides how a tap requests focus. onPause
 * stops the handler and closes the camera. The host must implement ParentActivityListener: its
 * allow-scanning flag is set true on resume and false on pause, and handleDecode reads it.
 */
package weldadex.swiftninja.views.slidingtab.layouts;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import java.io.IOException;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.BarcodeScannerHandler;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;
import weldadex.swiftninja.barcodescanner.CameraManager;
import weldadex.swiftninja.utils.ScannerUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.wrappers.Log;

public class CameraTab extends Fragment implements SurfaceHolder.Callback {

	/******************************************************************************
	 * Constants
	 *****************************************************************************/

	private final String     LOG_TAG                 = "CAMERA_TAB_FRAGMENT";

	/******************************************************************************
	 * Fields
	 *****************************************************************************/

	private CameraManager     cameraManager;

	/**
	 * Null until initCamera opens the camera, and reset to null on every resume and pause; the
	 * delayed restart in handleDecode checks it, so a pause before the restart fires leaves
	 * decoding stopped.
	 */
	private BarcodeScannerHandler handler;

	private SurfaceHolder surfaceHolder;

	/**
	 * True only between surfaceCreated and surfaceDestroyed, and reset to false whenever the view
	 * is inflated again.
	 */
	private boolean hasSurface;

	/**
	 * Rebuilt on every resume; a no-argument Handler binds to the calling thread's looper, here
	 * the main thread.
	 */
	private Handler mAutoFocusHandler;

	/**
	 * Original background colour of the greeting layout, read on the first flash and reused as the
	 * fade target after that; null until then.
	 */
	private Integer mGreetingColor;

	@BindString(R.string.text_failed_to_decode)
	String resStringFailedToDecode;

    /**
     * Contract the host activity must meet, checked in onAttach.
     */
    public interface ParentActivityListener {

    	boolean getAllowScanning();

        void setAllowScanning(boolean isAllowScanning);

        boolean validateScan(String barcode);
    }

    ParentActivityListener mListener;

    @BindView(R.id.layout_greeting) LinearLayout mLayoutGreeting;
    @BindView(R.id.layout_start_route) LinearLayout mLayoutStartRoute;
    @BindView(R.id.camera_surface_view) SurfaceView surfaceView;
    @BindView(R.id.layout_camera_preview) RelativeLayout mLayoutPreview;
    @BindView(R.id.camera_focus_frame_view) CameraFocusFrameView focusFrameView;

	/******************************************************************************
	 * On Pre-View Create/Destroy
	 *****************************************************************************/

	@Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails at attach time with a message
            // naming it, rather than later at the first callback.
            mListener = (ParentActivityListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context
					+ " must implement ParentActivityListener");
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Log.i(LOG_TAG, "onCreate");

		super.onCreate(savedInstanceState);
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.i(LOG_TAG, "onCreateView");
		View view = inflater.inflate(R.layout.tab_layout_scan_camera, container, false);
        ButterKnife.bind(this, view);

        // A fragment instance can outlive its view, so the flag is cleared for each new view;
        // surfaceCreated then sets it again.
        hasSurface = false;

        return view;
    }

	/******************************************************************************
	 * On View Resume/Pause
	 *****************************************************************************/

	@Override
    public void onResume() {
        super.onResume();

		resumeCameraScanning();
        // Scanning is allowed only after the camera setup above has run.
        mListener.setAllowScanning(true);
    }

	@Override
    public void onPause() {
        super.onPause();

		pauseCameraScanning();
        // Blocks handleDecode from reporting while paused.
        mListener.setAllowScanning(false);
    }

	@Override
	public void onDestroyView() {
		Log.i(LOG_TAG, "onDestroyView");

		super.onDestroyView();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/******************************************************************************
	 * Getters/Setters
	 *****************************************************************************/

	public Handler getHandler() {
		return handler;
	}

	/******************************************************************************
	 * Camera Predicates
	 *****************************************************************************/

	private void resumeCameraScanning() {
		// A new manager on every resume; the previous one was closed in onPause.
		this.cameraManager = new CameraManager(getActivity());
        focusFrameView.setCameraManager(cameraManager);
        focusFrameView.setVisibility(View.VISIBLE);

		mAutoFocusHandler = new Handler();

		// Clearing the handler makes initCamera create a new one bound to the new manager.
		this.handler = null;

		surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The surface still exists, so surfaceCreated() won't be called;
			// init the camera here.
            initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
		}


		/*
		 * Touch to Focus Predicate
		 */
		surfaceView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Request focus for the camera.
				if (hasSurface) {
					// With a surface, focus is requested at once; without one, delayAutoFocus
					// tries a single time, 1000 ms later.
					cameraManager.focusOnTouch(surfaceView);
				} else {
					delayAutoFocus();
				}
			}
		});
	}

	private void pauseCameraScanning() {
		// The handler is stopped and dropped so that no decode restart is run against a closed
		// camera.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}

		// The callback installed by resumeCameraScanning is removed only while no surface exists.
		if (! hasSurface) {
			surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}

		// cameraManager is non-null here because onResume, which creates it, always runs before
		// onPause.
		cameraManager.closeDriver();
	}

    /**
     * Examples: null does nothing; "" shows the failure toast; a string the host accepts flashes
     * green. Any result arriving while scanning is disallowed is ignored. In every case a decode
     * restart is scheduled 1000 ms later.
     */
    public void handleDecode (String code) {
        boolean isCodeValid = (code != null);

        if (isCodeValid && mListener.getAllowScanning()) {
            // An empty code means decoding failed.
            if (code.isEmpty()) {
                ToastUtil.launchToast(getActivity(), resStringFailedToDecode, Toast.LENGTH_SHORT);
            } else if (mListener.validateScan(code)) {
                flashBackgroundColor(ContextCompat.getColor(getActivity(), R.color.scan_success_green));
            }
        }

        /*
         * Restart decoding after a short delay
         */
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs, not when it is posted, because a pause within
                // that second sets the handler to null.
                if (handler != null) {
                    handler.restartPreviewAndDecode();
                }
            }
        }, 1000);
    }

    private void flashBackgroundColor(int startColor) {

        // The greeting background must be a ColorDrawable or this cast throws. The colour fades
        // from startColor back to the original colour, read once, over 1200 ms.
        if (null == mGreetingColor) {
            mGreetingColor = ((ColorDrawable) mLayoutGreeting.getBackground()).getColor();
        }
        int endColor = mGreetingColor;
        // ArgbEvaluator blends each colour channel separately, so the background moves smoothly
        // from green back to the original.
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),startColor, endColor);
        colorAnim.setDuration(1200);

        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The binding's unbind sets this field to null, so the check stops a fade that is
                // still running from writing to a released view.
                if (null != mLayoutGreeting) {
                    mLayoutGreeting.setBackgroundColor((Integer) animator.getAnimatedValue());
                }
            }
        });
        colorAnim.start();
    }

	/**
	 * Makes one delayed attempt only; if the surface is still missing after 1000 ms, nothing
	 * happens.
	 */
	private void delayAutoFocus() {
		// Retry focusing after a delay
		mAutoFocusHandler.postDelayed(new Runnable() {
			public void run() {
				if (hasSurface) {
					cameraManager.focusOnTouch(surfaceView);
				}
			}
		}, 1000);
	}

	private void initCamera(SurfaceHolder surfaceHolder) {

		// Precondition: both callers pass the SurfaceView's holder.
		if (surfaceHolder == null) {
			throw new IllegalStateException("No SurfaceHolder Provided.");
		}

		// Returning early keeps a second call, from resume or surfaceCreated, from opening the
		// camera again.
		if (cameraManager.isOpen()) {
			return;
		}

		try {
			cameraManager.openDriver(surfaceHolder);

			// One handler per opened camera; a handler that already exists is kept.
			if (handler == null) {
				handler = new BarcodeScannerHandler(this, cameraManager);
			}
		} catch (IOException ioe) {
			// Open failures are logged and toasted. The handler stays null, so no decoding happens
			// and restarts are skipped.
			Log.i(LOG_TAG, "initCamera " + ioe);
			ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
		} catch (RuntimeException e) {
			// Runtime failures while opening get the same log and toast as I/O failures, and the
			// handler stays null.
			Log.i(LOG_TAG, "initCamera " + e);
			ToastUtil.launchToast(getActivity(), getString(R.string.text_error_open_camera), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Public pass-through so other code can redraw the focus frame.
	 */
	public void drawFocusFrame() {
		focusFrameView.drawFocusFrame();
	}

	/******************************************************************************
	 * Surface Predicates
	 *****************************************************************************/

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {

		// Skips a repeated create callback while the surface is already marked present.
		if (!hasSurface) {
			Log.i(LOG_TAG, "surfaceCreated");
			hasSurface = true;
			initCamera(surfaceHolder);

			(new Handler()).post(new Runnable() {
				@Override
				public void run() {
					// Posted, so the first focus request runs on the main thread after this
					// callback returns and the camera has been opened.
					cameraManager.focusOnTouch(surfaceView);
				}
			});
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared first so the next resume waits for surfaceCreated instead of using the old
		// holder.
		hasSurface = false;
		Log.i(LOG_TAG, "surfaceDestroyed! Stop preview now");
        cameraManager.stopPreview();
	}

	/**
	 * Returns true so this handler consumes every touch on the focus frame.
	 */
	@OnTouch(R.id.camera_focus_frame_view)
	boolean onTouchFocusView(View v, MotionEvent event) {
		ScannerUtil.focusOnTouch(event, cameraManager, v);
		return true;
	}
}
