/*
 * Shows the barcodes for one parcel at a time, with previous and next arrows, and draws all its
 * data from the hosting activity through QrCodeListener. onAttach takes the context as the
 * listener. onCreateView binds the views and switches the layout to barcode mode, hiding the OTP,
 * vendor, job and button controls, and hides the arrows if the host asks. updateUI runs each time
 * the fragment is both resumed and marked visible; it dims unavailable arrows, shows the tracking
 * id and draws the barcodes. Arrow taps go straight to the host.
 */
package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.DPJob;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.ScannerUtil;

public class QRCodeFragment extends Fragment {

    @BindView(R.id.qr_scan_layout)
    RelativeLayout mQrCodeContainer;
    @BindView(R.id.image_view_qr_unhashed)
    ImageView mQrCode;
    @BindView(R.id.image_view_qr_hashed)
    ImageView mQrCodeHashed;
    @BindView(R.id.text_view_qr_error)
    TextView mTextViewQrError;
    @BindView(R.id.text_view_otp)
    TextView textViewOTP;
    @BindView(R.id.text_view_tracking_id)
    TextView textViewTrackingId;
    @BindView(R.id.text_view_job_id)
    TextView textViewJobId;
    @BindView(R.id.text_view_vendor_code)
    TextView textViewVendorCode;
    @BindView(R.id.qr_label)
    TextView textViewQRLabel;
    @BindView(R.id.qr_label_barcode)
    TextView textViewQRLabelBarcode;
    @BindView(R.id.text_view_qr_header)
    TextView textViewQRHeader;
    @BindView(R.id.image_view_qr_next)
    ImageView qrNextImg;
    @BindView(R.id.image_view_qr_prev)
    ImageView qrPrevImg;
    @BindView(R.id.image_view_qr)
    ImageView mQrCodeImage;
    @BindView(R.id.button_qr_complete)
    Button doneBtn;
    @BindView(R.id.button_qr_decline)
    Button cancelBtn;
    @BindView(R.id.linear_layout_qr)
    LinearLayout linearLayoutQR;
    @BindView(R.id.linear_layout_qr_prev_next)
    LinearLayout linearLayoutQRPrevNext;

    private List<DPJob> dpJobs = new ArrayList<>();

    /**
     * This is the host activity, set in onAttach, and every data query and navigation call goes
     * through it.
     */
    private QrCodeListener mListener;


    @OnClick(R.id.image_view_qr_prev)
    void handlePrevious() {
        mListener.handlePrevious();
    }

    @OnClick(R.id.image_view_qr_next)
    void handleNext() {
        mListener.handleNext();
    }

    public QRCodeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (QrCodeListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_scan_screen, container, false);
        ButterKnife.bind(this, view);
        textViewQRHeader.setVisibility(View.GONE);
        textViewOTP.setVisibility(View.GONE);
        textViewVendorCode.setVisibility(View.GONE);
        textViewJobId.setVisibility(View.GONE);
        textViewQRLabel.setVisibility(View.GONE);
        mQrCodeImage.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.GONE);
        doneBtn.setVisibility(View.GONE);
        linearLayoutQR.setVisibility(View.VISIBLE);
        textViewTrackingId.setVisibility(View.VISIBLE);
        textViewQRLabelBarcode.setVisibility(View.VISIBLE);
        // onAttach runs before onCreateView, so mListener has already been set when this asks the
        // host.
        if (!mListener.showPrevNext()) {
            linearLayoutQRPrevNext.setVisibility(View.GONE);
        }

        return view;
    }

    private void updateUI() {
        if(mListener.hasPrevious()) {
            // Alpha 255 shows an arrow as usable, and 100 out of 255 dims it. Taps on a dimmed
            // arrow are still forwarded to the host.
            qrPrevImg.setImageAlpha(255);
        } else {
            qrPrevImg.setImageAlpha(100);
        }

        if(mListener.hasMore()) {
            qrNextImg.setImageAlpha(255);
        } else {
            qrNextImg.setImageAlpha(100);
        }

        textViewTrackingId.setText(mListener.getParcel().getTrackingId());
        updateBarcodes();
    }

    private void updateBarcodes() {
        // intValue() converts the parcel id because getBarCodes takes an int.
        generateBarcode(mListener.getBarCodes(mListener.getParcel().getId().intValue()));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run while the fragment is not the visible one, and the hint check skips
        // that case; setUserVisibleHint covers the fragment becoming visible later.
        if (getUserVisibleHint()) {
            //The fragment is now visible
            updateUI();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isResumed keeps updateUI from running on a hint that arrives before the views are bound.
        if (isVisibleToUser && isResumed()) {
            //The fragment is now visible
            updateUI();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void generateBarcode(List<String> barcodes) {
        // The container is shown in both branches, so an empty result shows the error text in
        // place of the images.
        mQrCodeContainer.setVisibility(View.VISIBLE);

        if (barcodes == null || barcodes.size() == 0) {
            mTextViewQrError.setVisibility(View.VISIBLE);
            mQrCode.setVisibility(View.GONE);
            mQrCodeHashed.setVisibility(View.GONE);
        } else {
            mTextViewQrError.setVisibility(View.GONE);
            mQrCode.setVisibility(View.VISIBLE);
            mQrCode.setImageBitmap(ScannerUtil.generateBarCode(barcodes.get(0)));
            mQrCodeHashed.setVisibility(View.VISIBLE);
            // Index 0 feeds the plain image and index 1 the hashed one, so the list must hold two
            // entries here.
            mQrCodeHashed.setImageBitmap(ScannerUtil.generateBarCode(barcodes.get(1)));
        }
    }

    /**
     * The host activity must implement this contract. It supplies the current parcel, whether
     * neighbours exist, moves between parcels, gives the barcode strings for a parcel id and says
     * whether to show the arrows.
     */
    public interface QrCodeListener {
        Parcel getParcel();

        boolean hasPrevious();

        boolean hasMore();

        void handlePrevious();

        void handleNext();

        /**
         * A null or empty result shows the error text instead of barcodes.
         */
        List<String> getBarCodes(int parcelId);

        boolean showPrevNext();

    }

}
