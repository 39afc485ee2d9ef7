/*
 * Gives typed, non-null references to the views of the waypoint_list_view layout, so callers reach
 * them without repeated id lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up every required child by id in a fixed order. It either builds an instance
 * holding all of them or throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so an instance always refers to the one view hierarchy it
 * was bound to, whose LinearLayout root getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * A public field can never be null on a live instance, because bind calls the constructor only
 * after every lookup has succeeded.
 */
public final class WaypointListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLateWaypointIcon;

  @NonNull
  public final ImageView imagePriorTag;

  @NonNull
  public final ImageView imageRunningLateWaypointIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CardView itemWaypointCard;

  /**
   * The container views are typed as plain View, so only View methods such as visibility,
   * background or click handling are available on them without a cast.
   */
  @NonNull
  public final View layoutLateWaypointContainer;

  /**
   * A ConstraintLayout Group has no drawing of its own: changing its visibility is applied to the
   * views it references, so the header is shown or hidden as a unit through this field.
   */
  @NonNull
  public final Group layoutLateWaypointHeader;

  @NonNull
  public final View layoutTimeslotColorCode;

  @NonNull
  public final TextView textCodTag;

  /**
   * Typed as ImageView despite the text-style name, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView textCurrencyTag;

  @NonNull
  public final TextView textDoorstepTag;

  @NonNull
  public final TextView textIdCheckTag;

  @NonNull
  public final TextView textJobSyncStatus;

  @NonNull
  public final TextView textLateWaypointTitle;

  @NonNull
  public final TextView textPriorTag;

  @NonNull
  public final TextView textRunningLateWaypointCountdownTimer;

  @NonNull
  public final TextView textViewCustomerAddress;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDeliveryCount;

  @NonNull
  public final TextView textViewPickupCount;

  @NonNull
  public final TextView textViewPriorityLevel;

  @NonNull
  public final TextView textViewRsvnTag;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTimeWindow;

  @NonNull
  public final TextView textViewTrackingId;

  @NonNull
  public final View viewCodContainer;

  /**
   * Like the other Group fields below, this toggles a set of referenced views together rather than
   * a single view.
   */
  @NonNull
  public final Group viewCodTag;

  @NonNull
  public final View viewDoorstepContainer;

  @NonNull
  public final ImageView viewDoorstepIcon;

  @NonNull
  public final Group viewDoorstepTag;

  @NonNull
  public final View viewIdCheckContainer;

  @NonNull
  public final ImageView viewIdCheckIcon;

  @NonNull
  public final Group viewIdCheckTag;

  @NonNull
  public final View viewPriorContainer;

  @NonNull
  public final Group viewPriorTag;

  /**
   * Only bind calls this constructor. The parameter order matches both the field order and the
   * argument list in bind, so adding or removing a view means changing all three together.
   */
  private WaypointListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLateWaypointIcon, @NonNull ImageView imagePriorTag,
      @NonNull ImageView imageRunningLateWaypointIcon, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull CardView itemWaypointCard,
      @NonNull View layoutLateWaypointContainer, @NonNull Group layoutLateWaypointHeader,
      @NonNull View layoutTimeslotColorCode, @NonNull TextView textCodTag,
      @NonNull ImageView textCurrencyTag, @NonNull TextView textDoorstepTag,
      @NonNull TextView textIdCheckTag, @NonNull TextView textJobSyncStatus,
      @NonNull TextView textLateWaypointTitle, @NonNull TextView textPriorTag,
      @NonNull TextView textRunningLateWaypointCountdownTimer,
      @NonNull TextView textViewCustomerAddress, @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewDeliveryCount, @NonNull TextView textViewPickupCount,
      @NonNull TextView textViewPriorityLevel, @NonNull TextView textViewRsvnTag,
      @NonNull TextView textViewStatus, @NonNull TextView textViewTimeWindow,
      @NonNull TextView textViewTrackingId, @NonNull View viewCodContainer,
      @NonNull Group viewCodTag, @NonNull View viewDoorstepContainer,
      @NonNull ImageView viewDoorstepIcon, @NonNull Group viewDoorstepTag,
      @NonNull View viewIdCheckContainer, @NonNull ImageView viewIdCheckIcon,
      @NonNull Group viewIdCheckTag, @NonNull View viewPriorContainer,
      @NonNull Group viewPriorTag) {
    this.rootView = rootView;
    this.imageLateWaypointIcon = imageLateWaypointIcon;
    this.imagePriorTag = imagePriorTag;
    this.imageRunningLateWaypointIcon = imageRunningLateWaypointIcon;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.itemWaypointCard = itemWaypointCard;
    this.layoutLateWaypointContainer = layoutLateWaypointContainer;
    this.layoutLateWaypointHeader = layoutLateWaypointHeader;
    this.layoutTimeslotColorCode = layoutTimeslotColorCode;
    this.textCodTag = textCodTag;
    this.textCurrencyTag = textCurrencyTag;
    this.textDoorstepTag = textDoorstepTag;
    this.textIdCheckTag = textIdCheckTag;
    this.textJobSyncStatus = textJobSyncStatus;
    this.textLateWaypointTitle = textLateWaypointTitle;
    this.textPriorTag = textPriorTag;
    this.textRunningLateWaypointCountdownTimer = textRunningLateWaypointCountdownTimer;
    this.textViewCustomerAddress = textViewCustomerAddress;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDeliveryCount = textViewDeliveryCount;
    this.textViewPickupCount = textViewPickupCount;
    this.textViewPriorityLevel = textViewPriorityLevel;
    this.textViewRsvnTag = textViewRsvnTag;
    this.textViewStatus = textViewStatus;
    this.textViewTimeWindow = textViewTimeWindow;
    this.textViewTrackingId = textViewTrackingId;
    this.viewCodContainer = viewCodContainer;
    this.viewCodTag = viewCodTag;
    this.viewDoorstepContainer = viewDoorstepContainer;
    this.viewDoorstepIcon = viewDoorstepIcon;
    this.viewDoorstepTag = viewDoorstepTag;
    this.viewIdCheckContainer = viewIdCheckContainer;
    this.viewIdCheckIcon = viewIdCheckIcon;
    this.viewIdCheckTag = viewIdCheckTag;
    this.viewPriorContainer = viewPriorContainer;
    this.viewPriorTag = viewPriorTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static WaypointListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the layout's root are not applied until the view is added to a parent
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaypointListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching is left to the explicit addView below, so bind receives
    // the layout's own root in both cases.
    View root = inflater.inflate(R.layout.waypoint_list_view, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the inflated root stays attached to parent even though
    // no binding is returned.
    return bind(root);
  }

  @NonNull
  public static WaypointListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order, so if several views are missing, the error names the
      // earliest one in this sequence. For example, if both image_prior_tag and view_prior_tag are
      // absent, only image_prior_tag is reported. findViewById searches rootView itself and all of
      // its descendants.
      id = R.id.image_late_waypoint_icon;
      // The generic findViewById result is cast to the local's declared type. If a view with this
      // id exists but has an incompatible class, a ClassCastException is thrown here rather than
      // the missing-view error.
      ImageView imageLateWaypointIcon = rootView.findViewById(id);
      if (imageLateWaypointIcon == null) {
        break missingId;
      }

      id = R.id.image_prior_tag;
      ImageView imagePriorTag = rootView.findViewById(id);
      if (imagePriorTag == null) {
        break missingId;
      }

      id = R.id.image_running_late_waypoint_icon;
      ImageView imageRunningLateWaypointIcon = rootView.findViewById(id);
      if (imageRunningLateWaypointIcon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.item_waypoint_card;
      CardView itemWaypointCard = rootView.findViewById(id);
      if (itemWaypointCard == null) {
        break missingId;
      }

      id = R.id.layout_late_waypoint_container;
      View layoutLateWaypointContainer = rootView.findViewById(id);
      if (layoutLateWaypointContainer == null) {
        break missingId;
      }

      id = R.id.layout_late_waypoint_header;
      Group layoutLateWaypointHeader = rootView.findViewById(id);
      if (layoutLateWaypointHeader == null) {
        break missingId;
      }

      id = R.id.layout_timeslot_color_code;
      View layoutTimeslotColorCode = rootView.findViewById(id);
      if (layoutTimeslotColorCode == null) {
        break missingId;
      }

      id = R.id.text_cod_tag;
      TextView textCodTag = rootView.findViewById(id);
      if (textCodTag == null) {
        break missingId;
      }

      id = R.id.text_currency_tag;
      // The layout must give text_currency_tag an ImageView or a subclass of it, matching the
      // field type.
      ImageView textCurrencyTag = rootView.findViewById(id);
      if (textCurrencyTag == null) {
        break missingId;
      }

      id = R.id.text_doorstep_tag;
      TextView textDoorstepTag = rootView.findViewById(id);
      if (textDoorstepTag == null) {
        break missingId;
      }

      id = R.id.text_id_check_tag;
      TextView textIdCheckTag = rootView.findViewById(id);
      if (textIdCheckTag == null) {
        break missingId;
      }

      id = R.id.text_job_sync_status;
      TextView textJobSyncStatus = rootView.findViewById(id);
      if (textJobSyncStatus == null) {
        break missingId;
      }

      id = R.id.text_late_waypoint_title;
      TextView textLateWaypointTitle = rootView.findViewById(id);
      if (textLateWaypointTitle == null) {
        break missingId;
      }

      id = R.id.text_prior_tag;
      TextView textPriorTag = rootView.findViewById(id);
      if (textPriorTag == null) {
        break missingId;
      }

      id = R.id.text_running_late_waypoint_countdown_timer;
      TextView textRunningLateWaypointCountdownTimer = rootView.findViewById(id);
      if (textRunningLateWaypointCountdownTimer == null) {
        break missingId;
      }

      id = R.id.text_view_customer_address;
      TextView textViewCustomerAddress = rootView.findViewById(id);
      if (textViewCustomerAddress == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = rootView.findViewById(id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_count;
      TextView textViewDeliveryCount = rootView.findViewById(id);
      if (textViewDeliveryCount == null) {
        break missingId;
      }

      id = R.id.text_view_pickup_count;
      TextView textViewPickupCount = rootView.findViewById(id);
      if (textViewPickupCount == null) {
        break missingId;
      }

      id = R.id.text_view_priority_level;
      TextView textViewPriorityLevel = rootView.findViewById(id);
      if (textViewPriorityLevel == null) {
        break missingId;
      }

      id = R.id.text_view_rsvn_tag;
      TextView textViewRsvnTag = rootView.findViewById(id);
      if (textViewRsvnTag == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.text_view_time_window;
      TextView textViewTimeWindow = rootView.findViewById(id);
      if (textViewTimeWindow == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = rootView.findViewById(id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      id = R.id.view_cod_container;
      View viewCodContainer = rootView.findViewById(id);
      if (viewCodContainer == null) {
        break missingId;
      }

      id = R.id.view_cod_tag;
      Group viewCodTag = rootView.findViewById(id);
      if (viewCodTag == null) {
        break missingId;
      }

      id = R.id.view_doorstep_container;
      View viewDoorstepContainer = rootView.findViewById(id);
      if (viewDoorstepContainer == null) {
        break missingId;
      }

      id = R.id.view_doorstep_icon;
      ImageView viewDoorstepIcon = rootView.findViewById(id);
      if (viewDoorstepIcon == null) {
        break missingId;
      }

      id = R.id.view_doorstep_tag;
      Group viewDoorstepTag = rootView.findViewById(id);
      if (viewDoorstepTag == null) {
        break missingId;
      }

      id = R.id.view_id_check_container;
      View viewIdCheckContainer = rootView.findViewById(id);
      if (viewIdCheckContainer == null) {
        break missingId;
      }

      id = R.id.view_id_check_icon;
      ImageView viewIdCheckIcon = rootView.findViewById(id);
      if (viewIdCheckIcon == null) {
        break missingId;
      }

      id = R.id.view_id_check_tag;
      Group viewIdCheckTag = rootView.findViewById(id);
      if (viewIdCheckTag == null) {
        break missingId;
      }

      id = R.id.view_prior_container;
      View viewPriorContainer = rootView.findViewById(id);
      if (viewPriorContainer == null) {
        break missingId;
      }

      id = R.id.view_prior_tag;
      Group viewPriorTag = rootView.findViewById(id);
      if (viewPriorTag == null) {
        break missingId;
      }

      // All children were found at this point, but the cast still throws ClassCastException if
      // rootView is not a LinearLayout. This happens, for instance, when bind is called directly
      // on some other view.
      return new WaypointListViewBinding((LinearLayout) rootView, imageLateWaypointIcon,
          imagePriorTag, imageRunningLateWaypointIcon, imageView3, imageView4, itemWaypointCard,
          layoutLateWaypointContainer, layoutLateWaypointHeader, layoutTimeslotColorCode,
          textCodTag, textCurrencyTag, textDoorstepTag, textIdCheckTag, textJobSyncStatus,
          textLateWaypointTitle, textPriorTag, textRunningLateWaypointCountdownTimer,
          textViewCustomerAddress, textViewCustomerName, textViewDeliveryCount, textViewPickupCount,
          textViewPriorityLevel, textViewRsvnTag, textViewStatus, textViewTimeWindow,
          textViewTrackingId, viewCodContainer, viewCodTag, viewDoorstepContainer, viewDoorstepIcon,
          viewDoorstepTag, viewIdCheckContainer, viewIdCheckIcon, viewIdCheckTag,
          viewPriorContainer, viewPriorTag);
    }
    // Reached only through a break, since the end of the block is a return. The id still holds the
    // value of the failed lookup, and getResourceName turns it into the package:id/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException. The message is the fixed
    // prefix followed by the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
