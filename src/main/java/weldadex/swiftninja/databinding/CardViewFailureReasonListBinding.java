/*
 * Binds the failure-reason list item layout. inflate builds the tree from its layout resource and
 * passes the root to bind, which looks up a card, an inner layout and a text view by ID. The three
 * children and the LinearLayout root are held in final fields that callers read directly. bind
 * stops at the first ID it cannot find and throws a NullPointerException carrying that resource's
 * full name.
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

public final class CardViewFailureReasonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemFailureReason;

  @NonNull
  public final LinearLayout selectionReason;

  @NonNull
  public final TextView textViewFailureReason;

  private CardViewFailureReasonListBinding(@NonNull LinearLayout rootView,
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
  public static CardViewFailureReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce layout params from,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewFailureReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_view_failure_reason_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewFailureReasonListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The block ends only by
    // returning a binding in which all three views are non-null.
    missingId: {
      id = R.id.item_failure_reason;
      CardView itemFailureReason = rootView.findViewById(id);
      if (itemFailureReason == null) {
        break missingId;
      }

      id = R.id.selection_reason;
      LinearLayout selectionReason = rootView.findViewById(id);
      if (selectionReason == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason;
      TextView textViewFailureReason = rootView.findViewById(id);
      if (textViewFailureReason == null) {
        break missingId;
      }

      return new CardViewFailureReasonListBinding((LinearLayout) rootView, itemFailureReason,
          selectionReason, textViewFailureReason);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
