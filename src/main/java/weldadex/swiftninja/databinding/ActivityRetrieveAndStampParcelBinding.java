/*
 * Wraps the activity_retrieve_and_stamp_parcel layout in typed final fields. Two included layouts,
 * a crossed app bar and an order details panel, get their own nested bindings. The stepper rows,
 * step icons, next controls and a NonSwipeableViewPager are held directly. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves eleven IDs in a fixed order and
 * creates the instance only when all of them are found; the content layout is the root itself.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.NonSwipeableViewPager;

public final class ActivityRetrieveAndStampParcelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also stored as layoutContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the include with ID app_bar_extending_activity_cross, not the raw view.
   */
  @NonNull
  public final AppBarExtendingActivityCrossBinding appBarExtendingActivityCross;

  /**
   * A nested binding built from the view with ID custom_panel_order_details.
   */
  @NonNull
  public final CustomViewOrderDetailsBinding customPanelOrderDetails;

  @NonNull
  public final ImageView imageViewNext;

  /**
   * The same RelativeLayout object as rootView, with no separate ID lookup.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutParcelDetails;

  @NonNull
  public final LinearLayout linearLayoutBackStepper;

  @NonNull
  public final LinearLayout linearLayoutNextStepper;

  @NonNull
  public final LinearLayout linearLayoutStepper;

  @NonNull
  public final ImageView stepperStepOne;

  @NonNull
  public final ImageView stepperStepTwo;

  @NonNull
  public final TextView textViewNext;

  /**
   * The view with this ID must be a NonSwipeableViewPager or a subclass, or the generic cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerRetrieveParcel;

  private ActivityRetrieveAndStampParcelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarExtendingActivityCrossBinding appBarExtendingActivityCross,
      @NonNull CustomViewOrderDetailsBinding customPanelOrderDetails,
      @NonNull ImageView imageViewNext, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutParcelDetails, @NonNull LinearLayout linearLayoutBackStepper,
      @NonNull LinearLayout linearLayoutNextStepper, @NonNull LinearLayout linearLayoutStepper,
      @NonNull ImageView stepperStepOne, @NonNull ImageView stepperStepTwo,
      @NonNull TextView textViewNext, @NonNull NonSwipeableViewPager viewPagerRetrieveParcel) {
    this.rootView = rootView;
    this.appBarExtendingActivityCross = appBarExtendingActivityCross;
    this.customPanelOrderDetails = customPanelOrderDetails;
    this.imageViewNext = imageViewNext;
    this.layoutContent = layoutContent;
    this.layoutParcelDetails = layoutParcelDetails;
    this.linearLayoutBackStepper = linearLayoutBackStepper;
    this.linearLayoutNextStepper = linearLayoutNextStepper;
    this.linearLayoutStepper = linearLayoutStepper;
    this.stepperStepOne = stepperStepOne;
    this.stepperStepTwo = stepperStepTwo;
    this.textViewNext = textViewNext;
    this.viewPagerRetrieveParcel = viewPagerRetrieveParcel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrieveAndStampParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrieveAndStampParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_retrieve_and_stamp_parcel, parent, false);
    if (attachToParent) {
      // Manual attach after inflating, so a true flag needs a non-null parent or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrieveAndStampParcelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.app_bar_extending_activity_cross;
      View appBarExtendingActivityCross = rootView.findViewById(id);
      if (appBarExtendingActivityCross == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so an exception it throws propagates out of
      // this method before the remaining views are checked.
      AppBarExtendingActivityCrossBinding binding_appBarExtendingActivityCross = AppBarExtendingActivityCrossBinding.bind(appBarExtendingActivityCross);

      id = R.id.custom_panel_order_details;
      View customPanelOrderDetails = rootView.findViewById(id);
      if (customPanelOrderDetails == null) {
        break missingId;
      }
      CustomViewOrderDetailsBinding binding_customPanelOrderDetails = CustomViewOrderDetailsBinding.bind(customPanelOrderDetails);

      id = R.id.image_view_next;
      ImageView imageViewNext = rootView.findViewById(id);
      if (imageViewNext == null) {
        break missingId;
      }

      // The root doubles as layoutContent. id keeps its last value, and a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layout_parcel_details;
      LinearLayout layoutParcelDetails = rootView.findViewById(id);
      if (layoutParcelDetails == null) {
        break missingId;
      }

      id = R.id.linear_layout_back_stepper;
      LinearLayout linearLayoutBackStepper = rootView.findViewById(id);
      if (linearLayoutBackStepper == null) {
        break missingId;
      }

      id = R.id.linear_layout_next_stepper;
      LinearLayout linearLayoutNextStepper = rootView.findViewById(id);
      if (linearLayoutNextStepper == null) {
        break missingId;
      }

      id = R.id.linear_layout_stepper;
      LinearLayout linearLayoutStepper = rootView.findViewById(id);
      if (linearLayoutStepper == null) {
        break missingId;
      }

      id = R.id.stepper_step_one;
      ImageView stepperStepOne = rootView.findViewById(id);
      if (stepperStepOne == null) {
        break missingId;
      }

      id = R.id.stepper_step_two;
      ImageView stepperStepTwo = rootView.findViewById(id);
      if (stepperStepTwo == null) {
        break missingId;
      }

      id = R.id.text_view_next;
      TextView textViewNext = rootView.findViewById(id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.view_pager_retrieve_parcel;
      NonSwipeableViewPager viewPagerRetrieveParcel = rootView.findViewById(id);
      if (viewPagerRetrieveParcel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutContent.
      return new ActivityRetrieveAndStampParcelBinding((RelativeLayout) rootView,
          binding_appBarExtendingActivityCross, binding_customPanelOrderDetails, imageViewNext,
          layoutContent, layoutParcelDetails, linearLayoutBackStepper, linearLayoutNextStepper,
          linearLayoutStepper, stepperStepOne, stepperStepTwo, textViewNext, viewPagerRetrieveParcel);
    }
    // Reached only by break. For example, if stepper_step_two is missing, id holds
    // R.id.stepper_step_two and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
