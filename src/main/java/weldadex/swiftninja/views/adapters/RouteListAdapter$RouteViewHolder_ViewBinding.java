/*
 * Binds RouteListAdapter.RouteViewHolder to its card layout. The constructor sets the route-id and
 * COD text views from the row and fails at once if either is missing or is not a TextView; unbind
 * nulls both fields and can run only once for each binding.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RouteListAdapter$RouteViewHolder_ViewBinding implements Unbinder {
  private RouteListAdapter.RouteViewHolder target;

  public RouteListAdapter$RouteViewHolder_ViewBinding(RouteListAdapter.RouteViewHolder target, View source) {
    this.target = target;

    target.mTextViewRouteId = Utils.findRequiredViewAsType(source, R.id.text_view_route_id, "field 'mTextViewRouteId'", TextView.class);
    target.mTextViewCodCollected = Utils.findRequiredViewAsType(source, R.id.text_view_cod_collected, "field 'mTextViewCodCollected'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteListAdapter.RouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewRouteId = null;
    target.mTextViewCodCollected = null;
  }
}
