/*
 * Wraps one inflated activity_hyperlocal_parcel_create layout tree and keeps its required views in
 * final fields, so callers reach them without repeated lookups. An instance comes only from
 * inflate or bind. inflate builds the tree and passes its root to bind. bind looks up each view by
 * id, wraps the app_bar subtree in its own AppBarBinding, and calls the private constructor only
 * once every view is found. A layout missing any required id fails at once with a
 * NullPointerException that names that id, so no instance ever holds a null view.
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

public final class ActivityHyperlocalParcelCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding that AppBarBinding.bind returns for the view found under app_bar, not the
   * raw view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ImageView imageViewNext;

  /**
   * Same object as rootView, so this field and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutBackStepper;

  @NonNull
  public final LinearLayout linearLayoutNextStepper;

  @NonNull
  public final LinearLayout linearLayoutStepper;

  @NonNull
  public final ImageView stepperStepOne;

  @NonNull
  public final ImageView stepperStepThree;

  @NonNull
  public final ImageView stepperStepTwo;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final NonSwipeableViewPager viewPagerParcelCreate;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is non-null.
   */
  private ActivityHyperlocalParcelCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull ImageView imageViewNext,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout linearLayoutBackStepper,
      @NonNull LinearLayout linearLayoutNextStepper, @NonNull LinearLayout linearLayoutStepper,
      @NonNull ImageView stepperStepOne, @NonNull ImageView stepperStepThree,
      @NonNull ImageView stepperStepTwo, @NonNull TextView textViewNext,
      @NonNull NonSwipeableViewPager viewPagerParcelCreate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageViewNext = imageViewNext;
    this.layoutContent = layoutContent;
    this.linearLayoutBackStepper = linearLayoutBackStepper;
    this.linearLayoutNextStepper = linearLayoutNextStepper;
    this.linearLayoutStepper = linearLayoutStepper;
    this.stepperStepOne = stepperStepOne;
    this.stepperStepThree = stepperStepThree;
    this.stepperStepTwo = stepperStepTwo;
    this.textViewNext = textViewNext;
    this.viewPagerParcelCreate = viewPagerParcelCreate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHyperlocalParcelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no parent layout params for the root and attaches it
    // nowhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHyperlocalParcelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root and not
    // the parent, which bind needs. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_hyperlocal_parcel_create, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHyperlocalParcelCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      View appBar;
      id = R.id.app_bar;
      appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.image_view_next;
      ImageView imageViewNext = rootView.findViewById(id);
      if (imageViewNext == null) {
        break missingId;
      }

      // The root is reused as layoutContent through an unchecked cast. Because the cast comes
      // after the app_bar and image_view_next lookups, a missing one of those is reported before a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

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

      id = R.id.stepper_step_three;
      ImageView stepperStepThree = rootView.findViewById(id);
      if (stepperStepThree == null) {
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

      id = R.id.view_pager_parcel_create;
      NonSwipeableViewPager viewPagerParcelCreate = rootView.findViewById(id);
      if (viewPagerParcelCreate == null) {
        break missingId;
      }

      return new ActivityHyperlocalParcelCreateBinding((RelativeLayout) rootView, binding_appBar,
          imageViewNext, layoutContent, linearLayoutBackStepper, linearLayoutNextStepper,
          linearLayoutStepper, stepperStepOne, stepperStepThree, stepperStepTwo, textViewNext,
          viewPagerParcelCreate);
    }
    // Reached only by a break. At that point id still holds the last id tried, which is the
    // missing one, and getResourceName turns it into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
