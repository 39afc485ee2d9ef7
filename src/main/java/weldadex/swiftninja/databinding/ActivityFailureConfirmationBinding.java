/*
 * Holds typed references to the failure confirmation layout, which has a DrawerLayout root. The
 * layout contains an app bar, waypoint detail texts, a failed-item ListView, photo controls and a
 * proceed control. The inflate methods create the tree from R.layout.activity_failure_confirmation
 * and call bind, which looks up each child by id in a fixed order and throws on the first one that
 * is absent. Only when all are present does bind call the private constructor, so every field of a
 * returned binding is non-null and drawerLayout is the root itself.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityFailureConfirmationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonAddPhoto;

  /**
   * Declared as a LinearLayout, not a Button, so callers get LinearLayout methods; a Button with
   * id button_proceed would fail the cast in bind.
   */
  @NonNull
  public final LinearLayout buttonProceed;

  /**
   * Same object as rootView; bind fills it by a cast rather than by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView failedCounterInteger;

  @NonNull
  public final TextView jobFailureReason;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutFailedJobDetails;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutParcelCount;

  @NonNull
  public final ListView listViewFailed;

  @NonNull
  public final TextView messageAttachImage;

  @NonNull
  public final TextView reservationHeader;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textNoOfPhotosAdded;

  @NonNull
  public final TextView waypointAddress;

  @NonNull
  public final TextView waypointId;

  @NonNull
  public final TextView waypointName;

  @NonNull
  public final TextView waypointPhoneNumber;

  /**
   * Private and called only from bind once all lookups have passed; it stores each argument in its
   * final field.
   */
  private ActivityFailureConfirmationBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonAddPhoto,
      @NonNull LinearLayout buttonProceed, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView failedCounterInteger, @NonNull TextView jobFailureReason,
      @NonNull RelativeLayout layoutBody, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutFailedJobDetails, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutParcelCount, @NonNull ListView listViewFailed,
      @NonNull TextView messageAttachImage, @NonNull TextView reservationHeader,
      @NonNull ScrollView scroll, @NonNull TextView textNoOfPhotosAdded,
      @NonNull TextView waypointAddress, @NonNull TextView waypointId,
      @NonNull TextView waypointName, @NonNull TextView waypointPhoneNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonProceed = buttonProceed;
    this.drawerLayout = drawerLayout;
    this.failedCounterInteger = failedCounterInteger;
    this.jobFailureReason = jobFailureReason;
    this.layoutBody = layoutBody;
    this.layoutContent = layoutContent;
    this.layoutFailedJobDetails = layoutFailedJobDetails;
    this.layoutHeader = layoutHeader;
    this.layoutParcelCount = layoutParcelCount;
    this.listViewFailed = listViewFailed;
    this.messageAttachImage = messageAttachImage;
    this.reservationHeader = reservationHeader;
    this.scroll = scroll;
    this.textNoOfPhotosAdded = textNoOfPhotosAdded;
    this.waypointAddress = waypointAddress;
    this.waypointId = waypointId;
    this.waypointName = waypointName;
    this.waypointPhoneNumber = waypointPhoneNumber;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailureConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailureConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent, if given, only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_failure_confirmation, parent, false);
    // Attaching by hand requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailureConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can name it after leaving the
    // block.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding for the app bar's children is created before any of the lookups below
      // run.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_add_photo;
      Button buttonAddPhoto = rootView.findViewById(id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      // The result is cast to LinearLayout at assignment; a view here of another type throws
      // ClassCastException instead of reaching the missing-id error.
      LinearLayout buttonProceed = rootView.findViewById(id);
      if (buttonProceed == null) {
        break missingId;
      }

      // No lookup is done: the root must be a DrawerLayout or this cast throws.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.failed_counter_integer;
      TextView failedCounterInteger = rootView.findViewById(id);
      if (failedCounterInteger == null) {
        break missingId;
      }

      id = R.id.job_failure_reason;
      TextView jobFailureReason = rootView.findViewById(id);
      if (jobFailureReason == null) {
        break missingId;
      }

      id = R.id.layout_body;
      RelativeLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      // layout_content is bound as a RelativeLayout for this layout, while the failed delivery
      // binding types the same id name as a LinearLayout, so the type here is tied to this layout
      // only.
      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_failed_job_details;
      RelativeLayout layoutFailedJobDetails = rootView.findViewById(id);
      if (layoutFailedJobDetails == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_parcel_count;
      LinearLayout layoutParcelCount = rootView.findViewById(id);
      if (layoutParcelCount == null) {
        break missingId;
      }

      id = R.id.list_view_failed;
      ListView listViewFailed = rootView.findViewById(id);
      if (listViewFailed == null) {
        break missingId;
      }

      id = R.id.message_attach_image;
      TextView messageAttachImage = rootView.findViewById(id);
      if (messageAttachImage == null) {
        break missingId;
      }

      id = R.id.reservation_header;
      TextView reservationHeader = rootView.findViewById(id);
      if (reservationHeader == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added;
      TextView textNoOfPhotosAdded = rootView.findViewById(id);
      if (textNoOfPhotosAdded == null) {
        break missingId;
      }

      id = R.id.waypoint_address;
      TextView waypointAddress = rootView.findViewById(id);
      if (waypointAddress == null) {
        break missingId;
      }

      id = R.id.waypoint_id;
      TextView waypointId = rootView.findViewById(id);
      if (waypointId == null) {
        break missingId;
      }

      id = R.id.waypoint_name;
      TextView waypointName = rootView.findViewById(id);
      if (waypointName == null) {
        break missingId;
      }

      id = R.id.waypoint_phone_number;
      TextView waypointPhoneNumber = rootView.findViewById(id);
      if (waypointPhoneNumber == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is passed twice, filling both the
      // private root and drawerLayout.
      return new ActivityFailureConfirmationBinding((DrawerLayout) rootView, binding_appBar,
          buttonAddPhoto, buttonProceed, drawerLayout, failedCounterInteger, jobFailureReason,
          layoutBody, layoutContent, layoutFailedJobDetails, layoutHeader, layoutParcelCount,
          listViewFailed, messageAttachImage, reservationHeader, scroll, textNoOfPhotosAdded,
          waypointAddress, waypointId, waypointName, waypointPhoneNumber);
    }
    // Example: if the layout lacks waypoint_phone_number, the block exits at the last check with
    // id still set to it, and getResourceName returns a string of the form
    // package:id/waypoint_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
