/*
 * Looks up the seven views of a route selection card by id and stores them in the matching fields
 * of a RouteSelectionAdapter.RouteSelectionViewHolder, then sets them back to null on unbind.
 * ButterKnife.bind in the holder's constructor builds this object, so the fields are set before
 * the adapter binds any data. The saved target is the only record that the binding is still live,
 * so unbind may run once.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RouteSelectionAdapter$RouteSelectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private RouteSelectionAdapter.RouteSelectionViewHolder target;

  @UiThread
  public RouteSelectionAdapter$RouteSelectionViewHolder_ViewBinding(
      RouteSelectionAdapter.RouteSelectionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the inflated card or the view is not
    // the requested class, and the quoted field name goes into that error message. The holder's
    // fields are package-private, so this class in the same package can assign them.
    target.mRouteSelectionId = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_id, "field 'mRouteSelectionId'", TextView.class);
    target.mTextViewRouteSelectionLocations = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_locations, "field 'mTextViewRouteSelectionLocations'", TextView.class);
    target.mTextViewRouteSelectionCod = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_cod, "field 'mTextViewRouteSelectionCod'", TextView.class);
    target.mTextViewRouteSelectionUnscanned = Utils.findRequiredViewAsType(source, R.id.text_view_route_selection_unscanned, "field 'mTextViewRouteSelectionUnscanned'", TextView.class);
    target.mLinearLayoutCreateEmptyRoute = Utils.findRequiredViewAsType(source, R.id.linear_layout_create_empty_route, "field 'mLinearLayoutCreateEmptyRoute'", LinearLayout.class);
    target.mLinearLayoutRouteInformation = Utils.findRequiredViewAsType(source, R.id.linear_layout_route_information, "field 'mLinearLayoutRouteInformation'", LinearLayout.class);
    target.mCardViewRouteSelection = Utils.findRequiredViewAsType(source, R.id.card_view_route_selection, "field 'mCardViewRouteSelection'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSelectionAdapter.RouteSelectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouteSelectionId = null;
    target.mTextViewRouteSelectionLocations = null;
    target.mTextViewRouteSelectionCod = null;
    target.mTextViewRouteSelectionUnscanned = null;
    target.mLinearLayoutCreateEmptyRoute = null;
    target.mLinearLayoutRouteInformation = null;
    target.mCardViewRouteSelection = null;
  }
}
