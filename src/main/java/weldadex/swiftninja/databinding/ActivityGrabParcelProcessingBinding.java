/*
 * Binds the activity_grab_parcel_processing layout to typed fields. That layout has two view
 * pagers, a four-image stepper with back and next controls, a pager count, and a toolbar with a
 * fail button. Either inflate overload inflates the layout and calls bind. bind resolves sixteen
 * required children by id in field order and reports the first absent one by its resource name, so
 * a layout missing several views names only the earliest in that order. Views are located once, at
 * bind time, and the fields are final, so a freshly inflated tree needs a new binding.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.NonSwipeableViewPager;

public final class ActivityGrabParcelProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutBackStepper;

  @NonNull
  public final LinearLayout linearLayoutNextStepper;

  @NonNull
  public final LinearLayout linearLayoutPagerCount;

  @NonNull
  public final LinearLayout linearLayoutStepper;

  /**
   * The four stepper images are declared and passed alphabetically (Four, One, Three, Two), not in
   * step order. Code that walks the steps has to map them explicitly.
   */
  @NonNull
  public final ImageView stepperStepFour;

  @NonNull
  public final ImageView stepperStepOne;

  @NonNull
  public final ImageView stepperStepThree;

  @NonNull
  public final ImageView stepperStepTwo;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView textviewPagerCount;

  @NonNull
  public final Button toolbarButtonFail;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * bind casts the view found at this id to NonSwipeableViewPager, so the layout must use that
   * class here or the cast throws ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerGrab;

  @NonNull
  public final NonSwipeableViewPager viewPagerOptions;

  /**
   * Eighteen parameters, with five ImageViews, five LinearLayouts and three TextViews sharing
   * types. Arguments out of order would compile yet bind the wrong views, so the order must match
   * the call at the end of bind.
   */
  private ActivityGrabParcelProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appBar, @NonNull ImageView imageViewNext,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout linearLayoutBackStepper,
      @NonNull LinearLayout linearLayoutNextStepper, @NonNull LinearLayout linearLayoutPagerCount,
      @NonNull LinearLayout linearLayoutStepper, @NonNull ImageView stepperStepFour,
      @NonNull ImageView stepperStepOne, @NonNull ImageView stepperStepThree,
      @NonNull ImageView stepperStepTwo, @NonNull TextView textViewNext,
      @NonNull TextView textviewPagerCount, @NonNull Button toolbarButtonFail,
      @NonNull TextView toolbarTitle, @NonNull NonSwipeableViewPager viewPagerGrab,
      @NonNull NonSwipeableViewPager viewPagerOptions) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageViewNext = imageViewNext;
    this.layoutContent = layoutContent;
    this.linearLayoutBackStepper = linearLayoutBackStepper;
    this.linearLayoutNextStepper = linearLayoutNextStepper;
    this.linearLayoutPagerCount = linearLayoutPagerCount;
    this.linearLayoutStepper = linearLayoutStepper;
    this.stepperStepFour = stepperStepFour;
    this.stepperStepOne = stepperStepOne;
    this.stepperStepThree = stepperStepThree;
    this.stepperStepTwo = stepperStepTwo;
    this.textViewNext = textViewNext;
    this.textviewPagerCount = textviewPagerCount;
    this.toolbarButtonFail = toolbarButtonFail;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerGrab = viewPagerGrab;
    this.viewPagerOptions = viewPagerOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabParcelProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabParcelProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind casts to
    // LinearLayout. When attachToParent is true, it is added to parent on the next lines.
    View root = inflater.inflate(R.layout.activity_grab_parcel_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabParcelProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if app_bar and image_view_next are found but linear_layout_back_stepper is not, id
    // holds the back-stepper id at the break. The stepper images and both pagers are then never
    // searched.
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = (Toolbar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.image_view_next;
      ImageView imageViewNext = (ImageView) rootView.findViewById(id);
      if (imageViewNext == null) {
        break missingId;
      }

      // The root doubles as layoutContent, and the cast happens before the remaining lookups. A
      // root of another type throws ClassCastException here, not the missing-view exception.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.linear_layout_back_stepper;
      LinearLayout linearLayoutBackStepper = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutBackStepper == null) {
        break missingId;
      }

      id = R.id.linear_layout_next_stepper;
      LinearLayout linearLayoutNextStepper = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutNextStepper == null) {
        break missingId;
      }

      id = R.id.linear_layout_pager_count;
      LinearLayout linearLayoutPagerCount = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutPagerCount == null) {
        break missingId;
      }

      id = R.id.linear_layout_stepper;
      LinearLayout linearLayoutStepper = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutStepper == null) {
        break missingId;
      }

      id = R.id.stepper_step_four;
      ImageView stepperStepFour = (ImageView) rootView.findViewById(id);
      if (stepperStepFour == null) {
        break missingId;
      }

      id = R.id.stepper_step_one;
      ImageView stepperStepOne = (ImageView) rootView.findViewById(id);
      if (stepperStepOne == null) {
        break missingId;
      }

      id = R.id.stepper_step_three;
      ImageView stepperStepThree = (ImageView) rootView.findViewById(id);
      if (stepperStepThree == null) {
        break missingId;
      }

      id = R.id.stepper_step_two;
      ImageView stepperStepTwo = (ImageView) rootView.findViewById(id);
      if (stepperStepTwo == null) {
        break missingId;
      }

      id = R.id.text_view_next;
      TextView textViewNext = (TextView) rootView.findViewById(id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.textview_pager_count;
      TextView textviewPagerCount = (TextView) rootView.findViewById(id);
      if (textviewPagerCount == null) {
        break missingId;
      }

      id = R.id.toolbar_button_fail;
      // Cast to Button. A view of another type at toolbar_button_fail throws ClassCastException
      // instead of being reported as missing.
      Button toolbarButtonFail = (Button) rootView.findViewById(id);
      if (toolbarButtonFail == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_grab;
      NonSwipeableViewPager viewPagerGrab = (NonSwipeableViewPager) rootView.findViewById(id);
      if (viewPagerGrab == null) {
        break missingId;
      }

      id = R.id.view_pager_options;
      NonSwipeableViewPager viewPagerOptions = (NonSwipeableViewPager) rootView.findViewById(id);
      if (viewPagerOptions == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null, so a partly filled binding is
      // never returned.
      return new ActivityGrabParcelProcessingBinding((LinearLayout) rootView, appBar, imageViewNext,
          layoutContent, linearLayoutBackStepper, linearLayoutNextStepper, linearLayoutPagerCount,
          linearLayoutStepper, stepperStepFour, stepperStepOne, stepperStepThree, stepperStepTwo,
          textViewNext, textviewPagerCount, toolbarButtonFail, toolbarTitle, viewPagerGrab,
          viewPagerOptions);
    }
    // getResourceName turns the failing id into its full name for the message. An id with no
    // resource name would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
