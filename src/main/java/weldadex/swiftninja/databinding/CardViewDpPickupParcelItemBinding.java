/*
 * Binds the parcel-count row layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the two text views by ID and stores them, with the root, in final
 * fields. bind can also be called on a view inflated elsewhere. When a child ID is absent, bind
 * throws a NullPointerException naming that resource rather than returning a half-filled object.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CardViewDpPickupParcelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textParcelCount;

  @NonNull
  public final TextView textParcelTrackingId;

  private CardViewDpPickupParcelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textParcelCount, @NonNull TextView textParcelTrackingId) {
    this.rootView = rootView;
    this.textParcelCount = textParcelCount;
    this.textParcelTrackingId = textParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewDpPickupParcelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewDpPickupParcelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root, which bind needs, rather
    // than the parent. The parent still supplies layout params, and the root is added afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.card_view_dp_pickup_parcel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewDpPickupParcelItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_parcel_count;
      TextView textParcelCount = rootView.findViewById(id);
      if (textParcelCount == null) {
        break missingId;
      }

      id = R.id.text_parcel_tracking_id;
      TextView textParcelTrackingId = rootView.findViewById(id);
      if (textParcelTrackingId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CardViewDpPickupParcelItemBinding((LinearLayout) rootView, textParcelCount,
          textParcelTrackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
