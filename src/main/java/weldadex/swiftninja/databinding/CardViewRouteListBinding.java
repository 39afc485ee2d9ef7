/*
 * Binds the route list card layout. inflate builds the tree from its layout resource, then bind
 * resolves a card view, an inner layout and three text views by ID beneath the LinearLayout root.
 * The found views are stored in final fields along with the root, which getRoot returns. Lookups
 * run in a fixed order, and the first absent ID ends binding with a NullPointerException naming
 * it.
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

public final class CardViewRouteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemRouteCardView;

  @NonNull
  public final LinearLayout itemRouteCardView1;

  @NonNull
  public final TextView textViewCodCollected;

  @NonNull
  public final TextView textViewRouteId;

  @NonNull
  public final TextView textViewRouteId1;

  private CardViewRouteListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemRouteCardView, @NonNull LinearLayout itemRouteCardView1,
      @NonNull TextView textViewCodCollected, @NonNull TextView textViewRouteId,
      @NonNull TextView textViewRouteId1) {
    this.rootView = rootView;
    this.itemRouteCardView = itemRouteCardView;
    this.itemRouteCardView1 = itemRouteCardView1;
    this.textViewCodCollected = textViewCodCollected;
    this.textViewRouteId = textViewRouteId;
    this.textViewRouteId1 = textViewRouteId1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. false keeps the inflated root as the return
    // value for bind, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.card_view_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRouteListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks to the throw after this block, so a binding is built only
    // when all five views resolve. For example, if only text_view_route_id is missing, id holds
    // that ID when the break happens.
    missingId: {
      id = R.id.item_route_card_view;
      CardView itemRouteCardView = rootView.findViewById(id);
      if (itemRouteCardView == null) {
        break missingId;
      }

      id = R.id.item_route_card_view1;
      LinearLayout itemRouteCardView1 = rootView.findViewById(id);
      if (itemRouteCardView1 == null) {
        break missingId;
      }

      id = R.id.text_view_cod_collected;
      TextView textViewCodCollected = rootView.findViewById(id);
      if (textViewCodCollected == null) {
        break missingId;
      }

      id = R.id.text_view_route_id;
      TextView textViewRouteId = rootView.findViewById(id);
      if (textViewRouteId == null) {
        break missingId;
      }

      id = R.id.text_view_route_id1;
      TextView textViewRouteId1 = rootView.findViewById(id);
      if (textViewRouteId1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded, so a wrong root
      // type surfaces as ClassCastException only when all IDs exist.
      return new CardViewRouteListBinding((LinearLayout) rootView, itemRouteCardView,
          itemRouteCardView1, textViewCodCollected, textViewRouteId, textViewRouteId1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
