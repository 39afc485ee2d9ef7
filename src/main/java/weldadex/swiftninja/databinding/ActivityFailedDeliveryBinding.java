/*
 * Binds the failed delivery layout: an app bar, two reschedule buttons, a content LinearLayout and
 * a SlidingTabLayout, all under a DrawerLayout root. inflate builds the tree from
 * R.layout.activity_failed_delivery and passes it to bind. bind resolves each view by id in order
 * and throws on the first one that is missing, so a returned binding never holds null fields.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout;

public final class ActivityFailedDeliveryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonRescheduleNo;

  @NonNull
  public final Button buttonRescheduleYes;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private ActivityFailedDeliveryBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button buttonRescheduleNo, @NonNull Button buttonRescheduleYes,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContent,
      @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonRescheduleNo = buttonRescheduleNo;
    this.buttonRescheduleYes = buttonRescheduleYes;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the optional attach below needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_failed_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailedDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing id, leaving that id in id for the error
    // message after it.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_reschedule_no;
      Button buttonRescheduleNo = rootView.findViewById(id);
      if (buttonRescheduleNo == null) {
        break missingId;
      }

      id = R.id.button_reschedule_yes;
      Button buttonRescheduleYes = rootView.findViewById(id);
      if (buttonRescheduleYes == null) {
        break missingId;
      }

      // The drawerLayout field is the root cast, not a lookup, so the layout's root element must
      // be a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      // SlidingTabLayout comes from the app's own views package; a view with this id but of
      // another type fails the cast with ClassCastException.
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      return new ActivityFailedDeliveryBinding((DrawerLayout) rootView, binding_appBar,
          buttonRescheduleNo, buttonRescheduleYes, drawerLayout, layoutContent, slidingTabLayout);
    }
    // If button_reschedule_yes were absent, id would still hold R.id.button_reschedule_yes here,
    // and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
