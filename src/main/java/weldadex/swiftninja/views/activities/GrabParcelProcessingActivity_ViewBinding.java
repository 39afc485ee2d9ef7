/*
 * Wires a GrabParcelProcessingActivity to its layout through the Butterknife library: the
 * constructor looks up each view by id under a root view, casts it and stores it in the activity's
 * fields, and unbind later clears them. Four views also get debouncing click listeners that
 * forward to the activity's handler methods. Colours and strings are resolved once at bind time
 * and copied into activity fields. This object keeps its own references to the four clickable
 * views so unbind can detach their listeners after nulling the activity's fields, and unbind works
 * only once.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabParcelProcessingActivity_ViewBinding implements Unbinder {
  private GrabParcelProcessingActivity target;

  /**
   * References to the views that carry click listeners, kept only so unbind can remove those
   * listeners.
   */
  private View nextStepperView;
  private View titleView;
  private View failButtonView;
  private View backStepperView;

  public GrabParcelProcessingActivity_ViewBinding(GrabParcelProcessingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set; each
    // required lookup throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public GrabParcelProcessingActivity_ViewBinding(final GrabParcelProcessingActivity target,
      View source) {
    this.target = target;

    View view;
    target.stepperThree = Utils.findRequiredViewAsType(source, R.id.stepper_step_three, "field 'stepperThree'", ImageView.class);
    target.stepperFour = Utils.findRequiredViewAsType(source, R.id.stepper_step_four, "field 'stepperFour'", ImageView.class);
    target.mTextViewNext = Utils.findRequiredViewAsType(source, R.id.text_view_next, "field 'mTextViewNext'", TextView.class);
    target.mImageViewNext = Utils.findRequiredViewAsType(source, R.id.image_view_next, "field 'mImageViewNext'", ImageView.class);
    // The description names both the field and the handler method so that a failed lookup reports
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.linear_layout_next_stepper, "field 'mLayoutNextStepper' and method 'onClickNextStep'");
    target.mLayoutNextStepper = Utils.castView(view, R.id.linear_layout_next_stepper, "field 'mLayoutNextStepper'", LinearLayout.class);
    nextStepperView = view;
    // Butterknife's debouncing listener suppresses rapid repeat clicks before calling doClick, so
    // onClickNextStep will not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextStep(p0);
      }
    });
    target.linearLayoutStepper = Utils.findRequiredViewAsType(source, R.id.linear_layout_stepper, "field 'linearLayoutStepper'", LinearLayout.class);
    target.linearLayoutPagerCount = Utils.findRequiredViewAsType(source, R.id.linear_layout_pager_count, "field 'linearLayoutPagerCount'", LinearLayout.class);
    target.textviewPagerCount = Utils.findRequiredViewAsType(source, R.id.textview_pager_count, "field 'textviewPagerCount'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.mViewPagerGrab = Utils.findRequiredViewAsType(source, R.id.view_pager_grab, "field 'mViewPagerGrab'", ViewPager.class);
    target.mViewPagerOptions = Utils.findRequiredViewAsType(source, R.id.view_pager_options, "field 'mViewPagerOptions'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'mTextTitle' and method 'onClickCancel'");
    target.mTextTitle = Utils.castView(view, R.id.toolbar_title, "field 'mTextTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping the toolbar title cancels, and the click handler receives no view argument,
        // unlike the stepper handlers.
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_button_fail, "field 'mButtonFail' and method 'onClickFail'");
    target.mButtonFail = Utils.castView(view, R.id.toolbar_button_fail, "field 'mButtonFail'", Button.class);
    failButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFail();
      }
    });
    // The back-stepper layout is bound only for its click handler; no activity field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.linear_layout_back_stepper, "method 'onClickBackStep'");
    backStepperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackStep(p0);
      }
    });
    // Step images one to four in order. Steps three and four are the same view objects as
    // stepperThree and stepperFour, so changing either one changes both.
    target.stepperIndicesN = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stepper_step_one, "field 'stepperIndicesN'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.stepper_step_two, "field 'stepperIndicesN'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.stepper_step_three, "field 'stepperIndicesN'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.stepper_step_four, "field 'stepperIndicesN'", ImageView.class));
    // Two-entry list that shares its views with the first two entries of stepperIndicesN.
    target.stepperIndicesMY = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stepper_step_one, "field 'stepperIndicesMY'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.stepper_step_two, "field 'stepperIndicesMY'", ImageView.class));
    // Resources come from the root view's context and are read only here, so they keep the values
    // current at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorIndicatorCurrent = ContextCompat.getColor(context, R.color.orange_bg);
    // The default indicator colour and resColorStepperNext resolve the same colour resource, so
    // they always hold equal values.
    target.resColorIndicatorDefault = ContextCompat.getColor(context, R.color.stepper_font_color);
    target.resColorStepperNext = ContextCompat.getColor(context, R.color.stepper_font_color);
    target.resColorStepperConfirmation = ContextCompat.getColor(context, R.color.text_color_next_confirmation);
    target.resStringWeightFieldEmpty = res.getString(R.string.toast_weight_field_empty);
    target.resStringPhotoRequired = res.getString(R.string.text_take_photo_required);
    target.resStringParcelProcessingTitle = res.getString(R.string.text_view_parcels);
    target.resStringViewBarcodesTitle = res.getString(R.string.text_view_barcodes);
    target.resStringGrabParcelProcessingTitle = res.getString(R.string.title_activity_grab_parcel_processing);
    target.resStringOrderQuotationFailedMessage = res.getString(R.string.error_message_order_quotation_failed);
    target.resStringOrderQuotationFailed = res.getString(R.string.text_message_order_quotation_failed);
    target.resStringOkButton = res.getString(R.string.positive_text);
    target.resStringDestinationFieldEmpty = res.getString(R.string.toast_destination_field_empty);
    // Stored under a name that does not follow the res prefix used by its neighbours; the activity
    // reads it as invalidTID.
    target.invalidTID = res.getString(R.string.invalid_tracking_id);
    target.resStringStepperNext = res.getString(R.string.text_view_stepper_next);
    target.resStringStepperDone = res.getString(R.string.button_done);
  }

  @Override
  public void unbind() {
    GrabParcelProcessingActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the guard above rejects any later call, even one
    // made during these resets.
    this.target = null;

    target.stepperThree = null;
    target.stepperFour = null;
    target.mTextViewNext = null;
    target.mImageViewNext = null;
    target.mLayoutNextStepper = null;
    target.linearLayoutStepper = null;
    target.linearLayoutPagerCount = null;
    target.textviewPagerCount = null;
    target.mToolbar = null;
    target.layoutContent = null;
    target.mViewPagerGrab = null;
    target.mViewPagerOptions = null;
    target.mTextTitle = null;
    target.mButtonFail = null;
    target.stepperIndicesN = null;
    target.stepperIndicesMY = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping it referenced after unbind.
    nextStepperView.setOnClickListener(null);
    nextStepperView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    failButtonView.setOnClickListener(null);
    failButtonView = null;
    backStepperView.setOnClickListener(null);
    backStepperView = null;
  }
}
