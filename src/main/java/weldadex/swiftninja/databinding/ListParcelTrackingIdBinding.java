/*
 * Binds the list_parcel_tracking_id layout, a LinearLayout root with a single required text view,
 * to a typed field. bind performs that one lookup and throws a NullPointerException naming the ID
 * if the view is absent.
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

public final class ListParcelTrackingIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textParcelTrackingId;

  private ListParcelTrackingIdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textParcelTrackingId) {
    this.rootView = rootView;
    this.textParcelTrackingId = textParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListParcelTrackingIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without layout parameters
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListParcelTrackingIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the addView below, never by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_parcel_tracking_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListParcelTrackingIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure message always names text_parcel_tracking_id.
      id = R.id.text_parcel_tracking_id;
      TextView textParcelTrackingId = rootView.findViewById(R.id.text_parcel_tracking_id);
      if (textParcelTrackingId == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of the wrong type throws
      // ClassCastException only once the text view has been found.
      return new ListParcelTrackingIdBinding((LinearLayout) rootView, textParcelTrackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
