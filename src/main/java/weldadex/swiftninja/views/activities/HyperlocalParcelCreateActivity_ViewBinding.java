/*
 * Binds the views, click handlers and resources of a HyperlocalParcelCreateActivity from a layout
 * using ButterKnife's Utils helpers, and later releases the view bindings. The constructor looks
 * up each required view under the given root and writes it into the activity's fields. For four
 * clickable views it attaches a DebouncingOnClickListener that forwards to an activity method, and
 * keeps the view in a field so that unbind can detach it. It then copies colors, a drawable and
 * strings from the root's Context into the activity. unbind may run only once per binding; it
 * nulls the view fields and listeners but leaves the resource fields set.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class HyperlocalParcelCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HyperlocalParcelCreateActivity target;

  /**
   * Holds the cancel button only so unbind can remove its click listener; the next three fields do
   * the same for the delete button, the next stepper and the back stepper.
   */
  private View view7f0904e2;

  private View view7f0904e4;

  private View view7f090264;

  private View view7f090247;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist
   * somewhere in the activity's window.
   */
  public HyperlocalParcelCreateActivity_ViewBinding(HyperlocalParcelCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view has another type, so a layout
   * missing any of these views fails here instead of leaving a null field; the quoted string names
   * the field or method in that error.
   */
  public HyperlocalParcelCreateActivity_ViewBinding(final HyperlocalParcelCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTextViewNext = Utils.findRequiredViewAsType(source, R.id.text_view_next, "field 'mTextViewNext'", TextView.class);
    target.mImageViewNext = Utils.findRequiredViewAsType(source, R.id.image_view_next, "field 'mImageViewNext'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // A single lookup serves both the field and the click method, and castView checks the type
    // before the view is stored.
    view = Utils.findRequiredView(source, R.id.toolbar_cancel, "field 'mToolbarCancelButton' and method 'onClickCancelToolbar'");
    target.mToolbarCancelButton = Utils.castView(view, R.id.toolbar_cancel, "field 'mToolbarCancelButton'", ImageButton.class);
    view7f0904e2 = view;
    // The debouncing listener filters clicks that arrive back to back, so a quick double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The cancel handler receives the clicked view, while the other three handlers take no
        // argument.
        target.onClickCancelToolbar(v);
      }
    });
    target.mToolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'mToolbarBackButton'", ImageButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_parcel_create, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_delete_button, "field 'mImageViewDelete' and method 'onClickDeleteToolbar'");
    target.mImageViewDelete = Utils.castView(view, R.id.toolbar_delete_button, "field 'mImageViewDelete'", ImageView.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeleteToolbar();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // The next stepper has a click method but no field, so view7f090264 is the only reference
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.linear_layout_next_stepper, "method 'onClickNextStep'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_back_stepper, "method 'onClickBackStep'");
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackStep();
      }
    });
    // Builds the list in order step one, two, three; each view is required and so non-null, which
    // means the list always holds three entries.
    target.stepperIndices = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stepper_step_one, "field 'stepperIndices'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.stepper_step_two, "field 'stepperIndices'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.stepper_step_three, "field 'stepperIndices'", ImageView.class));

    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorIndicatorCurrent = ContextCompat.getColor(context, R.color.orange_bg);
    // resColorIndicatorDefault and resColorStepperNext are read from the same color resource.
    target.resColorIndicatorDefault = ContextCompat.getColor(context, R.color.stepper_font_color);
    target.resColorStepperNext = ContextCompat.getColor(context, R.color.stepper_font_color);
    target.resColorStepperConfirmation = ContextCompat.getColor(context, R.color.text_color_next_confirmation);
    target.resColorTextWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resDrawableArrowDown = ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_white_24dp);
    target.resStringTitleNewParcel = res.getString(R.string.activity_title_new_parcel_creation);
    target.resStringTitleEditParcel = res.getString(R.string.activity_title_edit_parcel);
    target.resStringStepperNext = res.getString(R.string.text_view_stepper_next);
    // The stepper confirmation text comes from the add-parcel string.
    target.resStringStepperConfirmation = res.getString(R.string.text_view_add_parcel);
    target.resStringWeightFieldEmpty = res.getString(R.string.toast_weight_field_empty);
    target.resStringDestinationFieldEmpty = res.getString(R.string.toast_destination_field_empty);
    target.resStringOrderQuotationFailedMessage = res.getString(R.string.error_message_order_quotation_failed);
    target.resStringApproxValueEmpty = res.getString(R.string.toast_approx_parcel_value_field_empty);
    target.resStringDeleteParcelTitle = res.getString(R.string.dialog_delete_parcel_title);
    target.resStringDeleteParcelMessage = res.getString(R.string.dialog_delete_parcel_message);
    target.resStringDeleteButton = res.getString(R.string.dialog_delete_positive_button);
    target.resStringCancelButton = res.getString(R.string.button_cancel);
    target.resStringScrollDownForMore = res.getString(R.string.toast_scroll_down_for_more);
    target.resStringOkButton = res.getString(R.string.positive_text);
    target.resStringOrderQuotationFailed = res.getString(R.string.text_message_order_quotation_failed);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls this.target before clearing, so any repeated call
    // throws IllegalStateException.
    HyperlocalParcelCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewNext = null;
    target.mImageViewNext = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarCancelButton = null;
    target.mToolbarBackButton = null;
    target.mViewPager = null;
    target.mImageViewDelete = null;
    target.layoutContent = null;
    // Only view fields are cleared; the colors, drawable and strings stay on the activity.
    target.stepperIndices = null;

    // Listeners are removed before each reference is dropped, so the views stop holding listeners
    // that point back to the activity.
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
  }
}
