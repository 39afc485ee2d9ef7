/*
 * Turns the list_created_parcels layout into an object with one typed field per required view.
 * Callers can inflate a fresh row with either inflate overload, or wrap a view that already exists
 * through bind. bind checks the image and the three text views by ID and fails fast on the first
 * one it cannot find. The RelativeLayout root is exposed both through getRoot and as
 * layoutParcelCreated.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ListCreatedParcelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageParcelCreated;

  @NonNull
  public final RelativeLayout layoutParcelCreated;

  @NonNull
  public final TextView textParcelCreatedCost;

  @NonNull
  public final TextView textParcelCreatedId;

  @NonNull
  public final TextView textParcelCreatedSizeWeight;

  private ListCreatedParcelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageParcelCreated, @NonNull RelativeLayout layoutParcelCreated,
      @NonNull TextView textParcelCreatedCost, @NonNull TextView textParcelCreatedId,
      @NonNull TextView textParcelCreatedSizeWeight) {
    this.rootView = rootView;
    this.imageParcelCreated = imageParcelCreated;
    this.layoutParcelCreated = layoutParcelCreated;
    this.textParcelCreatedCost = textParcelCreatedCost;
    this.textParcelCreatedId = textParcelCreatedId;
    this.textParcelCreatedSizeWeight = textParcelCreatedSizeWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCreatedParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCreatedParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, when given, only decides the root's layout
    // parameter type, and the manual addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_created_parcels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCreatedParcelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup so that the error path can name exactly which view was
      // missing.
      id = R.id.image_parcel_created;
      ImageView imageParcelCreated = rootView.findViewById(R.id.image_parcel_created);
      if (imageParcelCreated == null) {
        break missingId;
      }

      // No lookup here because the row container is the root view. The cast throws
      // ClassCastException if the root is some other kind of layout.
      RelativeLayout layoutParcelCreated = (RelativeLayout) rootView;

      id = R.id.text_parcel_created_cost;
      TextView textParcelCreatedCost = rootView.findViewById(R.id.text_parcel_created_cost);
      if (textParcelCreatedCost == null) {
        break missingId;
      }

      id = R.id.text_parcel_created_id;
      TextView textParcelCreatedId = rootView.findViewById(R.id.text_parcel_created_id);
      if (textParcelCreatedId == null) {
        break missingId;
      }

      id = R.id.text_parcel_created_size_weight;
      TextView textParcelCreatedSizeWeight = rootView.findViewById(R.id.text_parcel_created_size_weight);
      if (textParcelCreatedSizeWeight == null) {
        break missingId;
      }

      return new ListCreatedParcelsBinding((RelativeLayout) rootView, imageParcelCreated,
          layoutParcelCreated, textParcelCreatedCost, textParcelCreatedId,
          textParcelCreatedSizeWeight);
    }
    // getResourceName turns the stored integer into a readable name of the form package:id/entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
