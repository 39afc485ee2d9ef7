/*
 * Binds GrabPickupActivity's fields to views in a given view tree, wires five clickable views to
 * its handler methods, and loads its drawables and strings from resources. The constructor does
 * every lookup and assignment at once. unbind reverses this by clearing the view fields and
 * detaching each stored click listener. The five view fields exist only so that unbind can reach
 * the views that received listeners. An instance can be unbound once; a second call throws.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabPickupActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private GrabPickupActivity target;

  /**
   * Proceed button kept so unbind can remove its listener. The other view fields below play the
   * same role for their own clickable views.
   */
  private View view7f0904e1;

  private View view7f09004e;

  private View view7f0904de;

  private View view7f0901fa;

  private View view7f0901fe;

  public GrabPickupActivity_ViewBinding(GrabPickupActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, and castView throws if the view
   * is not of the requested class. A layout mismatch therefore fails here rather than at first
   * use.
   */
  public GrabPickupActivity_ViewBinding(final GrabPickupActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_extending_activity, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_extending_activity, "field 'mToolbarTitle'", TextView.class);
    // Looked up once and used both as the field and as the click source, so the field and the
    // listener target are the same view.
    view = Utils.findRequiredView(source, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed' and method 'onClickProceed'");
    target.mToolbarButtonProceed = Utils.castView(view, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed'", Button.class);
    view7f0904e1 = view;
    // Unlike the other handlers, onClickProceed receives the clicked view. The debouncing listener
    // filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed(p0);
      }
    });
    target.mImageExpandProcessedParcels = Utils.findRequiredViewAsType(source, R.id.image_view_expand_processed_parcels, "field 'mImageExpandProcessedParcels'", ImageView.class);
    target.mImageExpandUnprocessedParcels = Utils.findRequiredViewAsType(source, R.id.image_view_expand_unprocessed_parcels, "field 'mImageExpandUnprocessedParcels'", ImageView.class);
    target.mTextHeaderProcessParcels = Utils.findRequiredViewAsType(source, R.id.text_parcel_to_processed_parcels, "field 'mTextHeaderProcessParcels'", TextView.class);
    target.mTextHeaderUnprocessParcels = Utils.findRequiredViewAsType(source, R.id.text_parcel_to_unprocessed_parcels, "field 'mTextHeaderUnprocessParcels'", TextView.class);
    target.mRecyclerViewProcessedParcels = Utils.findRequiredViewAsType(source, R.id.list_parcels_processed_parcels, "field 'mRecyclerViewProcessedParcels'", RecyclerView.class);
    target.mRecyclerViewUnprocessedParcels = Utils.findRequiredViewAsType(source, R.id.list_parcels_unprocessed_parcels, "field 'mRecyclerViewUnprocessedParcels'", RecyclerView.class);
    target.mSearchViewParcel = Utils.findRequiredViewAsType(source, R.id.search_view_parcel, "field 'mSearchViewParcel'", SearchView.class);
    target.mTextProcessedParcelCount = Utils.findRequiredViewAsType(source, R.id.text_parcel_processed_count, "field 'mTextProcessedParcelCount'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.all_barcodes_layout, "field 'allBarcodesLayout' and method 'onClickAllBarcodes'");
    target.allBarcodesLayout = Utils.castView(view, R.id.all_barcodes_layout, "field 'allBarcodesLayout'", LinearLayout.class);
    view7f09004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllBarcodes();
      }
    });
    // The back button is bound only for its click handler, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_button_back_extending_activity, "method 'onClickBack'");
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_panel_processed_parcels, "method 'onClickProcessedPanel'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProcessedPanel();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_panel_unprocessed_parcels, "method 'onClickUnprocessedPanel'");
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnprocessedPanel();
      }
    });

    // Drawables and strings are resolved once, at bind time, through the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resDrawableRoundedCornerOrange = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_mustard);
    target.resDrawableRoundedCornerGrey = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_grey);
    target.resDrawableArrowDown = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_white_24dp);
    target.resDrawableArrowUp = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_white_24dp);
    target.resStringTitle = res.getString(R.string.title_activity_grab_pickup);
    target.resStringContinue = res.getString(R.string.continue_text);
    target.resStringOrderQuotationFailedMessage = res.getString(R.string.error_message_order_quotation_failed);
    target.resStringOkButton = res.getString(R.string.positive_text);
    target.resStringOrderQuotationFailed = res.getString(R.string.text_message_order_quotation_failed);
    target.resStringCountParcelProcessed = res.getString(R.string.text_count_parcel_processed);
    target.resStringCountParcelUnprocessed = res.getString(R.string.text_count_parcel_unprocessed);
    target.resStringCountOfTotal = res.getString(R.string.count_of_total);
  }

  @Override
  public void unbind() {
    GrabPickupActivity target = this.target;
    // A second unbind throws, because target is cleared before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the activity from holding views after unbinding. The resource
    // fields are left as they are.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarButtonProceed = null;
    target.mImageExpandProcessedParcels = null;
    target.mImageExpandUnprocessedParcels = null;
    target.mTextHeaderProcessParcels = null;
    target.mTextHeaderUnprocessParcels = null;
    target.mRecyclerViewProcessedParcels = null;
    target.mRecyclerViewUnprocessedParcels = null;
    target.mSearchViewParcel = null;
    target.mTextProcessedParcelCount = null;
    target.layoutContent = null;
    target.allBarcodesLayout = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // handlers.
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
  }
}
