/*
 * Binds the activity_distribution_point_modify_status layout, a smaller screen with a reasons
 * list, a success button card and customer and tracking text views. Views reach typed final fields
 * through bind, either directly or via an inflate overload. bind throws a NullPointerException
 * naming the first missing id. The root must be a DrawerLayout, and it is returned both by
 * getRoot() and through drawerLayout.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Every field is set once by the private constructor, which only bind calls after every lookup has
 * succeeded.
 */
public final class ActivityDistributionPointModifyStatusBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * The success button is present both as a CardView and as an inner LinearLayout, and each is
   * found under its own id.
   */
  @NonNull
  public final CardView cardViewButtonParcelSuccess;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutButtonParcelSuccess;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ListView listViewDistributionPointFailureReasons;

  @NonNull
  public final TextView textViewFailureReasonCustomerName;

  @NonNull
  public final TextView textViewFailureReasonTrackingId;

  private ActivityDistributionPointModifyStatusBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull CardView cardViewButtonParcelSuccess,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutButtonParcelSuccess,
      @NonNull RelativeLayout layoutContent,
      @NonNull ListView listViewDistributionPointFailureReasons,
      @NonNull TextView textViewFailureReasonCustomerName,
      @NonNull TextView textViewFailureReasonTrackingId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardViewButtonParcelSuccess = cardViewButtonParcelSuccess;
    this.drawerLayout = drawerLayout;
    this.layoutButtonParcelSuccess = layoutButtonParcelSuccess;
    this.layoutContent = layoutContent;
    this.listViewDistributionPointFailureReasons = listViewDistributionPointFailureReasons;
    this.textViewFailureReasonCustomerName = textViewFailureReasonCustomerName;
    this.textViewFailureReasonTrackingId = textViewFailureReasonTrackingId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionPointModifyStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionPointModifyStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so inflate returns the new root; attachment, when
    // requested, goes through parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_distribution_point_modify_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionPointModifyStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A missing view breaks out of this labeled block with id still naming it, so no lookup after
    // it runs.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.card_view_button_parcel_success;
      CardView cardViewButtonParcelSuccess = (CardView) rootView.findViewById(id);
      if (cardViewButtonParcelSuccess == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so no id is searched and no break can occur at this
      // step.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_button_parcel_success;
      LinearLayout layoutButtonParcelSuccess = (LinearLayout) rootView.findViewById(id);
      if (layoutButtonParcelSuccess == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Same id constant as in the distribution point binding, and here too the view must be a
      // RelativeLayout.
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_view_distribution_point_failure_reasons;
      ListView listViewDistributionPointFailureReasons = (ListView) rootView.findViewById(id);
      if (listViewDistributionPointFailureReasons == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_customer_name;
      TextView textViewFailureReasonCustomerName = (TextView) rootView.findViewById(id);
      if (textViewFailureReasonCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_tracking_id;
      TextView textViewFailureReasonTrackingId = (TextView) rootView.findViewById(id);
      if (textViewFailureReasonTrackingId == null) {
        break missingId;
      }

      // Only reached with all seven lookups done; rootView and drawerLayout receive the same
      // object.
      return new ActivityDistributionPointModifyStatusBinding((DrawerLayout) rootView, binding_appBar,
          cardViewButtonParcelSuccess, drawerLayout, layoutButtonParcelSuccess, layoutContent,
          listViewDistributionPointFailureReasons, textViewFailureReasonCustomerName,
          textViewFailureReasonTrackingId);
    }
    // Example: with text_view_failure_reason_tracking_id absent, the six earlier lookups pass and
    // the message names only that id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
