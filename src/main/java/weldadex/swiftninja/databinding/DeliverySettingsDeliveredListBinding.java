/*
 * Binds a delivered-list row: a LinearLayout root holding a CardView, a selection area with
 * separate success and fail containers, the text views textCodAmount, textDoorstepTag and
 * textViewToDeliverRow, and a LinearLayout for the doorstep tag. inflate produces the tree and
 * bind resolves all eight children. The constructor then stores them as final public fields
 * alongside the private root.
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

public final class DeliverySettingsDeliveredListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CardView here is the androidx.cardview class, not a platform widget, so the layout must use
   * that class for the typed lookup to succeed.
   */
  @NonNull
  public final CardView itemJobCardView;

  @NonNull
  public final LinearLayout layoutSelection;

  @NonNull
  public final LinearLayout selectionFail;

  @NonNull
  public final LinearLayout selectionSuccess;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textDoorstepTag;

  @NonNull
  public final TextView textViewToDeliverRow;

  /**
   * viewDoorstepTag and textDoorstepTag are found separately, so each needs its own id in the
   * layout.
   */
  @NonNull
  public final LinearLayout viewDoorstepTag;

  /**
   * Eight children plus the root, including three TextViews and four LinearLayouts; argument order
   * must match the call in bind, because swaps between same-typed parameters still compile.
   */
  private DeliverySettingsDeliveredListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemJobCardView, @NonNull LinearLayout layoutSelection,
      @NonNull LinearLayout selectionFail, @NonNull LinearLayout selectionSuccess,
      @NonNull TextView textCodAmount, @NonNull TextView textDoorstepTag,
      @NonNull TextView textViewToDeliverRow, @NonNull LinearLayout viewDoorstepTag) {
    this.rootView = rootView;
    this.itemJobCardView = itemJobCardView;
    this.layoutSelection = layoutSelection;
    this.selectionFail = selectionFail;
    this.selectionSuccess = selectionSuccess;
    this.textCodAmount = textCodAmount;
    this.textDoorstepTag = textDoorstepTag;
    this.textViewToDeliverRow = textViewToDeliverRow;
    this.viewDoorstepTag = viewDoorstepTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverySettingsDeliveredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverySettingsDeliveredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned value the row's root instead of the parent; when a parent is given,
    // the root still receives that parent's layout params.
    View root = inflater.inflate(R.layout.delivery_settings_delivered_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverySettingsDeliveredListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow id name order; if item_job_card_view is absent, the block exits at once and
      // none of the seven later ids are searched.
      id = R.id.item_job_card_view;
      CardView itemJobCardView = rootView.findViewById(id);
      if (itemJobCardView == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      LinearLayout layoutSelection = rootView.findViewById(id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.selection_fail;
      LinearLayout selectionFail = rootView.findViewById(id);
      if (selectionFail == null) {
        break missingId;
      }

      id = R.id.selection_success;
      LinearLayout selectionSuccess = rootView.findViewById(id);
      if (selectionSuccess == null) {
        break missingId;
      }

      id = R.id.text_cod_amount;
      TextView textCodAmount = rootView.findViewById(id);
      if (textCodAmount == null) {
        break missingId;
      }

      id = R.id.text_doorstep_tag;
      TextView textDoorstepTag = rootView.findViewById(id);
      if (textDoorstepTag == null) {
        break missingId;
      }

      id = R.id.text_view_to_deliver_row;
      TextView textViewToDeliverRow = rootView.findViewById(id);
      if (textViewToDeliverRow == null) {
        break missingId;
      }

      id = R.id.view_doorstep_tag;
      LinearLayout viewDoorstepTag = rootView.findViewById(id);
      if (viewDoorstepTag == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast then throws ClassCastException
      // if the row's root is not a LinearLayout.
      return new DeliverySettingsDeliveredListBinding((LinearLayout) rootView, itemJobCardView,
          layoutSelection, selectionFail, selectionSuccess, textCodAmount, textDoorstepTag,
          textViewToDeliverRow, viewDoorstepTag);
    }
    // id names the first missing child in lookup order, for example text_cod_amount when the four
    // layouts before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
