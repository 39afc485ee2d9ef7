/*
 * Binds one entry of the failure-reason list: a LinearLayout root containing a CardView, an inner
 * LinearLayout and the reason text. inflate loads
 * R.layout.card_view_distribution_failure_reason_list and passes the root to bind, which looks up
 * the three ids in order. Passing a parent with attachToParent false gives the entry layout params
 * from that parent while leaving it unattached, so the caller can add it later.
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

public final class CardViewDistributionFailureReasonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView under item_failure_reason; it is a child of the root, not the root itself, so
   * getRoot() and this field are different views.
   */
  @NonNull
  public final CardView itemFailureReason;

  @NonNull
  public final LinearLayout selectionReason;

  /**
   * Uses the same R.id.text_view_failure_reason as CardViewDpParcelItemBinding; each binding
   * resolves it only under its own root.
   */
  @NonNull
  public final TextView textViewFailureReason;

  private CardViewDistributionFailureReasonListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemFailureReason, @NonNull LinearLayout selectionReason,
      @NonNull TextView textViewFailureReason) {
    this.rootView = rootView;
    this.itemFailureReason = itemFailureReason;
    this.selectionReason = selectionReason;
    this.textViewFailureReason = textViewFailureReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewDistributionFailureReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewDistributionFailureReasonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the entry's LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.card_view_distribution_failure_reason_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewDistributionFailureReasonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first missing id in the order item_failure_reason, selection_reason,
      // text_view_failure_reason is the one named in the exception.
      id = R.id.item_failure_reason;
      CardView itemFailureReason = (CardView) rootView.findViewById(id);
      if (itemFailureReason == null) {
        break missingId;
      }

      id = R.id.selection_reason;
      LinearLayout selectionReason = (LinearLayout) rootView.findViewById(id);
      if (selectionReason == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason;
      TextView textViewFailureReason = (TextView) rootView.findViewById(id);
      if (textViewFailureReason == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new CardViewDistributionFailureReasonListBinding((LinearLayout) rootView,
          itemFailureReason, selectionReason, textViewFailureReason);
    }
    // Example: an entry without selection_reason throws with
    // weldadex.swiftninja:id/selection_reason, and the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
