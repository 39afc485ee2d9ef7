/*
 * Wires DeliverySettingsAddPhotoActivity's annotated fields and click methods to views found under
 * a root view, and undoes that wiring in unbind. The constructor looks up each required view by id
 * and casts it where the field is a subtype. It assigns the views to the activity's fields, wraps
 * each of the four click handlers in a DebouncingOnClickListener and resolves the three bound
 * strings. It keeps the activity and the clickable views so unbind can null the fields and detach
 * the listeners, and unbind may run only once.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * The target is held until unbind, which sets it to null to mark the bindings as cleared.
 */
public class DeliverySettingsAddPhotoActivity_ViewBinding implements Unbinder {
  private DeliverySettingsAddPhotoActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners attached in the
   * constructor.
   */
  private View view7f09007b;

  private View view7f090073;

  private View view7f090074;

  private View view7f0904dd;

  public DeliverySettingsAddPhotoActivity_ViewBinding(DeliverySettingsAddPhotoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverySettingsAddPhotoActivity_ViewBinding(final DeliverySettingsAddPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is not in the layout, and the quoted text names
    // the field for the error message.
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTextTitle'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mTextNoOfPhotosAdded = Utils.findRequiredViewAsType(source, R.id.text_no_of_photos_added, "field 'mTextNoOfPhotosAdded'", TextView.class);
    // This view backs both a field and a click method, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.button_complete_delivery, "field 'mBtnCompleteDelivery' and method 'onClickCompleteDelivery'");
    target.mBtnCompleteDelivery = Utils.castView(view, R.id.button_complete_delivery, "field 'mBtnCompleteDelivery'", Button.class);
    view7f09007b = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one before it
    // calls the activity's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompleteDelivery(p0);
      }
    });
    target.mViewCodPhoto = Utils.findRequiredView(source, R.id.layout_cod_photo, "field 'mViewCodPhoto'");
    target.mTextUploadReceiptPhoto = Utils.findRequiredViewAsType(source, R.id.text_upload_receipt_photo, "field 'mTextUploadReceiptPhoto'", TextView.class);
    target.mTextAttachPhoto = Utils.findRequiredViewAsType(source, R.id.text_attach_photo, "field 'mTextAttachPhoto'", TextView.class);
    target.mTextCodAmount = Utils.findRequiredViewAsType(source, R.id.text_cod_amount, "field 'mTextCodAmount'", TextView.class);
    target.mTextNoOfPhotosAddedCodReceipt = Utils.findRequiredViewAsType(source, R.id.text_no_of_photos_added_cod_receipt, "field 'mTextNoOfPhotosAddedCodReceipt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_add_photo, "method 'onClickAddPhotoPreAtl'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPhotoPreAtl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_photo_cod_receipt, "method 'onCLickAddphotoCodReceipt'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickAddphotoCodReceipt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });

    // String fields are resolved through the source view's context, so they follow the same
    // resources as the layout.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringTitle = res.getString(R.string.title_activity_delivery_settings);
    target.resStringUploadReceiptPhoto = res.getString(R.string.upload_receipt_photo);
    target.resStringAttachPhotoOfLocation = res.getString(R.string.attach_photo_of_parcel_at_location);
  }

  @Override
  public void unbind() {
    DeliverySettingsAddPhotoActivity target = this.target;
    // A second call throws, and the target is nulled before the fields are cleared, so repeat
    // calls are caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.mToolbar = null;
    target.mTextTitle = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mTextNoOfPhotosAdded = null;
    target.mBtnCompleteDelivery = null;
    target.mViewCodPhoto = null;
    target.mTextUploadReceiptPhoto = null;
    target.mTextAttachPhoto = null;
    target.mTextCodAmount = null;
    target.mTextNoOfPhotosAddedCodReceipt = null;

    // Detaching the listeners stops the views from holding references back to the activity through
    // the anonymous listener classes.
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
  }
}
