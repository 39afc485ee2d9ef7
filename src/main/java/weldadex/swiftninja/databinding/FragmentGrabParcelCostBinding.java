/*
 * Binds the fragment_grab_parcel_cost layout, whose root is a ScrollView, exposing a LinearLayout,
 * a TableLayout and two text views. The root is also exposed as scrollViewParcelCost. inflate
 * inflates the layout and passes its root to bind. bind searches four child ids in order and
 * throws a NullPointerException naming the first one that is missing, so every field of a returned
 * binding is non-null.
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

public final class FragmentGrabParcelCostBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutParcelCost;

  /**
   * This holds the root ScrollView itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ScrollView scrollViewParcelCost;

  @NonNull
  public final TableLayout tableLayoutTotalCost;

  @NonNull
  public final TextView textViewParcelInfo;

  @NonNull
  public final TextView textViewTotalParcelCost;

  /**
   * Private, so instances come only from bind with all lookups done.
   */
  private FragmentGrabParcelCostBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayoutParcelCost, @NonNull ScrollView scrollViewParcelCost,
      @NonNull TableLayout tableLayoutTotalCost, @NonNull TextView textViewParcelInfo,
      @NonNull TextView textViewTotalParcelCost) {
    this.rootView = rootView;
    this.linearLayoutParcelCost = linearLayoutParcelCost;
    this.scrollViewParcelCost = scrollViewParcelCost;
    this.tableLayoutTotalCost = tableLayoutTotalCost;
    this.textViewParcelInfo = textViewParcelInfo;
    this.textViewTotalParcelCost = textViewTotalParcelCost;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabParcelCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabParcelCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root, which bind casts. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_grab_parcel_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabParcelCostBinding bind(@NonNull View rootView) {
    // The id of each required view is kept before the lookup so a missing one can be reported.
    int id;
    // Lookups stop at the first null. If both linear_layout_parcel_cost and
    // table_layout_total_cost are absent, only the first is reported.
    missingId: {
      id = R.id.linear_layout_parcel_cost;
      LinearLayout linearLayoutParcelCost = rootView.findViewById(id);
      if (linearLayoutParcelCost == null) {
        break missingId;
      }

      // No id is assigned or searched here because the root is this view. A root that is not a
      // ScrollView throws ClassCastException before the remaining lookups.
      ScrollView scrollViewParcelCost = (ScrollView) rootView;

      id = R.id.table_layout_total_cost;
      TableLayout tableLayoutTotalCost = rootView.findViewById(id);
      if (tableLayoutTotalCost == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_info;
      TextView textViewParcelInfo = rootView.findViewById(id);
      if (textViewParcelInfo == null) {
        break missingId;
      }

      id = R.id.text_view_total_parcel_cost;
      TextView textViewTotalParcelCost = rootView.findViewById(id);
      if (textViewTotalParcelCost == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollViewParcelCost.
      return new FragmentGrabParcelCostBinding((ScrollView) rootView, linearLayoutParcelCost,
          scrollViewParcelCost, tableLayoutTotalCost, textViewParcelInfo, textViewTotalParcelCost);
    }
    // id is the one assigned just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
