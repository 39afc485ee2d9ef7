/*
 * Connects DiscrepancyScansCustomDialog's annotated fields and click handlers to an inflated
 * layout and its resources, and disconnects them in unbind. The constructor looks up each required
 * view by id, wires three click listeners that forward to the dialog's handler methods, and loads
 * two drawables and two format strings. The clickable views are kept in fields so that unbind can
 * remove their listeners. unbind works only once, because a second call finds the target already
 * cleared.
 */
package weldadex.swiftninja.views.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DiscrepancyScansCustomDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets this to null, which also marks the bindings as cleared.
   */
  private DiscrepancyScansCustomDialog target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131296761;

  private View view2131296763;

  private View view2131297169;

  @UiThread
  public DiscrepancyScansCustomDialog_ViewBinding(final DiscrepancyScansCustomDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has a different type. The quoted
    // text names the field for the error message.
    target.mTextMissingParcels = Utils.findRequiredViewAsType(source, R.id.text_view_missing_parcels, "field 'mTextMissingParcels'", TextView.class);
    target.mTextSetAsideParcels = Utils.findRequiredViewAsType(source, R.id.text_view_set_aside_parcels, "field 'mTextSetAsideParcels'", TextView.class);
    target.editTextRoutePassword = Utils.findRequiredViewAsType(source, R.id.edit_route_password, "field 'editTextRoutePassword'", EditText.class);
    target.mRecyclerViewMissingParcels = Utils.findRequiredViewAsType(source, R.id.recycler_view_missing_parcels, "field 'mRecyclerViewMissingParcels'", RecyclerView.class);
    target.mRecyclerViewSetAsideParcels = Utils.findRequiredViewAsType(source, R.id.recycler_view_set_aside_parcels, "field 'mRecyclerViewSetAsideParcels'", RecyclerView.class);
    target.mCardViewMissingParcels = Utils.findRequiredViewAsType(source, R.id.card_view_missing_parcels, "field 'mCardViewMissingParcels'", CardView.class);
    target.mCardViewSetAsideParcels = Utils.findRequiredViewAsType(source, R.id.card_view_set_aside_parcels, "field 'mCardViewSetAsideParcels'", CardView.class);
    target.mImageViewExpandMissingParcel = Utils.findRequiredViewAsType(source, R.id.image_view_expand_missing_parcels, "field 'mImageViewExpandMissingParcel'", ImageView.class);
    target.mImageViewExpandSetAsideParcel = Utils.findRequiredViewAsType(source, R.id.image_view_expand_set_aside_parcels, "field 'mImageViewExpandSetAsideParcel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'onClickCancel'");
    view2131297169 = view;
    // A debouncing listener, so rapid repeated taps do not each run onClickCancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_panel_missing_parcels, "method 'onClickPanelMissingParcels'");
    view2131296761 = view;
    // Panel header click forwards to the dialog's toggle for the missing-parcels list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanelMissingParcels();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_panel_set_aside_parcels, "method 'onClickPanelSetAsideParcels'");
    view2131296763 = view;
    // Panel header click forwards to the dialog's toggle for the set-aside list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanelSetAsideParcels();
      }
    });

    // Resources are resolved from the layout's context; drawables are loaded through
    // ContextCompat.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resDrawableArrowDown = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_white_24dp);
    target.resDrawableArrowUp = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_white_24dp);
    target.resStringMissingParcels = res.getString(R.string.missing_parcels_count);
    target.resStringSetAsideParcels = res.getString(R.string.set_aside_parcels_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscrepancyScansCustomDialog target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's view references so the views can be released.
    target.mTextMissingParcels = null;
    target.mTextSetAsideParcels = null;
    target.editTextRoutePassword = null;
    target.mRecyclerViewMissingParcels = null;
    target.mRecyclerViewSetAsideParcels = null;
    target.mCardViewMissingParcels = null;
    target.mCardViewSetAsideParcels = null;
    target.mImageViewExpandMissingParcel = null;
    target.mImageViewExpandSetAsideParcel = null;

    // Removes each listener before clearing the stored view, so the views no longer call back into
    // the dialog.
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
  }
}
