/*
 * Gives typed access to the views of the password-required dialog layout. The layout holds a route
 * password field, a go-back action and two matching sections, one for missing parcels and one for
 * set-aside parcels, each with a card, panel, expand and icon images, a list and a label. Both
 * inflate methods end in bind, which looks up each required view once and fails fast if any is
 * absent. The fields are final, so one instance can be kept while the dialog lives and its root
 * read through getRoot.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Holds the looked-up views so that lookups by id happen only once, in bind, and not on each
 * access.
 */
public final class CustomDialogPasswordRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMissingParcels;

  @NonNull
  public final CardView cardViewSetAsideParcels;

  @NonNull
  public final EditText editRoutePassword;

  @NonNull
  public final ImageView imageViewExpandMissingParcels;

  @NonNull
  public final ImageView imageViewExpandSetAsideParcels;

  @NonNull
  public final ImageView imageViewIconMissingParcels;

  @NonNull
  public final ImageView imageViewIconSetAsideParcels;

  @NonNull
  public final RelativeLayout layoutPanelMissingParcels;

  @NonNull
  public final RelativeLayout layoutPanelSetAsideParcels;

  @NonNull
  public final RecyclerView recyclerViewMissingParcels;

  @NonNull
  public final RecyclerView recyclerViewSetAsideParcels;

  @NonNull
  public final TextView textActionGoBack;

  @NonNull
  public final TextView textViewMissingParcels;

  @NonNull
  public final TextView textViewSetAsideParcels;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CustomDialogPasswordRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMissingParcels, @NonNull CardView cardViewSetAsideParcels,
      @NonNull EditText editRoutePassword, @NonNull ImageView imageViewExpandMissingParcels,
      @NonNull ImageView imageViewExpandSetAsideParcels,
      @NonNull ImageView imageViewIconMissingParcels, @NonNull ImageView imageViewIconSetAsideParcels,
      @NonNull RelativeLayout layoutPanelMissingParcels,
      @NonNull RelativeLayout layoutPanelSetAsideParcels,
      @NonNull RecyclerView recyclerViewMissingParcels,
      @NonNull RecyclerView recyclerViewSetAsideParcels, @NonNull TextView textActionGoBack,
      @NonNull TextView textViewMissingParcels, @NonNull TextView textViewSetAsideParcels) {
    this.rootView = rootView;
    this.cardViewMissingParcels = cardViewMissingParcels;
    this.cardViewSetAsideParcels = cardViewSetAsideParcels;
    this.editRoutePassword = editRoutePassword;
    this.imageViewExpandMissingParcels = imageViewExpandMissingParcels;
    this.imageViewExpandSetAsideParcels = imageViewExpandSetAsideParcels;
    this.imageViewIconMissingParcels = imageViewIconMissingParcels;
    this.imageViewIconSetAsideParcels = imageViewIconSetAsideParcels;
    this.layoutPanelMissingParcels = layoutPanelMissingParcels;
    this.layoutPanelSetAsideParcels = layoutPanelSetAsideParcels;
    this.recyclerViewMissingParcels = recyclerViewMissingParcels;
    this.recyclerViewSetAsideParcels = recyclerViewSetAsideParcels;
    this.textActionGoBack = textActionGoBack;
    this.textViewMissingParcels = textViewMissingParcels;
    this.textViewSetAsideParcels = textViewSetAsideParcels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPasswordRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets layout params only from its own layout; use the
    // three-argument form when the view will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPasswordRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent, but leaves the attaching to the addView call below. Parent may be null only
    // when attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_password_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails with the exception
    // from bind.
    return bind(root);
  }

  @NonNull
  public static CustomDialogPasswordRequiredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order, so when several views are absent the error names the first
      // of them; with both card views missing, for example, the message names
      // card_view_missing_parcels.
      id = R.id.card_view_missing_parcels;
      CardView cardViewMissingParcels = rootView.findViewById(id);
      if (cardViewMissingParcels == null) {
        break missingId;
      }

      id = R.id.card_view_set_aside_parcels;
      CardView cardViewSetAsideParcels = rootView.findViewById(id);
      if (cardViewSetAsideParcels == null) {
        break missingId;
      }

      id = R.id.edit_route_password;
      // Each lookup assigns to a declared widget type, so a view of another type under this id
      // throws ClassCastException here and does not break out.
      EditText editRoutePassword = rootView.findViewById(id);
      if (editRoutePassword == null) {
        break missingId;
      }

      id = R.id.image_view_expand_missing_parcels;
      ImageView imageViewExpandMissingParcels = rootView.findViewById(id);
      if (imageViewExpandMissingParcels == null) {
        break missingId;
      }

      id = R.id.image_view_expand_set_aside_parcels;
      ImageView imageViewExpandSetAsideParcels = rootView.findViewById(id);
      if (imageViewExpandSetAsideParcels == null) {
        break missingId;
      }

      id = R.id.image_view_icon_missing_parcels;
      ImageView imageViewIconMissingParcels = rootView.findViewById(id);
      if (imageViewIconMissingParcels == null) {
        break missingId;
      }

      id = R.id.image_view_icon_set_aside_parcels;
      ImageView imageViewIconSetAsideParcels = rootView.findViewById(id);
      if (imageViewIconSetAsideParcels == null) {
        break missingId;
      }

      id = R.id.layout_panel_missing_parcels;
      RelativeLayout layoutPanelMissingParcels = rootView.findViewById(id);
      if (layoutPanelMissingParcels == null) {
        break missingId;
      }

      id = R.id.layout_panel_set_aside_parcels;
      RelativeLayout layoutPanelSetAsideParcels = rootView.findViewById(id);
      if (layoutPanelSetAsideParcels == null) {
        break missingId;
      }

      id = R.id.recycler_view_missing_parcels;
      RecyclerView recyclerViewMissingParcels = rootView.findViewById(id);
      if (recyclerViewMissingParcels == null) {
        break missingId;
      }

      id = R.id.recycler_view_set_aside_parcels;
      RecyclerView recyclerViewSetAsideParcels = rootView.findViewById(id);
      if (recyclerViewSetAsideParcels == null) {
        break missingId;
      }

      id = R.id.text_action_go_back;
      TextView textActionGoBack = rootView.findViewById(id);
      if (textActionGoBack == null) {
        break missingId;
      }

      id = R.id.text_view_missing_parcels;
      TextView textViewMissingParcels = rootView.findViewById(id);
      if (textViewMissingParcels == null) {
        break missingId;
      }

      id = R.id.text_view_set_aside_parcels;
      TextView textViewSetAsideParcels = rootView.findViewById(id);
      if (textViewSetAsideParcels == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups above succeeded; the cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new CustomDialogPasswordRequiredBinding((LinearLayout) rootView, cardViewMissingParcels,
          cardViewSetAsideParcels, editRoutePassword, imageViewExpandMissingParcels,
          imageViewExpandSetAsideParcels, imageViewIconMissingParcels, imageViewIconSetAsideParcels,
          layoutPanelMissingParcels, layoutPanelSetAsideParcels, recyclerViewMissingParcels,
          recyclerViewSetAsideParcels, textActionGoBack, textViewMissingParcels,
          textViewSetAsideParcels);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a readable name of the form package:id/entry, ending in id/edit_route_password when that
    // field is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on the @NonNull result; the message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
