/*
 * Inflates or wraps the activity_grab_pickup layout and exposes its views as typed, non-null
 * fields, so callers avoid repeated findViewById calls. Both inflate overloads end in bind. bind
 * looks up every required view under a given root, wraps the included app bar layout in its own
 * binding, and then calls the private constructor with the results. A binding is created only
 * after every lookup has succeeded, so its fields never hold null. If a view is absent, bind
 * throws a NullPointerException naming the first missing ID instead of returning a partial
 * binding.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Immutable holder of views from one inflated tree; the private constructor sets every field once
 * and nothing reassigns them.
 */
public final class ActivityGrabPickupBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind requires it to be a RelativeLayout
   * and casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allBarcodesImage;

  @NonNull
  public final LinearLayout allBarcodesLayout;

  @NonNull
  public final TextView allBarcodesText;

  /**
   * A binding object for the included app bar layout rather than a raw view, so that layout's
   * children are reached through this nested binding.
   */
  @NonNull
  public final AppBarExtendingActivityBinding appBarExtendingActivity;

  @NonNull
  public final CardView cardViewProcessedParcels;

  @NonNull
  public final CardView cardViewUnprocessedParcels;

  @NonNull
  public final View centerShim;

  @NonNull
  public final ImageView imageViewExpandProcessedParcels;

  @NonNull
  public final ImageView imageViewExpandUnprocessedParcels;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking up a separate
   * view.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutPanelProcessedParcels;

  @NonNull
  public final RelativeLayout layoutPanelUnprocessedParcels;

  @NonNull
  public final LinearLayout layoutParcelState;

  @NonNull
  public final RecyclerView listParcelsProcessedParcels;

  @NonNull
  public final RecyclerView listParcelsUnprocessedParcels;

  @NonNull
  public final NestedScrollView nestedScrollLayout;

  @NonNull
  public final SearchView searchViewParcel;

  @NonNull
  public final TextView textBodyNoParcelsToProcess;

  @NonNull
  public final TextView textHeaderNoParcelsToProcess;

  @NonNull
  public final TextView textParcelProcessedCount;

  @NonNull
  public final TextView textParcelToProcessedParcels;

  @NonNull
  public final TextView textParcelToUnprocessedParcels;

  private ActivityGrabPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allBarcodesImage, @NonNull LinearLayout allBarcodesLayout,
      @NonNull TextView allBarcodesText,
      @NonNull AppBarExtendingActivityBinding appBarExtendingActivity,
      @NonNull CardView cardViewProcessedParcels, @NonNull CardView cardViewUnprocessedParcels,
      @NonNull View centerShim, @NonNull ImageView imageViewExpandProcessedParcels,
      @NonNull ImageView imageViewExpandUnprocessedParcels, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutPanelProcessedParcels,
      @NonNull RelativeLayout layoutPanelUnprocessedParcels,
      @NonNull LinearLayout layoutParcelState, @NonNull RecyclerView listParcelsProcessedParcels,
      @NonNull RecyclerView listParcelsUnprocessedParcels,
      @NonNull NestedScrollView nestedScrollLayout, @NonNull SearchView searchViewParcel,
      @NonNull TextView textBodyNoParcelsToProcess,
      @NonNull TextView textHeaderNoParcelsToProcess, @NonNull TextView textParcelProcessedCount,
      @NonNull TextView textParcelToProcessedParcels,
      @NonNull TextView textParcelToUnprocessedParcels) {
    this.rootView = rootView;
    this.allBarcodesImage = allBarcodesImage;
    this.allBarcodesLayout = allBarcodesLayout;
    this.allBarcodesText = allBarcodesText;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.cardViewProcessedParcels = cardViewProcessedParcels;
    this.cardViewUnprocessedParcels = cardViewUnprocessedParcels;
    this.centerShim = centerShim;
    this.imageViewExpandProcessedParcels = imageViewExpandProcessedParcels;
    this.imageViewExpandUnprocessedParcels = imageViewExpandUnprocessedParcels;
    this.layoutContent = layoutContent;
    this.layoutPanelProcessedParcels = layoutPanelProcessedParcels;
    this.layoutPanelUnprocessedParcels = layoutPanelUnprocessedParcels;
    this.layoutParcelState = layoutParcelState;
    this.listParcelsProcessedParcels = listParcelsProcessedParcels;
    this.listParcelsUnprocessedParcels = listParcelsUnprocessedParcels;
    this.nestedScrollLayout = nestedScrollLayout;
    this.searchViewParcel = searchViewParcel;
    this.textBodyNoParcelsToProcess = textBodyNoParcelsToProcess;
    this.textHeaderNoParcelsToProcess = textHeaderNoParcelsToProcess;
    this.textParcelProcessedCount = textParcelProcessedCount;
    this.textParcelToProcessedParcels = textParcelToProcessedParcels;
    this.textParcelToUnprocessedParcels = textParcelToUnprocessedParcels;
  }

  /**
   * Returns the top-level RelativeLayout, which is the view to attach to a window or parent;
   * layoutContent refers to this same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityGrabPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGrabPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, which
    // bind needs, while a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_grab_pickup, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true, but the returned
    // view stays the layout root instead of becoming the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, but the given view must be its root
   * RelativeLayout, or the casts below fail with ClassCastException.
   */
  @NonNull
  public static ActivityGrabPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, and
    // only the fully successful path reaches the return inside. Lookups run in field-name order,
    // so if both all_barcodes_layout and center_shim are missing, only all_barcodes_layout is
    // reported.
    missingId: {
      id = R.id.all_barcodes_image;
      ImageView allBarcodesImage = rootView.findViewById(id);
      if (allBarcodesImage == null) {
        break missingId;
      }

      id = R.id.all_barcodes_layout;
      LinearLayout allBarcodesLayout = rootView.findViewById(id);
      if (allBarcodesLayout == null) {
        break missingId;
      }

      id = R.id.all_barcodes_text;
      TextView allBarcodesText = rootView.findViewById(id);
      if (allBarcodesText == null) {
        break missingId;
      }

      id = R.id.app_bar_extending_activity;
      View appBarExtendingActivity = rootView.findViewById(id);
      if (appBarExtendingActivity == null) {
        break missingId;
      }
      // The included layout's root is found by its include ID and null-checked here, then wrapped
      // by passing it to AppBarExtendingActivityBinding.bind.
      AppBarExtendingActivityBinding binding_appBarExtendingActivity = AppBarExtendingActivityBinding.bind(appBarExtendingActivity);

      id = R.id.card_view_processed_parcels;
      CardView cardViewProcessedParcels = rootView.findViewById(id);
      if (cardViewProcessedParcels == null) {
        break missingId;
      }

      id = R.id.card_view_unprocessed_parcels;
      CardView cardViewUnprocessedParcels = rootView.findViewById(id);
      if (cardViewUnprocessedParcels == null) {
        break missingId;
      }

      id = R.id.center_shim;
      View centerShim = rootView.findViewById(id);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.image_view_expand_processed_parcels;
      ImageView imageViewExpandProcessedParcels = rootView.findViewById(id);
      if (imageViewExpandProcessedParcels == null) {
        break missingId;
      }

      id = R.id.image_view_expand_unprocessed_parcels;
      ImageView imageViewExpandUnprocessedParcels = rootView.findViewById(id);
      if (imageViewExpandUnprocessedParcels == null) {
        break missingId;
      }

      // No lookup or null check here: the content layout is the root itself, so the cast cannot
      // yield null, but it throws ClassCastException if the root is some other type.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layout_panel_processed_parcels;
      RelativeLayout layoutPanelProcessedParcels = rootView.findViewById(id);
      if (layoutPanelProcessedParcels == null) {
        break missingId;
      }

      id = R.id.layout_panel_unprocessed_parcels;
      RelativeLayout layoutPanelUnprocessedParcels = rootView.findViewById(id);
      if (layoutPanelUnprocessedParcels == null) {
        break missingId;
      }

      id = R.id.layout_parcel_state;
      LinearLayout layoutParcelState = rootView.findViewById(id);
      if (layoutParcelState == null) {
        break missingId;
      }

      id = R.id.list_parcels_processed_parcels;
      RecyclerView listParcelsProcessedParcels = rootView.findViewById(id);
      if (listParcelsProcessedParcels == null) {
        break missingId;
      }

      id = R.id.list_parcels_unprocessed_parcels;
      RecyclerView listParcelsUnprocessedParcels = rootView.findViewById(id);
      if (listParcelsUnprocessedParcels == null) {
        break missingId;
      }

      id = R.id.nested_scroll_layout;
      NestedScrollView nestedScrollLayout = rootView.findViewById(id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = R.id.search_view_parcel;
      SearchView searchViewParcel = rootView.findViewById(id);
      if (searchViewParcel == null) {
        break missingId;
      }

      id = R.id.text_body_no_parcels_to_process;
      TextView textBodyNoParcelsToProcess = rootView.findViewById(id);
      if (textBodyNoParcelsToProcess == null) {
        break missingId;
      }

      id = R.id.text_header_no_parcels_to_process;
      TextView textHeaderNoParcelsToProcess = rootView.findViewById(id);
      if (textHeaderNoParcelsToProcess == null) {
        break missingId;
      }

      id = R.id.text_parcel_processed_count;
      TextView textParcelProcessedCount = rootView.findViewById(id);
      if (textParcelProcessedCount == null) {
        break missingId;
      }

      id = R.id.text_parcel_to_processed_parcels;
      TextView textParcelToProcessedParcels = rootView.findViewById(id);
      if (textParcelToProcessedParcels == null) {
        break missingId;
      }

      id = R.id.text_parcel_to_unprocessed_parcels;
      TextView textParcelToUnprocessedParcels = rootView.findViewById(id);
      if (textParcelToUnprocessedParcels == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; rootView is cast again for the private
      // root field.
      return new ActivityGrabPickupBinding((RelativeLayout) rootView, allBarcodesImage,
          allBarcodesLayout, allBarcodesText, binding_appBarExtendingActivity,
          cardViewProcessedParcels, cardViewUnprocessedParcels, centerShim,
          imageViewExpandProcessedParcels, imageViewExpandUnprocessedParcels, layoutContent,
          layoutPanelProcessedParcels, layoutPanelUnprocessedParcels, layoutParcelState,
          listParcelsProcessedParcels, listParcelsUnprocessedParcels, nestedScrollLayout,
          searchViewParcel, textBodyNoParcelsToProcess, textHeaderNoParcelsToProcess,
          textParcelProcessedCount, textParcelToProcessedParcels, textParcelToUnprocessedParcels);
    }
    // getResourceName returns the qualified name in package:type/entry form, here ending in
    // id/search_view_parcel for example, so the message points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the inflated layout raises a NullPointerException, so a
    // mismatch between the layout XML and this binding fails at bind time rather than at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
