/*
 * Holds typed references to the views of the removed-tracking-ids dialog layout, so callers need
 * no repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds five required children under that root and hands them, with the root cast to
 * LinearLayout, to the private constructor. Every reference is final, so a binding stays tied to
 * the one tree it was built from, and another tree needs a fresh inflate or bind.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDialogViewRemovedTrackingIdsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTrackingIdsHeader;

  @NonNull
  public final LinearLayout layoutButtonClose;

  @NonNull
  public final ScrollView scrollViewRemovedTrackingIds;

  @NonNull
  public final TableLayout tableRemovedTrackingIds;

  @NonNull
  public final TextView textActionClose;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomDialogViewRemovedTrackingIdsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTrackingIdsHeader, @NonNull LinearLayout layoutButtonClose,
      @NonNull ScrollView scrollViewRemovedTrackingIds,
      @NonNull TableLayout tableRemovedTrackingIds, @NonNull TextView textActionClose) {
    this.rootView = rootView;
    this.countTrackingIdsHeader = countTrackingIdsHeader;
    this.layoutButtonClose = layoutButtonClose;
    this.scrollViewRemovedTrackingIds = scrollViewRemovedTrackingIds;
    this.tableRemovedTrackingIds = tableRemovedTrackingIds;
    this.textActionClose = textActionClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViewRemovedTrackingIdsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout params, and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViewRemovedTrackingIdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.custom_dialog_view_removed_tracking_ids, parent, false);
    if (attachToParent) {
      // Attaching separately keeps root as the value bound below; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViewRemovedTrackingIdsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; if table_removed_tracking_ids is missing, id holds that constant and the three
      // views already found are discarded.
      id = R.id.count_tracking_ids_header;
      TextView countTrackingIdsHeader = rootView.findViewById(id);
      if (countTrackingIdsHeader == null) {
        break missingId;
      }

      id = R.id.layout_button_close;
      LinearLayout layoutButtonClose = rootView.findViewById(id);
      if (layoutButtonClose == null) {
        break missingId;
      }

      id = R.id.scroll_view_removed_tracking_ids;
      ScrollView scrollViewRemovedTrackingIds = rootView.findViewById(id);
      if (scrollViewRemovedTrackingIds == null) {
        break missingId;
      }

      id = R.id.table_removed_tracking_ids;
      TableLayout tableRemovedTrackingIds = rootView.findViewById(id);
      if (tableRemovedTrackingIds == null) {
        break missingId;
      }

      id = R.id.text_action_close;
      TextView textActionClose = rootView.findViewById(id);
      if (textActionClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all five lookups succeed.
      return new CustomDialogViewRemovedTrackingIdsBinding((LinearLayout) rootView,
          countTrackingIdsHeader, layoutButtonClose, scrollViewRemovedTrackingIds,
          tableRemovedTrackingIds, textActionClose);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing child's id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
