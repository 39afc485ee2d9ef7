/*
 * Binds the list_pickup_parcel layout to typed fields: a stamp image, a pickup container, a
 * tracking-ID container, and four text views, all held under a FrameLayout root. Unlike some row
 * layouts, the item container here is a descendant located by ID, not the root, so all seven
 * fields come from lookups. Either inflate overload builds the root and calls bind. bind resolves
 * the views in a fixed order and throws a NullPointerException naming the first one not found.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ListPickupParcelBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from layoutPickupParcel, which sits somewhere inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageParcelAttachStamp;

  @NonNull
  public final RelativeLayout layoutPickupParcel;

  @NonNull
  public final LinearLayout layoutTrackingId;

  @NonNull
  public final TextView textPickupParcelSize;

  @NonNull
  public final TextView textPickupParcelStampId;

  @NonNull
  public final TextView textPickupParcelTrackingId;

  @NonNull
  public final TextView textViewRemove;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null.
   */
  private ListPickupParcelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageParcelAttachStamp, @NonNull RelativeLayout layoutPickupParcel,
      @NonNull LinearLayout layoutTrackingId, @NonNull TextView textPickupParcelSize,
      @NonNull TextView textPickupParcelStampId, @NonNull TextView textPickupParcelTrackingId,
      @NonNull TextView textViewRemove) {
    this.rootView = rootView;
    this.imageParcelAttachStamp = imageParcelAttachStamp;
    this.layoutPickupParcel = layoutPickupParcel;
    this.layoutTrackingId = layoutTrackingId;
    this.textPickupParcelSize = textPickupParcelSize;
    this.textPickupParcelStampId = textPickupParcelStampId;
    this.textPickupParcelTrackingId = textPickupParcelTrackingId;
    this.textViewRemove = textViewRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPickupParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes get no layout parameters at this stage.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPickupParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters of the parent's type without attaching
    // it. The explicit addView then attaches only on request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.list_pickup_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPickupParcelBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that an early exit carries the ID of the view that failed.
    int id;
    missingId: {
      id = R.id.image_parcel_attach_stamp;
      ImageView imageParcelAttachStamp = rootView.findViewById(R.id.image_parcel_attach_stamp);
      if (imageParcelAttachStamp == null) {
        break missingId;
      }

      // Looked up by ID rather than taken from the root, so a layout that drops or renames this
      // container fails here with its name in the message.
      id = R.id.layout_pickup_parcel;
      RelativeLayout layoutPickupParcel = rootView.findViewById(R.id.layout_pickup_parcel);
      if (layoutPickupParcel == null) {
        break missingId;
      }

      id = R.id.layout_tracking_id;
      LinearLayout layoutTrackingId = rootView.findViewById(R.id.layout_tracking_id);
      if (layoutTrackingId == null) {
        break missingId;
      }

      id = R.id.text_pickup_parcel_size;
      TextView textPickupParcelSize = rootView.findViewById(R.id.text_pickup_parcel_size);
      if (textPickupParcelSize == null) {
        break missingId;
      }

      id = R.id.text_pickup_parcel_stamp_id;
      TextView textPickupParcelStampId = rootView.findViewById(R.id.text_pickup_parcel_stamp_id);
      if (textPickupParcelStampId == null) {
        break missingId;
      }

      id = R.id.text_pickup_parcel_tracking_id;
      TextView textPickupParcelTrackingId = rootView.findViewById(R.id.text_pickup_parcel_tracking_id);
      if (textPickupParcelTrackingId == null) {
        break missingId;
      }

      // The final check; reaching the constructor below means every one of the seven views was
      // present.
      id = R.id.text_view_remove;
      TextView textViewRemove = rootView.findViewById(R.id.text_view_remove);
      if (textViewRemove == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ListPickupParcelBinding((FrameLayout) rootView, imageParcelAttachStamp,
          layoutPickupParcel, layoutTrackingId, textPickupParcelSize, textPickupParcelStampId,
          textPickupParcelTrackingId, textViewRemove);
    }
    // For example, if text_pickup_parcel_size is absent, the lookups stop there and the message
    // names that ID, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
