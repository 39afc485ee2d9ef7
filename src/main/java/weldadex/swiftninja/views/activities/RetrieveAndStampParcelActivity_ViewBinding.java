/*
 * Connects a RetrieveAndStampParcelActivity to its layout through Butter Knife. The constructor
 * looks up each required view under a root, assigns it to the activity's package-visible fields,
 * attaches click listeners that call the activity's handlers, and reads colours, drawables and
 * strings into the activity's resource fields. Views that carry a listener are also kept in this
 * object's own fields so that unbind can detach them later. unbind must run at most once after
 * binding, because a second call finds target already null and throws.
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RetrieveAndStampParcelActivity_ViewBinding
implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind clears it, and unbind treats null
     * here as a sign that it has already run.
     */
    private RetrieveAndStampParcelActivity target;
    /**
     * Each view field below holds a view that received a click listener, so unbind can remove that
     * listener. The fields for the next-step layout and the toolbar back button exist only for
     * this purpose, since the activity keeps no field for those two views.
     */
    private View view7f090264;
    private View view7f0904de;
    private View view7f0901ab;
    private View view7f090247;
    private View view7f0904e1;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs; otherwise the required lookups find nothing and throw.
     */
    public RetrieveAndStampParcelActivity_ViewBinding(RetrieveAndStampParcelActivity retrieveAndStampParcelActivity) {
        this(retrieveAndStampParcelActivity, retrieveAndStampParcelActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup here uses the required form, which throws with the quoted description when the
     * id is absent under the root. A layout missing any of these views therefore fails at bind
     * time instead of leaving a null field.
     */
    public RetrieveAndStampParcelActivity_ViewBinding(final RetrieveAndStampParcelActivity retrieveAndStampParcelActivity, View view) {
        this.target = retrieveAndStampParcelActivity;
        retrieveAndStampParcelActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.app_bar_extending_activity_cross, "field 'mToolbar'", Toolbar.class);
        retrieveAndStampParcelActivity.mTextViewTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title_extending_activity, "field 'mTextViewTitle'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View, cast for
        // the field, and then given the listener. The description names both uses so the error
        // message covers either.
        View view2 = Utils.findRequiredView(view, R.id.toolbar_button_proceed_extending_activity, "field 'mButtonFail' and method 'onClickFail'");
        retrieveAndStampParcelActivity.mButtonFail = Utils.castView(view2, R.id.toolbar_button_proceed_extending_activity, "field 'mButtonFail'", Button.class);
        this.view7f0904e1 = view2;
        // The debouncing listener forwards to the handler only from doClick, so a rapid second tap
        // is dropped before it reaches onClickFail.
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveAndStampParcelActivity.onClickFail();
            }
        });
        retrieveAndStampParcelActivity.mTextViewTrackingId = Utils.findRequiredViewAsType(view, R.id.text_view_tracking_id, "field 'mTextViewTrackingId'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.image_view_view_parcel_details, "field 'mImageViewParcelDetails' and method 'onClickParcelDetails'");
        retrieveAndStampParcelActivity.mImageViewParcelDetails = Utils.castView(view3, R.id.image_view_view_parcel_details, "field 'mImageViewParcelDetails'", ImageView.class);
        this.view7f0901ab = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveAndStampParcelActivity.onClickParcelDetails();
            }
        });
        retrieveAndStampParcelActivity.mLayoutParcelDetails = Utils.findRequiredViewAsType(view, R.id.linear_layout_parcel_details, "field 'mLayoutParcelDetails'", LinearLayout.class);
        retrieveAndStampParcelActivity.mTextViewParcelName = Utils.findRequiredViewAsType(view, R.id.text_view_parcel_name, "field 'mTextViewParcelName'", TextView.class);
        retrieveAndStampParcelActivity.mTextViewParcelAddress = Utils.findRequiredViewAsType(view, R.id.text_view_parcel_address, "field 'mTextViewParcelAddress'", TextView.class);
        retrieveAndStampParcelActivity.mLayoutContent = Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
        retrieveAndStampParcelActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager_retrieve_parcel, "field 'mViewPager'", ViewPager.class);
        // The back and next stepper layouts pass the tapped view to their handlers, while the
        // other listeners call methods that take no arguments.
        View view4 = Utils.findRequiredView(view, R.id.linear_layout_back_stepper, "field 'mLayoutStepperBack' and method 'onClickBackStep'");
        retrieveAndStampParcelActivity.mLayoutStepperBack = Utils.castView(view4, R.id.linear_layout_back_stepper, "field 'mLayoutStepperBack'", LinearLayout.class);
        this.view7f090247 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveAndStampParcelActivity.onClickBackStep(view);
            }
        });
        retrieveAndStampParcelActivity.mTextViewNext = Utils.findRequiredViewAsType(view, R.id.text_view_next, "field 'mTextViewNext'", TextView.class);
        retrieveAndStampParcelActivity.mImageViewNext = Utils.findRequiredViewAsType(view, R.id.image_view_next, "field 'mImageViewNext'", ImageView.class);
        // Only a listener is bound for the next stepper, so its view is found as a plain View with
        // no cast.
        View view5 = Utils.findRequiredView(view, R.id.linear_layout_next_stepper, "method 'onClickNextStep'");
        this.view7f090264 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveAndStampParcelActivity.onClickNextStep(view);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.toolbar_button_back_extending_activity, "method 'onClickTitleClose'");
        this.view7f0904de = view6;
        view6.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                retrieveAndStampParcelActivity.onClickTitleClose();
            }
        });
        // listFilteringNull turns the array into a list without null entries. Both lookups are
        // required, so the list holds step one and then step two, in that order.
        retrieveAndStampParcelActivity.stepperIndices = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(view, R.id.stepper_step_one, "field 'stepperIndices'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.stepper_step_two, "field 'stepperIndices'", ImageView.class)});
        // Resource values are read once from the root's context and stored on the activity, so
        // they reflect the configuration in place at bind time.
        Context context = view.getContext();
        Resources resources = context.getResources();
        retrieveAndStampParcelActivity.resColorOrange = ContextCompat.getColor(context, R.color.orange_bg);
        retrieveAndStampParcelActivity.resColorGrey = ContextCompat.getColor(context, R.color.stepper_font_color);
        retrieveAndStampParcelActivity.resColorBrown = ContextCompat.getColor(context, R.color.background_brown);
        retrieveAndStampParcelActivity.resColorGreen = ContextCompat.getColor(context, R.color.positive_green);
        retrieveAndStampParcelActivity.resDrawableArrowDown = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_white_24dp);
        retrieveAndStampParcelActivity.resDrawableArrowUp = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_white_24dp);
        retrieveAndStampParcelActivity.resStringTitleRetrieveParcel = resources.getString(R.string.activity_title_retrieve_parcel);
        retrieveAndStampParcelActivity.resStringTitleStampParcel = resources.getString(R.string.activity_title_stamp_parcel);
        retrieveAndStampParcelActivity.resStringFail = resources.getString(R.string.button_waypoint_details_problem);
        retrieveAndStampParcelActivity.resStringNext = resources.getString(R.string.text_view_stepper_next);
        retrieveAndStampParcelActivity.resStringComplete = resources.getString(R.string.text_view_complete);
    }

    @Override
    public void unbind() {
        // Copying target to a local before the null check lets the activity's fields be cleared
        // through the local after target itself is nulled.
        RetrieveAndStampParcelActivity retrieveAndStampParcelActivity = this.target;
        if (retrieveAndStampParcelActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        retrieveAndStampParcelActivity.mToolbar = null;
        retrieveAndStampParcelActivity.mTextViewTitle = null;
        retrieveAndStampParcelActivity.mButtonFail = null;
        retrieveAndStampParcelActivity.mTextViewTrackingId = null;
        retrieveAndStampParcelActivity.mImageViewParcelDetails = null;
        retrieveAndStampParcelActivity.mLayoutParcelDetails = null;
        retrieveAndStampParcelActivity.mTextViewParcelName = null;
        retrieveAndStampParcelActivity.mTextViewParcelAddress = null;
        retrieveAndStampParcelActivity.mLayoutContent = null;
        retrieveAndStampParcelActivity.mViewPager = null;
        retrieveAndStampParcelActivity.mLayoutStepperBack = null;
        retrieveAndStampParcelActivity.mTextViewNext = null;
        retrieveAndStampParcelActivity.mImageViewNext = null;
        // Only view references are cleared; the colour, drawable and string fields stay set on the
        // activity.
        retrieveAndStampParcelActivity.stepperIndices = null;
        // Each listener is removed before its field is nulled, so the detached view no longer
        // holds the handler, which refers back to the activity.
        this.view7f0904e1.setOnClickListener(null);
        this.view7f0904e1 = null;
        this.view7f0901ab.setOnClickListener(null);
        this.view7f0901ab = null;
        this.view7f090247.setOnClickListener(null);
        this.view7f090247 = null;
        this.view7f090264.setOnClickListener(null);
        this.view7f090264 = null;
        this.view7f0904de.setOnClickListener(null);
        this.view7f0904de = null;
    }
}
