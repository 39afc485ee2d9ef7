/*
 * Shows one parcel passed in the starting intent under the key "order": its tracking id, recipient
 * name and address, and an unlock code shown either as a QR image or as plain text. onCreate must
 * set the layout and bind views before filling them. Each of the two toggle handlers flips
 * visibility and keeps a flag in step with what is on screen. The activity ends in one of three
 * ways: cancel, done with the parcel returned as the result, or handing over to the pickup failure
 * screen.
 */
package weldadex.swiftninja.views.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.ScannerUtil;

public class RetrieveParcelActivity extends BaseActivity {

    /**
     * Resource and view fields are package-visible because the binding class in this package
     * assigns them directly.
     */
    @BindDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp)
    Drawable resDrawableArrowDown;
    @BindDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp)
    Drawable resDrawableArrowUp;
    @BindString(R.string.activity_title_retrieve_parcel)
    String resStringTitle;
    @BindString(R.string.button_waypoint_details_problem)
    String resStringFail;
    @BindString(R.string.text_header_scan_qr_code)
    String resStringHeaderScanQR;
    @BindString(R.string.text_header_enter_code)
    String resStringHeaderEnterCode;
    @BindString(R.string.button_show_code_text)
    String resStringButtonShowCodeText;
    @BindString(R.string.button_show_qr_code)
    String resStringButtonShowQRCode;

    @BindView(R.id.image_view_view_parcel_details)
    ImageView mImageViewParcelDetails;
    @BindView(R.id.linear_layout_parcel_details)
    LinearLayout mLayoutParcelDetails;
    @BindView(R.id.text_view_parcel_name)
    TextView mTextViewParcelName;
    @BindView(R.id.text_view_parcel_address)
    TextView mTextViewParcelAddress;
    @BindView(R.id.button_show_code_text)
    Button mButtonShowCodeText;
    @BindView(R.id.toolbar_title_extending_activity)
    TextView mTextViewTitle;
    @BindView(R.id.toolbar_button_proceed_extending_activity)
    Button mButtonFail;
    @BindView(R.id.text_view_tracking_id)
    TextView mTextViewTrackingId;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.text_header_retrieve_parcel)
    TextView mTextViewHeader;
    @BindView(R.id.image_qr_code)
    ImageView mImageQRCode;
    @BindView(R.id.text_code_text)
    TextView mTextCodeText;

    /**
     * Read from the intent in onCreate and returned unchanged when the done button is tapped.
     */
    private Parcel parcel;
    /**
     * Both flags mirror the current on-screen state. isShowQRCode starts true, so the first tap on
     * the code button switches to the text view.
     */
    private boolean isShowQRCode = true;
    private boolean isShowParcelDetails = false;

    @OnClick(R.id.toolbar_button_back_extending_activity)
    void onClickTitleClose() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.toolbar_button_proceed_extending_activity)
    void onClickFail() {
        Intent intent = new Intent(this, FailureReasonPickupActivity.class);
        intent.putExtras(getIntent());
        // FLAG_ACTIVITY_FORWARD_RESULT makes the failure screen deliver its result to this
        // activity's caller. Finishing right after removes this screen, so the caller receives
        // that result rather than one from here.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.image_view_view_parcel_details)
    void onClickParcelDetails() {
        if (isShowParcelDetails) {
            mLayoutParcelDetails.setVisibility(View.GONE);
            mImageViewParcelDetails.setImageDrawable(resDrawableArrowDown);
        } else {
            // The analytics event is logged only when the details are being opened, not when they
            // are closed.
            mFirebaseAnalytics.logEvent("click_view_parcel_details", getBasicBundle());
            mLayoutParcelDetails.setVisibility(View.VISIBLE);
            mImageViewParcelDetails.setImageDrawable(resDrawableArrowUp);
        }
        isShowParcelDetails = !isShowParcelDetails;
    }

    @OnClick(R.id.button_show_code_text)
    void onClickShowCodeText() {
        if (isShowQRCode) {
            // Likewise, the event is logged only when switching from the QR image to the text
            // code.
            mFirebaseAnalytics.logEvent("click_view_code_in_text", getBasicBundle());
            mImageQRCode.setVisibility(View.GONE);
            mTextCodeText.setVisibility(View.VISIBLE);
            mTextViewHeader.setText(resStringHeaderEnterCode);
            mButtonShowCodeText.setText(resStringButtonShowQRCode);
        } else {
            mImageQRCode.setVisibility(View.VISIBLE);
            mTextCodeText.setVisibility(View.GONE);
            mTextViewHeader.setText(resStringHeaderScanQR);
            mButtonShowCodeText.setText(resStringButtonShowCodeText);
        }
        isShowQRCode = !isShowQRCode;
    }

    @OnClick(R.id.button_action_done)
    void onClickActionDone() {
        Intent intent = new Intent();
        intent.putExtra("order", parcel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_parcel);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        parcel = (Parcel) getIntent().getParcelableExtra("order");

        mTextViewTitle.setText(resStringTitle);
        mButtonFail.setText(resStringFail);

        // For tracking id ABC123 and stamp id S9 the label reads "ABC123 (S9)". A null or empty
        // stamp id leaves just the tracking id.
        String idString = parcel.getTrackingId();
        if (parcel.getStampId() != null && !parcel.getStampId().isEmpty()) {
            idString = idString + " (" + parcel.getStampId() + ")";
        }
        mTextViewTrackingId.setText(idString);
        mTextViewParcelName.setText(parcel.getToName());
        // Only a null second address line is left out. An empty one still adds a trailing space
        // after the first line.
        if (parcel.getToAddress2() == null) {
            mTextViewParcelAddress.setText(parcel.getToAddress1());
        } else {
            mTextViewParcelAddress.setText(parcel.getToAddress1() + " " + parcel.getToAddress2());
        }

        // With a null or empty unlock code, neither the QR image nor the text is filled, so both
        // keep whatever the layout defines.
        if (parcel.getUnlockPinCode() != null && !parcel.getUnlockPinCode().isEmpty()) {

            // set bitmap
            Bitmap bitmap = ScannerUtil.generateQRCode(parcel.getUnlockPinCode());
            // If QR generation returns null, the image keeps its layout content while the text
            // below still shows the code.
            if (bitmap != null) {
                mImageQRCode.setImageBitmap(bitmap);
            }

            // set text
            mTextCodeText.setText(parcel.getUnlockPinCode());
        }
    }

    @Override
    protected View getContentView() {
        return mLayoutContent;
    }
}
