/*
 * Binds the list_expected_parcels layout to typed fields: an image, three text views, and the root
 * RelativeLayout, which also serves as layoutParcelExpected. Inflation and binding are separate
 * steps, and the inflate overloads hand their freshly inflated root to bind. bind searches the
 * root's subtree in a fixed order and throws a NullPointerException naming the first ID that is
 * absent, so an instance exists only when all four looked-up views are present.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ListExpectedParcelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageParcelExpected;

  @NonNull
  public final RelativeLayout layoutParcelExpected;

  @NonNull
  public final TextView textParcelExpectedId;

  @NonNull
  public final TextView textParcelExpectedReason;

  @NonNull
  public final TextView textParcelExpectedReasonLabel;

  /**
   * Private so that instances come only from bind, where every argument has already been checked.
   */
  private ListExpectedParcelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageParcelExpected, @NonNull RelativeLayout layoutParcelExpected,
      @NonNull TextView textParcelExpectedId, @NonNull TextView textParcelExpectedReason,
      @NonNull TextView textParcelExpectedReasonLabel) {
    this.rootView = rootView;
    this.imageParcelExpected = imageParcelExpected;
    this.layoutParcelExpected = layoutParcelExpected;
    this.textParcelExpectedId = textParcelExpectedId;
    this.textParcelExpectedReason = textParcelExpectedReason;
    this.textParcelExpectedReasonLabel = textParcelExpectedReasonLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpectedParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpectedParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies matching layout
    // parameters, and the explicit addView below then requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_expected_parcels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpectedParcelsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; the labeled block below exits early with it still
    // set.
    int id;
    missingId: {
      id = R.id.image_parcel_expected;
      ImageView imageParcelExpected = rootView.findViewById(R.id.image_parcel_expected);
      if (imageParcelExpected == null) {
        break missingId;
      }

      // The root is treated as the item container without a null check. A root of any other type
      // would throw ClassCastException at this cast.
      RelativeLayout layoutParcelExpected = (RelativeLayout) rootView;

      id = R.id.text_parcel_expected_id;
      TextView textParcelExpectedId = rootView.findViewById(R.id.text_parcel_expected_id);
      if (textParcelExpectedId == null) {
        break missingId;
      }

      id = R.id.text_parcel_expected_reason;
      TextView textParcelExpectedReason = rootView.findViewById(R.id.text_parcel_expected_reason);
      if (textParcelExpectedReason == null) {
        break missingId;
      }

      // This is the last lookup; a missing label here means the other three were found and the
      // error names text_parcel_expected_reason_label.
      id = R.id.text_parcel_expected_reason_label;
      TextView textParcelExpectedReasonLabel = rootView.findViewById(R.id.text_parcel_expected_reason_label);
      if (textParcelExpectedReasonLabel == null) {
        break missingId;
      }

      return new ListExpectedParcelsBinding((RelativeLayout) rootView, imageParcelExpected,
          layoutParcelExpected, textParcelExpectedId, textParcelExpectedReason,
          textParcelExpectedReasonLabel);
    }
    // Reached only through a break, when some lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
