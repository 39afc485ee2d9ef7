/*
 * Gives typed access to the views of the activity_distribution_point_failure_reason layout,
 * including a reasons ListView, a card, header rows and customer and tracking text views. The
 * inflate overloads inflate that layout and hand the root to bind. bind checks the required ids
 * one by one and throws a NullPointerException naming the first id it cannot find. As in the other
 * bindings of this package, the root must be a DrawerLayout and serves as both getRoot() and
 * drawerLayout.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Instances exist only through bind, so a binding always holds a non-null view for every field.
 */
public final class ActivityDistributionPointFailureReasonBinding implements ViewBinding {
  /**
   * Same object as the drawerLayout field; getRoot exposes it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Built by AppBarBinding.bind from the view whose id is app_bar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final CardView cardViewFailureReason;

  /**
   * Taken from the root itself rather than from a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewDeliveryFailMorocco;

  @NonNull
  public final ImageView imageViewRyo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutDistributionPointFailureReasonContainer;

  @NonNull
  public final LinearLayout linearLayoutDpFailCardContainer;

  @NonNull
  public final LinearLayout linearLayoutDpFailureHeader;

  @NonNull
  public final LinearLayout linearLayoutFailDistributionLocation;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final ListView listViewDistributionPointFailureReasons;

  @NonNull
  public final TextView textViewDistributionPointFailureReasonHeader;

  @NonNull
  public final TextView textViewFailureReasonCompletionCounter;

  @NonNull
  public final TextView textViewFailureReasonCustomerName;

  @NonNull
  public final TextView textViewFailureReasonTrackingId;

  /**
   * Private constructor; bind is the only caller, and it passes the root cast to DrawerLayout
   * twice, once as rootView and once as drawerLayout.
   */
  private ActivityDistributionPointFailureReasonBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull CardView cardViewFailureReason,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageViewDeliveryFailMorocco,
      @NonNull ImageView imageViewRyo, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linearLayoutDistributionPointFailureReasonContainer,
      @NonNull LinearLayout linearLayoutDpFailCardContainer,
      @NonNull LinearLayout linearLayoutDpFailureHeader,
      @NonNull LinearLayout linearLayoutFailDistributionLocation,
      @NonNull LinearLayout linearLayoutHeader,
      @NonNull ListView listViewDistributionPointFailureReasons,
      @NonNull TextView textViewDistributionPointFailureReasonHeader,
      @NonNull TextView textViewFailureReasonCompletionCounter,
      @NonNull TextView textViewFailureReasonCustomerName,
      @NonNull TextView textViewFailureReasonTrackingId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardViewFailureReason = cardViewFailureReason;
    this.drawerLayout = drawerLayout;
    this.imageViewDeliveryFailMorocco = imageViewDeliveryFailMorocco;
    this.imageViewRyo = imageViewRyo;
    this.layoutContent = layoutContent;
    this.linearLayoutDistributionPointFailureReasonContainer = linearLayoutDistributionPointFailureReasonContainer;
    this.linearLayoutDpFailCardContainer = linearLayoutDpFailCardContainer;
    this.linearLayoutDpFailureHeader = linearLayoutDpFailureHeader;
    this.linearLayoutFailDistributionLocation = linearLayoutFailDistributionLocation;
    this.linearLayoutHeader = linearLayoutHeader;
    this.listViewDistributionPointFailureReasons = listViewDistributionPointFailureReasons;
    this.textViewDistributionPointFailureReasonHeader = textViewDistributionPointFailureReasonHeader;
    this.textViewFailureReasonCompletionCounter = textViewFailureReasonCompletionCounter;
    this.textViewFailureReasonCustomerName = textViewFailureReasonCustomerName;
    this.textViewFailureReasonTrackingId = textViewFailureReasonTrackingId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionPointFailureReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionPointFailureReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_distribution_point_failure_reason, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionPointFailureReasonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup leaves this block with id set to the missing view's id, which the lines
    // after the block turn into the error message.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only when app_bar is found; the remaining lookups continue afterwards.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.card_view_failure_reason;
      CardView cardViewFailureReason = (CardView) rootView.findViewById(id);
      if (cardViewFailureReason == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.card_view_failure_reason; that is harmless
      // because nothing can break out at this step.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_view_delivery_fail_morocco;
      ImageView imageViewDeliveryFailMorocco = (ImageView) rootView.findViewById(id);
      if (imageViewDeliveryFailMorocco == null) {
        break missingId;
      }

      id = R.id.image_view_ryo;
      ImageView imageViewRyo = (ImageView) rootView.findViewById(id);
      if (imageViewRyo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // R.id.layout_content is the same id constant the other bindings use, but in this layout the
      // view must be a LinearLayout; another type fails the cast.
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_distribution_point_failure_reason_container;
      LinearLayout linearLayoutDistributionPointFailureReasonContainer = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutDistributionPointFailureReasonContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_dp_fail_card_container;
      LinearLayout linearLayoutDpFailCardContainer = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutDpFailCardContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_dp_failure_header;
      LinearLayout linearLayoutDpFailureHeader = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutDpFailureHeader == null) {
        break missingId;
      }

      id = R.id.linear_layout_fail_distribution_location;
      LinearLayout linearLayoutFailDistributionLocation = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutFailDistributionLocation == null) {
        break missingId;
      }

      id = R.id.linear_layout_header;
      LinearLayout linearLayoutHeader = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.list_view_distribution_point_failure_reasons;
      // The reasons list is a ListView, so entries come from an adapter set on this field by the
      // caller.
      ListView listViewDistributionPointFailureReasons = (ListView) rootView.findViewById(id);
      if (listViewDistributionPointFailureReasons == null) {
        break missingId;
      }

      id = R.id.text_view_distribution_point_failure_reason_header;
      TextView textViewDistributionPointFailureReasonHeader = (TextView) rootView.findViewById(id);
      if (textViewDistributionPointFailureReasonHeader == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_completion_counter;
      TextView textViewFailureReasonCompletionCounter = (TextView) rootView.findViewById(id);
      if (textViewFailureReasonCompletionCounter == null) {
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

      // Reached only after all fourteen lookups have succeeded.
      return new ActivityDistributionPointFailureReasonBinding((DrawerLayout) rootView, binding_appBar,
          cardViewFailureReason, drawerLayout, imageViewDeliveryFailMorocco, imageViewRyo,
          layoutContent, linearLayoutDistributionPointFailureReasonContainer,
          linearLayoutDpFailCardContainer, linearLayoutDpFailureHeader,
          linearLayoutFailDistributionLocation, linearLayoutHeader,
          listViewDistributionPointFailureReasons, textViewDistributionPointFailureReasonHeader,
          textViewFailureReasonCompletionCounter, textViewFailureReasonCustomerName,
          textViewFailureReasonTrackingId);
    }
    // Example: if list_view_distribution_point_failure_reasons is missing, every earlier lookup
    // passes and id keeps that constant. getResourceName then gives its full name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
