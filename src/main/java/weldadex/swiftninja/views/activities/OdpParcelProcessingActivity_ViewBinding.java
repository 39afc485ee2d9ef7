/*
 * Binds OdpParcelProcessingActivity to its layout as a ButterKnife Unbinder. The constructor finds
 * each required view under a root view, assigns it to the activity's fields, attaches click
 * listeners that call the activity's handlers, and copies colors and strings from resources into
 * fields. The four view fields keep the clicked views so unbind can later detach their listeners.
 * The constructor must run after the activity's layout exists, and unbind may run only once; after
 * it, the activity's view fields are null.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class OdpParcelProcessingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private OdpParcelProcessingActivity target;

  /**
   * Holds the next-stepper layout only so unbind can remove its click listener; the other three
   * view fields do the same for the parcel details icon, the toolbar title and the back-stepper
   * layout.
   */
  private View view2131297241;

  private View view2131296489;

  private View view2131297557;

  private View view2131297249;

  @UiThread
  public OdpParcelProcessingActivity_ViewBinding(OdpParcelProcessingActivity target) {
    // Uses the window's decor view as the search root, so each ID is looked up anywhere in the
    // activity's hierarchy; calling this before the content view is set would make the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OdpParcelProcessingActivity_ViewBinding(final OdpParcelProcessingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the ID is absent or the view is not of the stated
    // class; the quoted text only names the field in that error message.
    target.mTextViewNext = Utils.findRequiredViewAsType(source, R.id.text_view_next, "field 'mTextViewNext'", TextView.class);
    target.mImageViewNext = Utils.findRequiredViewAsType(source, R.id.image_view_next, "field 'mImageViewNext'", ImageView.class);
    // One lookup serves both the field and the click handler, so the view is found untyped first,
    // then cast for the field, and the untyped reference gets the listener.
    view = Utils.findRequiredView(source, R.id.linear_layout_next_stepper, "field 'mLayoutNextStepper' and method 'onClickNextStep'");
    target.mLayoutNextStepper = Utils.castView(view, R.id.linear_layout_next_stepper, "field 'mLayoutNextStepper'", LinearLayout.class);
    view2131297241 = view;
    // DebouncingOnClickListener ignores repeat clicks until its re-enable runnable, posted to the
    // main thread, has run, so a fast double tap calls onClickNextStep once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextStep(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.image_view_view_parcel_details, "field 'mImageViewViewParcelDetails' and method 'onClickViewParcelDetails'");
    target.mImageViewViewParcelDetails = Utils.castView(view, R.id.image_view_view_parcel_details, "field 'mImageViewViewParcelDetails'", ImageView.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewParcelDetails(p0);
      }
    });
    target.mTextViewTrackingIdOdp = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_id_odp, "field 'mTextViewTrackingIdOdp'", TextView.class);
    target.mLinearLayoutParcelDetails = Utils.findRequiredViewAsType(source, R.id.linear_layout_parcel_details, "field 'mLinearLayoutParcelDetails'", LinearLayout.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewAddress = Utils.findRequiredViewAsType(source, R.id.text_view_address, "field 'mTextViewAddress'", TextView.class);
    target.mViewPagerOdp = Utils.findRequiredViewAsType(source, R.id.view_pager_odp, "field 'mViewPagerOdp'", ViewPager.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // The toolbar title is bound only for its click, so it gets no field; tapping it calls
    // onClickCancel, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClickCancel'");
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_back_stepper, "method 'onClickBackStep'");
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackStep(p0);
      }
    });
    // listFilteringNull skips null entries, but each lookup here is required and throws instead of
    // returning null, so the list always holds the three step indicators in the order one, two,
    // three, at indices 0 to 2.
    target.stepperIndices = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stepper_step_one, "field 'stepperIndices'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.stepper_step_two, "field 'stepperIndices'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.stepper_step_three, "field 'stepperIndices'", ImageView.class));

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color through the context's theme where the platform
    // supports it and returns a packed ARGB int.
    target.resColorIndicatorCurrent = ContextCompat.getColor(context, R.color.orange_bg);
    target.resColorIndicatorDefault = ContextCompat.getColor(context, R.color.stepper_font_color);
    target.resColorStepperNext = ContextCompat.getColor(context, R.color.stepper_font_color);
    target.resColorStepperConfirmation = ContextCompat.getColor(context, R.color.text_color_next_confirmation);
    // Strings are read once, in the configuration current at bind time; they change only if the
    // activity is recreated and bound again.
    target.resStringRetryButton = res.getString(R.string.retry_text);
    target.resStringOrderQuotationFailedSnackbar = res.getString(R.string.text_message_order_quotation_failed);
    target.resStringWeightFieldEmpty = res.getString(R.string.toast_weight_field_empty);
    target.resStringOkButton = res.getString(R.string.positive_text);
    target.resStringOrderQuotationFailed = res.getString(R.string.text_message_order_quotation_failed);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdpParcelProcessingActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewNext = null;
    target.mImageViewNext = null;
    target.mLayoutNextStepper = null;
    target.mToolbar = null;
    target.mImageViewViewParcelDetails = null;
    target.mTextViewTrackingIdOdp = null;
    target.mLinearLayoutParcelDetails = null;
    target.mTextViewName = null;
    target.mTextViewAddress = null;
    target.mViewPagerOdp = null;
    target.layoutContent = null;
    target.stepperIndices = null;

    // The anonymous listeners capture the activity, so clearing them stops these views from
    // holding it after unbind; the view references are then dropped as well.
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
  }
}
