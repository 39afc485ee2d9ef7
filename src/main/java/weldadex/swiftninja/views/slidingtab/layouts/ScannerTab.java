/*
 * Handles barcodes that arrive as key input into a text field instead of from the camera. Enter
 * (on key release) or Tab triggers handleInputScan. That method trims and upper-cases the text,
 * passes anything non-empty to the host for validation, flashes the greeting green when the host
 * accepts it, then clears the field and focuses it again. The soft keyboard is kept hidden, and
 * the field is given focus on every resume so input goes to it.
 */
package weldadex.swiftninja.views.slidingtab.layouts;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Locale;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import weldadex.swiftninja.wrappers.Log;

public class ScannerTab extends Fragment {

	/******************************************************************************
	 * Constants
	 *****************************************************************************/

	private final String     LOG_TAG         = "SCANNER_TAB_FRAGMENT";

	/******************************************************************************
	 * Fields
	 *****************************************************************************/

    public interface ParentActivityListener {

        /**
         * The host's answer decides whether the success flash runs.
         */
        boolean validateScan(String barcode);
    }

    ParentActivityListener mListener;

    @BindView(R.id.edit_text_scan_input) FilterEmojiEditText mEditTextScanInput;
    @BindView(R.id.layout_greeting) LinearLayout mLayoutGreeting;
    @BindView(R.id.text_view_scanner_greeting) TextView mScannerGreetingText;
    @BindView(R.id.layout_start_route) LinearLayout mLayoutStartRoute;

    /**
     * Kept so onDestroyView can release the views bound in onCreateView.
     */
    private Unbinder mUnbinder;
    /**
     * Cached original greeting colour, null until the first flash.
     */
    private Integer mGreetingColor;

    /******************************************************************************
	 * On Pre-View Create/Destroy
	 *****************************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails at attach time if the host activity does not implement the interface.
            mListener = (ParentActivityListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement ParentActivityListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Log.i(LOG_TAG, "onCreate");

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.i(LOG_TAG, "onCreateView");

		View view = inflater.inflate(R.layout.tab_layout_scan_scanner, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        // Applies to the whole activity window, not only this tab.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mEditTextScanInput.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Enter counts only on release, so one press scans once. Tab counts on both press
                // and release, so it calls handleInputScan twice; the second call sees the already
                // cleared field and skips validation. Returning true keeps the key from reaching
                // the field.
                if ((event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) || keyCode == KeyEvent.KEYCODE_TAB) {
                    handleInputScan();
                    return true;
                }
                return false;
            }
        });

        return view;
    }

	@Override
	public void onDestroyView() {
		Log.i(LOG_TAG, "onDestroyView");

		// Unbinding sets the view fields to null, which is why the posted runnables check for
		// null.
		mUnbinder.unbind();
		super.onDestroyView();
	}

    @Override
    public void onResume() {
        Log.i(LOG_TAG, "on Resume");

        (new Handler()).post(new Runnable() {
            @Override
            public void run() {
                // Posted so focus is requested after the resume work finishes and the field can
                // take it.
                if (null != mEditTextScanInput) {
                    mEditTextScanInput.requestFocus();
                }
            }
        });

        super.onResume();
    }

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/******************************************************************************
	 * Predicates
	 *****************************************************************************/

    private void handleInputScan() {

        // For example, " nv123 " becomes "NV123". Upper-casing ignores the device locale.
        String input = mEditTextScanInput.getText().toString().trim().toUpperCase(Locale.ROOT);
        Log.i(LOG_TAG, "Scan detected: " + input);
        // Empty input, such as only spaces, never reaches validateScan.
        boolean scanIsValid = !input.isEmpty() && mListener.validateScan(input);
        if (scanIsValid) {
            flashBackgroundColor(ContextCompat.getColor(getActivity(), R.color.scan_success_green));
        }
        // Cleared whether or not the scan was accepted, ready for the next one.
        mEditTextScanInput.getText().clear();

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 10 ms delay moves the focus request out of the key handling that is still
                // running.
                if (null != mEditTextScanInput) {
                    mEditTextScanInput.requestFocus();
                }
            }
        }, 10);
    }

    private void flashBackgroundColor(int startColor) {

        // The greeting background must be a ColorDrawable, or this cast throws; the colour is read
        // once and kept.
        if (null == mGreetingColor) {
            mGreetingColor = ((ColorDrawable) mLayoutGreeting.getBackground()).getColor();
        }
        int endColor = mGreetingColor;
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),startColor, endColor);
        colorAnim.setDuration(1200);

        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Guards against the views being unbound while the 1200 ms fade is still running.
                if (null != mLayoutGreeting) {
                    mLayoutGreeting.setBackgroundColor((Integer) animator.getAnimatedValue());
                }
            }
        });
        colorAnim.start();
    }
}
