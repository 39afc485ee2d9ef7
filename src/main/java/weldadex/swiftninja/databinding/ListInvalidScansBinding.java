/*
 * Wraps the list_invalid_scans layout in an object holding the remove-scan container, a card view
 * and a text view as typed fields. Either inflate overload creates the root and passes it to bind.
 * bind finds all three views by ID beneath the LinearLayout root and throws a NullPointerException
 * with the resource name of the first one missing.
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

public final class ListInvalidScansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRemoveScan;

  @NonNull
  public final CardView itemRouteCardView;

  @NonNull
  public final TextView textViewInvalidScan;

  /**
   * Reachable only from bind, which guarantees the three child views are non-null before calling.
   */
  private ListInvalidScansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRemoveScan, @NonNull CardView itemRouteCardView,
      @NonNull TextView textViewInvalidScan) {
    this.rootView = rootView;
    this.itemRemoveScan = itemRemoveScan;
    this.itemRouteCardView = itemRouteCardView;
    this.textViewInvalidScan = textViewInvalidScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInvalidScansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes get no matching layout
    // parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInvalidScansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below. Supplying a parent while attachToParent is false
    // still gives the root layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.list_invalid_scans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInvalidScansBinding bind(@NonNull View rootView) {
    // Unlike some row layouts, none of the bound views here is the root itself, so every field
    // comes from a lookup that can fail.
    int id;
    missingId: {
      id = R.id.item_remove_scan;
      LinearLayout itemRemoveScan = rootView.findViewById(R.id.item_remove_scan);
      if (itemRemoveScan == null) {
        break missingId;
      }

      id = R.id.item_route_card_view;
      CardView itemRouteCardView = rootView.findViewById(R.id.item_route_card_view);
      if (itemRouteCardView == null) {
        break missingId;
      }

      id = R.id.text_view_invalid_scan;
      TextView textViewInvalidScan = rootView.findViewById(R.id.text_view_invalid_scan);
      if (textViewInvalidScan == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException here, after the missing-view checks.
      return new ListInvalidScansBinding((LinearLayout) rootView, itemRemoveScan, itemRouteCardView,
          textViewInvalidScan);
    }
    // Converts the stored integer ID into its package:id/entry form so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
