/*
 * Routes the floating start-route button's clicks to the fragment's onClickStartRoute, and keeps
 * the button so unbind can detach the listener.
 */
package weldadex.swiftninja.views.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ActionButtonStartRouteFragment_ViewBinding implements Unbinder {
  private ActionButtonStartRouteFragment target;

  private View view7f090080;

  public ActionButtonStartRouteFragment_ViewBinding(
      final ActionButtonStartRouteFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_floating_start_route, "method 'onClickStartRoute'");
    view7f090080 = view;
    // DebouncingOnClickListener ignores a click that arrives before a previous one has been
    // handled, so a quick double tap calls onClickStartRoute once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStartRoute();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
