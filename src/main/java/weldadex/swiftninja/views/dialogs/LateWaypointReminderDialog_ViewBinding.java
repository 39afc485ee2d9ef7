/*
 * Connects the dialog's two titles, two lists and scroll view to views in the inflated layout, and
 * routes clicks on the Go back view to onGoBack. unbind undoes both steps. Each lookup throws if
 * the id is missing from the layout or the view is not of the given class.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class LateWaypointReminderDialog_ViewBinding implements Unbinder {
  private LateWaypointReminderDialog target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View viewGoBack;

  public LateWaypointReminderDialog_ViewBinding(final LateWaypointReminderDialog target, View source) {
    this.target = target;

    View view;
    target.mTextTitleLateWaypoints = Utils.findRequiredViewAsType(source,
        R.id.text_title_late_waypoints, "field 'mTextTitleLateWaypoints'", TextView.class);
    target.mTextTitleRunningLateWaypoints = Utils.findRequiredViewAsType(source,
        R.id.text_title_running_late_waypoints, "field 'mTextTitleRunningLateWaypoints'", TextView.class);
    target.mRecyclerViewLateWaypoints = Utils.findRequiredViewAsType(source,
        R.id.list_late_waypoints, "field 'mRecyclerViewLateWaypoints'", RecyclerView.class);
    target.mRecyclerViewRunningLateWaypoints = Utils.findRequiredViewAsType(source,
        R.id.list_running_late_waypoints, "field 'mRecyclerViewRunningLateWaypoints'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source,
        R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The quoted text names the method in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'onGoBack'");
    viewGoBack = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the main thread, so a rapid double tap calls onGoBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoBack();
      }
    });
  }

  @Override
  public void unbind() {
    LateWaypointReminderDialog target = this.target;
    // Nulling target before clearing makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitleLateWaypoints = null;
    target.mTextTitleRunningLateWaypoints = null;
    target.mRecyclerViewLateWaypoints = null;
    target.mRecyclerViewRunningLateWaypoints = null;
    target.scrollView = null;

    // Removing the listener means the Go back view no longer holds a reference to the dialog.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
