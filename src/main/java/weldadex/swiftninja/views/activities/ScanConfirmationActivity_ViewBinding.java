/*
 * Wires ScanConfirmationActivity's view fields to views found under a source view, and attaches
 * click listeners that call its tab and start-route handlers. unbind clears the fields and removes
 * those listeners again. The constructor must run before the activity touches any of these fields.
 * unbind works once; a second call throws IllegalStateException.
 */
package weldadex.swiftninja.views.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ScanConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null here means the bindings are already cleared.
   */
  private ScanConfirmationActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener. The
   * start-route button is kept only here, not on the activity.
   */
  private View view7f090221;

  private View view7f09022a;

  private View view7f090225;

  private View view7f090222;

  private View view7f090072;

  public ScanConfirmationActivity_ViewBinding(ScanConfirmationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScanConfirmationActivity_ViewBinding(final ScanConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarButtonBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'mToolbarButtonBack'", ImageButton.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_container_header, "field 'mLayoutHeader'", LinearLayout.class);
    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.text_container_header, "field 'mTextHeader'", TextView.class);
    target.mRecyclerViewParcels = Utils.findRequiredViewAsType(source, R.id.recycler_view_parcels, "field 'mRecyclerViewParcels'", RecyclerView.class);
    // This view is both a field and a click target. It is looked up once, then cast and stored in
    // both places.
    view = Utils.findRequiredView(source, R.id.layout_tab_accepted, "field 'mLayoutAccepted' and method 'onClickTabAccepted'");
    target.mLayoutAccepted = Utils.castView(view, R.id.layout_tab_accepted, "field 'mLayoutAccepted'", LinearLayout.class);
    view7f090221 = view;
    // A debouncing listener drops a click that comes too quickly after another, so a fast double
    // tap runs the tab handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabAccepted();
      }
    });
    target.mTextAcceptedCount = Utils.findRequiredViewAsType(source, R.id.text_accepted_count, "field 'mTextAcceptedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab_unscanned, "field 'mLayoutUnscanned' and method 'onClickTabUnscanned'");
    target.mLayoutUnscanned = Utils.castView(view, R.id.layout_tab_unscanned, "field 'mLayoutUnscanned'", LinearLayout.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabUnscanned();
      }
    });
    target.mTextUnscannedCount = Utils.findRequiredViewAsType(source, R.id.text_unscanned_count, "field 'mTextUnscannedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab_removed, "field 'mLayoutRemoved' and method 'onClickTabRemoved'");
    target.mLayoutRemoved = Utils.castView(view, R.id.layout_tab_removed, "field 'mLayoutRemoved'", LinearLayout.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabRemoved();
      }
    });
    target.mTextRemovedCount = Utils.findRequiredViewAsType(source, R.id.text_removed_count, "field 'mTextRemovedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tab_exception, "field 'mLayoutException' and method 'onClickTabException'");
    target.mLayoutException = Utils.castView(view, R.id.layout_tab_exception, "field 'mLayoutException'", LinearLayout.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabException();
      }
    });
    target.mTextExceptionCount = Utils.findRequiredViewAsType(source, R.id.text_exception_count, "field 'mTextExceptionCount'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // Only the click handler is bound here. The start button has no field on the activity.
    view = Utils.findRequiredView(source, R.id.button_action_start_route, "method 'onClickStartRoute'");
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartRoute();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the views, so an exception later in this method still leaves the
    // binding marked as cleared.
    ScanConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null releases its references to the layout.
    target.mToolbarTitle = null;
    target.mToolbarButtonBack = null;
    target.mLayoutHeader = null;
    target.mTextHeader = null;
    target.mRecyclerViewParcels = null;
    target.mLayoutAccepted = null;
    target.mTextAcceptedCount = null;
    target.mLayoutUnscanned = null;
    target.mTextUnscannedCount = null;
    target.mLayoutRemoved = null;
    target.mTextRemovedCount = null;
    target.mLayoutException = null;
    target.mTextExceptionCount = null;
    target.layoutContent = null;

    // Removing each listener stops late clicks from calling handlers on an unbound activity.
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
