/*
 * Holds typed references to the views of the activity_odp_parcel_processing layout, whose root is
 * a LinearLayout. Callers either use one of the two inflate overloads, which inflate the layout
 * and then call bind, or call bind directly on a tree they already hold. bind looks each required
 * view up by id in a fixed order and builds the binding only when every lookup finds a view.
 * Otherwise it throws, naming the first id it could not find. All fields are final, so a binding
 * keeps referring to the views it was built with.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.NonSwipeableViewPager;

/**
 * Instances come only from bind, because the constructor is private and bind is the only place it
 * is called.
 */
public final class ActivityOdpParcelProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewViewParcelDetails;

  /**
   * Not found by id: bind assigns the root view itself here, so changing layoutContent's padding
   * or children changes the whole layout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutBackStepper;

  @NonNull
  public final LinearLayout linearLayoutNextStepper;

  @NonNull
  public final LinearLayout linearLayoutParcelDetails;

  @NonNull
  public final LinearLayout linearLayoutStepper;

  @NonNull
  public final ImageView stepperStepOne;

  @NonNull
  public final ImageView stepperStepThree;

  @NonNull
  public final ImageView stepperStepTwo;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView textViewTrackingIdOdp;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * bind casts the found view to this type, so a view with id view_pager_odp of another class
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerOdp;

  private ActivityOdpParcelProcessingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull ImageView imageViewNext, @NonNull ImageView imageViewViewParcelDetails,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout linearLayoutBackStepper,
      @NonNull LinearLayout linearLayoutNextStepper, @NonNull LinearLayout linearLayoutParcelDetails,
      @NonNull LinearLayout linearLayoutStepper, @NonNull ImageView stepperStepOne,
      @NonNull ImageView stepperStepThree, @NonNull ImageView stepperStepTwo,
      @NonNull TextView textViewAddress, @NonNull TextView textViewName,
      @NonNull TextView textViewNext, @NonNull TextView textViewTrackingIdOdp,
      @NonNull TextView toolbarTitle, @NonNull NonSwipeableViewPager viewPagerOdp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageViewNext = imageViewNext;
    this.imageViewViewParcelDetails = imageViewViewParcelDetails;
    this.layoutContent = layoutContent;
    this.linearLayoutBackStepper = linearLayoutBackStepper;
    this.linearLayoutNextStepper = linearLayoutNextStepper;
    this.linearLayoutParcelDetails = linearLayoutParcelDetails;
    this.linearLayoutStepper = linearLayoutStepper;
    this.stepperStepOne = stepperStepOne;
    this.stepperStepThree = stepperStepThree;
    this.stepperStepTwo = stepperStepTwo;
    this.textViewAddress = textViewAddress;
    this.textViewName = textViewName;
    this.textViewNext = textViewNext;
    this.textViewTrackingIdOdp = textViewTrackingIdOdp;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerOdp = viewPagerOdp;
  }

  /**
   * Returns the LinearLayout root, the same object stored as layoutContent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflater turns none of the
   * root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityOdpParcelProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater is always told not to attach, so parent only supplies LayoutParams for the root.
   * Attaching, when asked, happens afterwards through addView, and bind then runs on the root
   * either way.
   */
  @NonNull
  public static ActivityOdpParcelProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_odp_parcel_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since it is cast to LinearLayout and each id is
   * searched in it and its descendants. Lookups stop at the first null, so one call reports only
   * one missing id.
   */
  @NonNull
  public static ActivityOdpParcelProcessingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id set to the id that
    // failed. The block is left normally only through the return.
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

      id = R.id.image_view_view_parcel_details;
      ImageView imageViewViewParcelDetails = (ImageView) rootView.findViewById(id);
      if (imageViewViewParcelDetails == null) {
        break missingId;
      }

      // Because the root is reused here rather than looked up, layoutContent can never cause a
      // missing-view error.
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

      id = R.id.linear_layout_parcel_details;
      LinearLayout linearLayoutParcelDetails = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutParcelDetails == null) {
        break missingId;
      }

      id = R.id.linear_layout_stepper;
      LinearLayout linearLayoutStepper = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutStepper == null) {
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

      id = R.id.text_view_address;
      TextView textViewAddress = (TextView) rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = (TextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_next;
      TextView textViewNext = (TextView) rootView.findViewById(id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id_odp;
      TextView textViewTrackingIdOdp = (TextView) rootView.findViewById(id);
      if (textViewTrackingIdOdp == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_odp;
      NonSwipeableViewPager viewPagerOdp = (NonSwipeableViewPager) rootView.findViewById(id);
      if (viewPagerOdp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root is passed twice, as
      // rootView and as layoutContent.
      return new ActivityOdpParcelProcessingBinding((LinearLayout) rootView, appBar, imageViewNext,
          imageViewViewParcelDetails, layoutContent, linearLayoutBackStepper, linearLayoutNextStepper,
          linearLayoutParcelDetails, linearLayoutStepper, stepperStepOne, stepperStepThree,
          stepperStepTwo, textViewAddress, textViewName, textViewNext, textViewTrackingIdOdp,
          toolbarTitle, viewPagerOdp);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "weldadex.swiftninja:id/app_bar" when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so
    // code that expects a missing layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
