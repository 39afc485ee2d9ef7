/*
 * Binds a daily reservation breakdown entry: under a LinearLayout root it resolves two inner
 * LinearLayouts, a RelativeLayout and three text views for a date title, pickup scans and
 * reservations. inflate builds the tree and bind checks each child in turn, so a binding exists
 * only for a tree that contains all six.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class DailyBreakdownReservationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPickupNumbers;

  /**
   * The one RelativeLayout among LinearLayouts; the typed findViewById assignment in bind throws
   * ClassCastException if the view under layout_reservation is of another type.
   */
  @NonNull
  public final RelativeLayout layoutReservation;

  @NonNull
  public final LinearLayout layoutTitles;

  @NonNull
  public final TextView textDateTitle;

  @NonNull
  public final TextView textPickupScans;

  @NonNull
  public final TextView textReservations;

  /**
   * Parameter order matches the call in bind; the three TextViews are interchangeable to the
   * compiler, so a reorder must change both sides together.
   */
  private DailyBreakdownReservationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPickupNumbers, @NonNull RelativeLayout layoutReservation,
      @NonNull LinearLayout layoutTitles, @NonNull TextView textDateTitle,
      @NonNull TextView textPickupScans, @NonNull TextView textReservations) {
    this.rootView = rootView;
    this.layoutPickupNumbers = layoutPickupNumbers;
    this.layoutReservation = layoutReservation;
    this.layoutTitles = layoutTitles;
    this.textDateTitle = textDateTitle;
    this.textPickupScans = textPickupScans;
    this.textReservations = textReservations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBreakdownReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBreakdownReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value handed to bind is the entry's root, not parent.
    View root = inflater.inflate(R.layout.daily_breakdown_reservation_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyBreakdownReservationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_pickup_numbers;
      LinearLayout layoutPickupNumbers = rootView.findViewById(id);
      if (layoutPickupNumbers == null) {
        break missingId;
      }

      id = R.id.layout_reservation;
      RelativeLayout layoutReservation = rootView.findViewById(id);
      if (layoutReservation == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      LinearLayout layoutTitles = rootView.findViewById(id);
      if (layoutTitles == null) {
        break missingId;
      }

      // text_date_title is the same id constant that DailyBreakdownItemBinding uses; because the
      // lookup is scoped to rootView, each binding finds the view in its own tree.
      id = R.id.text_date_title;
      TextView textDateTitle = rootView.findViewById(id);
      if (textDateTitle == null) {
        break missingId;
      }

      id = R.id.text_pickup_scans;
      TextView textPickupScans = rootView.findViewById(id);
      if (textPickupScans == null) {
        break missingId;
      }

      id = R.id.text_reservations;
      TextView textReservations = rootView.findViewById(id);
      if (textReservations == null) {
        break missingId;
      }

      return new DailyBreakdownReservationItemBinding((LinearLayout) rootView,
          layoutPickupNumbers, layoutReservation, layoutTitles, textDateTitle, textPickupScans,
          textReservations);
    }
    // id holds the failing lookup's constant; with layout_titles absent, for instance, the two
    // layouts already found are dropped and layout_titles is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
