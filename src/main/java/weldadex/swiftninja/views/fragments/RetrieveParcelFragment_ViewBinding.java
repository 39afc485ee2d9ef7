/*
 * Binds RetrieveParcelFragment's header, QR image, code text and toggle button from the inflated
 * view, and loads its four header and button strings. The button's clicks go to
 * onClickShowCodeText. That view is kept here so unbind can remove its listener after clearing the
 * fragment's view fields, and unbind may run only once.
 */
package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RetrieveParcelFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null makes a second unbind call throw.
     */
    private RetrieveParcelFragment target;

    /**
     * The one view with a listener, kept so unbind can detach it.
     */
    private View view2131296417;

    public RetrieveParcelFragment_ViewBinding(final RetrieveParcelFragment target, View source) {
        this.target = target;

        View view;
        target.mTextViewHeader = Utils.findRequiredViewAsType(source, R.id.text_header_retrieve_parcel, "field 'mTextViewHeader'", TextView.class);
        target.mImageQRCode = Utils.findRequiredViewAsType(source, R.id.image_qr_code, "field 'mImageQRCode'", ImageView.class);
        target.mTextCodeText = Utils.findRequiredViewAsType(source, R.id.text_code_text, "field 'mTextCodeText'", TextView.class);
        // A missing ID or a view that is not a Button throws, and the error message names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.button_show_code_text, "field 'mButtonShowCodeText' and method 'onClickShowCodeText'");
        target.mButtonShowCodeText = Utils.castView(view, R.id.button_show_code_text, "field 'mButtonShowCodeText'", Button.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so the clicked view is not passed on; repeated
                // clicks in quick succession are ignored.
                target.onClickShowCodeText();
            }
        });

        // All four labels are read once from the source view's resources, ready for the fragment
        // to swap when the mode changes.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.resStringHeaderScanQR = res.getString(R.string.text_header_scan_qr_code);
        target.resStringHeaderEnterCode = res.getString(R.string.text_header_enter_code);
        target.resStringButtonShowCodeText = res.getString(R.string.button_show_code_text);
        target.resStringButtonShowQRCode = res.getString(R.string.button_show_qr_code);
    }

    @Override
    public void unbind() {
        RetrieveParcelFragment target = this.target;
        // Guards against a repeated unbind, because the fields and the listener are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewHeader = null;
        target.mImageQRCode = null;
        target.mTextCodeText = null;
        target.mButtonShowCodeText = null;

        // Detaching the listener drops its reference to the fragment before the view field is
        // cleared.
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
    }
}
