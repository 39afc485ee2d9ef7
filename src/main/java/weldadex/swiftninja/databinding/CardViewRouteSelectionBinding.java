/*
 * Binds the route selection card layout, which holds a card, an empty-route image, two inner
 * layouts and four text views beneath a LinearLayout root. inflate creates the tree from its
 * layout resource and passes the root to bind; bind may also be handed an existing root directly.
 * bind looks up the eight IDs in a fixed order, stores every result in a final field and returns
 * the binding, so callers get views that are never null. A failed lookup ends binding with a
 * NullPointerException naming the first missing resource.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CardViewRouteSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewRouteSelection;

  @NonNull
  public final ImageView imageViewEmptyRoute;

  @NonNull
  public final LinearLayout linearLayoutCreateEmptyRoute;

  @NonNull
  public final LinearLayout linearLayoutRouteInformation;

  @NonNull
  public final TextView textViewRouteSelectionCod;

  @NonNull
  public final TextView textViewRouteSelectionId;

  @NonNull
  public final TextView textViewRouteSelectionLocations;

  @NonNull
  public final TextView textViewRouteSelectionUnscanned;

  private CardViewRouteSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRouteSelection, @NonNull ImageView imageViewEmptyRoute,
      @NonNull LinearLayout linearLayoutCreateEmptyRoute,
      @NonNull LinearLayout linearLayoutRouteInformation,
      @NonNull TextView textViewRouteSelectionCod, @NonNull TextView textViewRouteSelectionId,
      @NonNull TextView textViewRouteSelectionLocations,
      @NonNull TextView textViewRouteSelectionUnscanned) {
    this.rootView = rootView;
    this.cardViewRouteSelection = cardViewRouteSelection;
    this.imageViewEmptyRoute = imageViewEmptyRoute;
    this.linearLayoutCreateEmptyRoute = linearLayoutCreateEmptyRoute;
    this.linearLayoutRouteInformation = linearLayoutRouteInformation;
    this.textViewRouteSelectionCod = textViewRouteSelectionCod;
    this.textViewRouteSelectionId = textViewRouteSelectionId;
    this.textViewRouteSelectionLocations = textViewRouteSelectionLocations;
    this.textViewRouteSelectionUnscanned = textViewRouteSelectionUnscanned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that attach the root themselves. The view is created with no parent, so the
    // root layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the new root instead of the parent, which bind relies
    // on. If attachToParent is true, the root is added below as the parent's last child.
    View root = inflater.inflate(R.layout.card_view_route_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRouteSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the code after this block, so the labelled block is a
    // single exit for all eight failed lookups.
    missingId: {
      id = R.id.card_view_route_selection;
      CardView cardViewRouteSelection = rootView.findViewById(id);
      if (cardViewRouteSelection == null) {
        break missingId;
      }

      // Every one of the eight IDs is required, so a layout that lacks even one of them, such as
      // this image, cannot be bound.
      id = R.id.image_view_empty_route;
      ImageView imageViewEmptyRoute = rootView.findViewById(id);
      if (imageViewEmptyRoute == null) {
        break missingId;
      }

      id = R.id.linear_layout_create_empty_route;
      LinearLayout linearLayoutCreateEmptyRoute = rootView.findViewById(id);
      if (linearLayoutCreateEmptyRoute == null) {
        break missingId;
      }

      id = R.id.linear_layout_route_information;
      LinearLayout linearLayoutRouteInformation = rootView.findViewById(id);
      if (linearLayoutRouteInformation == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_cod;
      TextView textViewRouteSelectionCod = rootView.findViewById(id);
      if (textViewRouteSelectionCod == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_id;
      TextView textViewRouteSelectionId = rootView.findViewById(id);
      if (textViewRouteSelectionId == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_locations;
      TextView textViewRouteSelectionLocations = rootView.findViewById(id);
      if (textViewRouteSelectionLocations == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_unscanned;
      TextView textViewRouteSelectionUnscanned = rootView.findViewById(id);
      if (textViewRouteSelectionUnscanned == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root cast then assumes a
      // LinearLayout and throws ClassCastException otherwise.
      return new CardViewRouteSelectionBinding((LinearLayout) rootView, cardViewRouteSelection,
          imageViewEmptyRoute, linearLayoutCreateEmptyRoute, linearLayoutRouteInformation,
          textViewRouteSelectionCod, textViewRouteSelectionId, textViewRouteSelectionLocations,
          textViewRouteSelectionUnscanned);
    }
    // getResourceName yields the full name, e.g.
    // weldadex.swiftninja:id/text_view_route_selection_id, for the first view found missing in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
