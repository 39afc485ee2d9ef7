/*
 * Connects a RetrieveParcelActivity to its layout through Butter Knife. The constructor finds each
 * required view under a root and assigns it to the activity's package-visible fields. It also
 * attaches click listeners for the fail, details, show-code, back and done actions, then reads
 * drawables and strings into the activity's resource fields. The five clickable views are also
 * stored here so unbind can remove their listeners. unbind works once per binding, and a repeat
 * call throws because target is already null.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RetrieveParcelActivity_ViewBinding
implements Unbinder {
    /**
     * Activity being bound. The constructor sets it, and unbind clears it after reading it, so
     * null here means the bindings are gone.
     */
    private RetrieveParcelActivity target;
    /**
     * These fields hold the views that got click listeners, for unbind to detach. The done button
     * and the toolbar back button appear only here, as the activity keeps no field for them.
     */
    private View view7f0901ab;
    private View view7f0900a1;
    private View view7f0904e1;
    private View view7f09006e;
    private View view7f0904de;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run or the
     * required lookups throw.
     */
    public RetrieveParcelActivity_ViewBinding(RetrieveParcelActivity retrieveParcelActivity) {
        this(retrieveParcelActivity, retrieveParcelActivity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws with its quoted description when the id is missing, so a layout
     * change that drops any of these views fails here at bind time.
     */
    public RetrieveParcelActivity_ViewBinding(final RetrieveParcelActivity retrieveParcelActivity, View view) {
        this.target = retrieveParcelActivity;
        retrieveParcelActivity.mTextViewTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title_extending_activity, "field 'mTextViewTitle'", TextView.class);
        // Found once as a plain View, then cast for the field and given a listener, so one lookup
        // serves both the field and the click handler.
        View view2 = Utils.findRequiredView(view, R.id.toolbar_button_proceed_extending_activity, "field 'mButtonFail' and method 'onClickFail'");
        retrieveParcelActivity.mButtonFail = Utils.castView(view2, R.id.toolbar_button_proceed_extending_activity, "field 'mButtonFail'", Button.class);
        this.view7f0904e1 = view2;
        // The debouncing listener drops a rapid repeat tap, so the failure screen is not started
        // twice from one double tap.
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveParcelActivity.onClickFail();
            }
        });
        retrieveParcelActivity.mTextViewTrackingId = Utils.findRequiredViewAsType(view, R.id.text_view_tracking_id, "field 'mTextViewTrackingId'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.image_view_view_parcel_details, "field 'mImageViewParcelDetails' and method 'onClickParcelDetails'");
        retrieveParcelActivity.mImageViewParcelDetails = Utils.castView(view3, R.id.image_view_view_parcel_details, "field 'mImageViewParcelDetails'", ImageView.class);
        this.view7f0901ab = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveParcelActivity.onClickParcelDetails();
            }
        });
        retrieveParcelActivity.mLayoutParcelDetails = Utils.findRequiredViewAsType(view, R.id.linear_layout_parcel_details, "field 'mLayoutParcelDetails'", LinearLayout.class);
        retrieveParcelActivity.mTextViewParcelName = Utils.findRequiredViewAsType(view, R.id.text_view_parcel_name, "field 'mTextViewParcelName'", TextView.class);
        retrieveParcelActivity.mTextViewParcelAddress = Utils.findRequiredViewAsType(view, R.id.text_view_parcel_address, "field 'mTextViewParcelAddress'", TextView.class);
        retrieveParcelActivity.mTextViewHeader = Utils.findRequiredViewAsType(view, R.id.text_header_retrieve_parcel, "field 'mTextViewHeader'", TextView.class);
        retrieveParcelActivity.mImageQRCode = Utils.findRequiredViewAsType(view, R.id.image_qr_code, "field 'mImageQRCode'", ImageView.class);
        retrieveParcelActivity.mTextCodeText = Utils.findRequiredViewAsType(view, R.id.text_code_text, "field 'mTextCodeText'", TextView.class);
        // The show-code button is both a field, because the activity rewrites its label on each
        // toggle, and a click target.
        View view4 = Utils.findRequiredView(view, R.id.button_show_code_text, "field 'mButtonShowCodeText' and method 'onClickShowCodeText'");
        retrieveParcelActivity.mButtonShowCodeText = Utils.castView(view4, R.id.button_show_code_text, "field 'mButtonShowCodeText'", Button.class);
        this.view7f0900a1 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveParcelActivity.onClickShowCodeText();
            }
        });
        retrieveParcelActivity.mLayoutContent = Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
        // Only a listener is needed for the toolbar back button, so no cast or activity field is
        // involved.
        View view5 = Utils.findRequiredView(view, R.id.toolbar_button_back_extending_activity, "method 'onClickTitleClose'");
        this.view7f0904de = view5;
        view5.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveParcelActivity.onClickTitleClose();
            }
        });
        // The done button gets a listener only. Its handler returns the parcel to the caller.
        View view6 = Utils.findRequiredView(view, R.id.button_action_done, "method 'onClickActionDone'");
        this.view7f09006e = view6;
        view6.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveParcelActivity.onClickActionDone();
            }
        });
        // Drawables are loaded through ContextCompat and strings through Resources, both from the
        // root view's context, after every view has been found.
        Context context = view.getContext();
        Resources resources = context.getResources();
        retrieveParcelActivity.resDrawableArrowDown = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_white_24dp);
        retrieveParcelActivity.resDrawableArrowUp = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_white_24dp);
        retrieveParcelActivity.resStringTitle = resources.getString(R.string.activity_title_retrieve_parcel);
        retrieveParcelActivity.resStringFail = resources.getString(R.string.button_waypoint_details_problem);
        retrieveParcelActivity.resStringHeaderScanQR = resources.getString(R.string.text_header_scan_qr_code);
        retrieveParcelActivity.resStringHeaderEnterCode = resources.getString(R.string.text_header_enter_code);
        retrieveParcelActivity.resStringButtonShowCodeText = resources.getString(R.string.button_show_code_text);
        retrieveParcelActivity.resStringButtonShowQRCode = resources.getString(R.string.button_show_qr_code);
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the activity fields be cleared after target is
        // set to null.
        RetrieveParcelActivity retrieveParcelActivity = this.target;
        if (retrieveParcelActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        retrieveParcelActivity.mTextViewTitle = null;
        retrieveParcelActivity.mButtonFail = null;
        retrieveParcelActivity.mTextViewTrackingId = null;
        retrieveParcelActivity.mImageViewParcelDetails = null;
        retrieveParcelActivity.mLayoutParcelDetails = null;
        retrieveParcelActivity.mTextViewParcelName = null;
        retrieveParcelActivity.mTextViewParcelAddress = null;
        retrieveParcelActivity.mTextViewHeader = null;
        retrieveParcelActivity.mImageQRCode = null;
        retrieveParcelActivity.mTextCodeText = null;
        retrieveParcelActivity.mButtonShowCodeText = null;
        retrieveParcelActivity.mLayoutContent = null;
        // Each listener is cleared before its view field is nulled, so the view stops referring to
        // the activity through the handler. The resource fields on the activity are not touched.
        this.view7f0904e1.setOnClickListener(null);
        this.view7f0904e1 = null;
        this.view7f0901ab.setOnClickListener(null);
        this.view7f0901ab = null;
        this.view7f0900a1.setOnClickListener(null);
        this.view7f0900a1 = null;
        this.view7f0904de.setOnClickListener(null);
        this.view7f0904de = null;
        this.view7f09006e.setOnClickListener(null);
        this.view7f09006e = null;
    }
}
