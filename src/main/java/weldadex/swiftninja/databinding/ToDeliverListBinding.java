/*
 * Gives typed access to one list entry layout, rooted in a LinearLayout, holding a CardView, five
 * TextViews for values such as tracking id, size and amount, and a LinearLayout around a doorstep
 * tag. Both inflate overloads end in bind, which finds the seven children by id in alphabetical
 * order and throws on the first one that is missing. A binding therefore exists only when every
 * field is set, so code using it needs no null checks.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ToDeliverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemJobCardView;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textDoorstepTag;

  @NonNull
  public final TextView textParcelSize;

  @NonNull
  public final TextView textToDeliverTrackingId;

  @NonNull
  public final LinearLayout viewDoorstepTag;

  /**
   * Five parameters are TextViews, so an argument swapped in the call from bind would still
   * compile and silently mis-wire fields; keep this order and that call in step.
   */
  private ToDeliverListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemJobCardView, @NonNull TextView textCodAmount,
      @NonNull TextView textCounter, @NonNull TextView textDoorstepTag,
      @NonNull TextView textParcelSize, @NonNull TextView textToDeliverTrackingId,
      @NonNull LinearLayout viewDoorstepTag) {
    this.rootView = rootView;
    this.itemJobCardView = itemJobCardView;
    this.textCodAmount = textCodAmount;
    this.textCounter = textCounter;
    this.textDoorstepTag = textDoorstepTag;
    this.textParcelSize = textParcelSize;
    this.textToDeliverTrackingId = textToDeliverTrackingId;
    this.viewDoorstepTag = viewDoorstepTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToDeliverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToDeliverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a given
    // parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.to_deliver_list, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToDeliverListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failing view; if
      // text_counter and view_doorstep_tag are both absent, only text_counter is reported.
      id = R.id.item_job_card_view;
      CardView itemJobCardView = rootView.findViewById(id);
      if (itemJobCardView == null) {
        break missingId;
      }

      id = R.id.text_cod_amount;
      TextView textCodAmount = rootView.findViewById(id);
      if (textCodAmount == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = rootView.findViewById(id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.text_doorstep_tag;
      TextView textDoorstepTag = rootView.findViewById(id);
      if (textDoorstepTag == null) {
        break missingId;
      }

      id = R.id.text_parcel_size;
      TextView textParcelSize = rootView.findViewById(id);
      if (textParcelSize == null) {
        break missingId;
      }

      id = R.id.text_to_deliver_tracking_id;
      TextView textToDeliverTrackingId = rootView.findViewById(id);
      if (textToDeliverTrackingId == null) {
        break missingId;
      }

      id = R.id.view_doorstep_tag;
      LinearLayout viewDoorstepTag = rootView.findViewById(id);
      if (viewDoorstepTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ToDeliverListBinding((LinearLayout) rootView, itemJobCardView, textCodAmount,
          textCounter, textDoorstepTag, textParcelSize, textToDeliverTrackingId, viewDoorstepTag);
    }
    // For a missing text_parcel_size, the message reads Missing required view with ID: followed by
    // a name of the form package:id/text_parcel_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
