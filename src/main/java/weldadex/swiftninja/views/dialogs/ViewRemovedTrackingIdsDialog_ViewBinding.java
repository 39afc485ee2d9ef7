/*
 * Connects a ViewRemovedTrackingIdsDialog to its inflated layout and resources. The constructor
 * assigns the table, header and scroll-view fields and routes clicks on the close text to proceed.
 * It also loads the count format string and the red border drawable through the source view's
 * context. unbind clears the view fields and the click listener but leaves the string and drawable
 * fields set.
 */
package weldadex.swiftninja.views.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ViewRemovedTrackingIdsDialog_ViewBinding implements Unbinder {
  private ViewRemovedTrackingIdsDialog target;

  private View view7f09038f;

  public ViewRemovedTrackingIdsDialog_ViewBinding(ViewRemovedTrackingIdsDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTableLayoutTrackingIds = Utils.findRequiredViewAsType(source, R.id.table_removed_tracking_ids, "field 'mTableLayoutTrackingIds'", TableLayout.class);
    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.count_tracking_ids_header, "field 'mTextHeader'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_removed_tracking_ids, "field 'mScrollView'", ScrollView.class);
    // The close text is looked up only for its click handler, and no dialog field holds it, so
    // view7f09038f keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.text_action_close, "method 'proceed'");
    view7f09038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.proceed();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringCountTrackingIds = res.getString(R.string.count_tracking_ids_removed);
    target.resDrawableRedBorder = ContextCompat.getDrawable(context, R.drawable.border_red);
  }

  @Override
  public void unbind() {
    ViewRemovedTrackingIdsDialog target = this.target;
    // target was cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableLayoutTrackingIds = null;
    target.mTextHeader = null;
    target.mScrollView = null;

    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
  }
}
