/*
 * Shows a parcel's unlock code, either as a QR image or as plain text, with one button that
 * switches between the two. The host context supplies the parcel through RetrieveParcelListener,
 * and onCreateView fills both the image and the text. The mode flag is a field that outlives the
 * view, so a rebuilt view is put back into the last mode the user chose.
 */
package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.ScannerUtil;

public class RetrieveParcelFragment extends Fragment {
    private RetrieveParcelListener mListener;
    /**
     * True while the QR image is visible; the toggle flips it after each switch.
     */
    private boolean isShowQRCode = true;

    @BindView(R.id.text_header_retrieve_parcel) TextView mTextViewHeader;
    @BindView(R.id.image_qr_code) ImageView mImageQRCode;
    @BindView(R.id.text_code_text) TextView mTextCodeText;
    @BindView(R.id.button_show_code_text) Button mButtonShowCodeText;

    @BindString(R.string.text_header_scan_qr_code) String resStringHeaderScanQR;
    @BindString(R.string.text_header_enter_code) String resStringHeaderEnterCode;
    @BindString(R.string.button_show_code_text) String resStringButtonShowCodeText;
    @BindString(R.string.button_show_qr_code) String resStringButtonShowQRCode;

    /**
     * Starting in QR mode, a click hides the image, shows the text and sets the enter-code header
     * and show-QR label; a second click restores the QR view.
     */
    @OnClick(R.id.button_show_code_text)
    void onClickShowCodeText() {
        if (isShowQRCode) {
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

        // Flipped only after the branch runs, so the branch acts on the mode that was showing.
        isShowQRCode = !isShowQRCode;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface, and onCreateView reads
        // the parcel through it.
        if (context instanceof RetrieveParcelListener) {
            mListener = (RetrieveParcelListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retrieve_parcel, container, false);
        // Binding must happen before the toggle call below, because that call uses the bound
        // views.
        ButterKnife.bind(this, view);
        // The new layout always starts in QR mode, so when the saved flag is false it is set to
        // true and the toggle runs once, switching the view to text mode and leaving the flag
        // false again.
        if (!isShowQRCode) {
            isShowQRCode = true;
            onClickShowCodeText();
        }


        Parcel parcel = mListener.getParcel();
        // A null or empty code leaves the image and the text as the layout defines them.
        if (parcel.getUnlockPinCode() != null && !parcel.getUnlockPinCode().isEmpty()) {
           Bitmap bitmap = ScannerUtil.generateQRCode(parcel.getUnlockPinCode());

           // When no bitmap is returned, the image is left unset, but the text still shows the
           // code.
           if (bitmap != null) {
               mImageQRCode.setImageBitmap(bitmap);
           }

           mTextCodeText.setText(parcel.getUnlockPinCode());
        }

        return view;
    }

    /**
     * The host context implements this interface to supply the parcel whose code is shown.
     */
    public interface RetrieveParcelListener {
        Parcel getParcel();
    }
}
