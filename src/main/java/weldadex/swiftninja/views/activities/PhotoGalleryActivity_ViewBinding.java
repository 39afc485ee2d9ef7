/*
 * Binds PhotoGalleryActivity's views, click handlers, colors and strings as a ButterKnife
 * Unbinder. The constructor finds each required view under a root, assigns it to the activity's
 * fields, wires the save card and the toolbar cancel button to onClickSave and onClickTitleCancel,
 * and copies resource values. unbind nulls the view fields and detaches both listeners, and it may
 * be called only once.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class PhotoGalleryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private PhotoGalleryActivity target;

  /**
   * The save card and the toolbar cancel button are kept only so unbind can remove their
   * listeners.
   */
  private View view2131296447;

  private View view2131297503;

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
    // Searches from the window's decor view, so the layout must already be set; onCreate calls
    // ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGalleryActivity_ViewBinding(final PhotoGalleryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view is of another class, and the
    // error names the field given in the quoted text.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_activity_for_result, "field 'mToolbar'", Toolbar.class);
    target.mTextViewToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTextViewToolbarTitle'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mRecyclerViewPhotos = Utils.findRequiredViewAsType(source, R.id.recycler_view_photos, "field 'mRecyclerViewPhotos'", RecyclerView.class);
    target.mLayoutMaxLimitReached = Utils.findRequiredViewAsType(source, R.id.layout_max_limit_reached, "field 'mLayoutMaxLimitReached'", LinearLayout.class);
    // The save card is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.card_view_save_button, "field 'mCardViewButtonSave' and method 'onClickSave'");
    target.mCardViewButtonSave = Utils.castView(view, R.id.card_view_save_button, "field 'mCardViewButtonSave'", CardView.class);
    view2131296447 = view;
    // The debouncing listener ignores a second tap until the main thread has re-enabled clicks, so
    // a double tap saves and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.mTextMaxLimit = Utils.findRequiredViewAsType(source, R.id.text_max_limit_reached, "field 'mTextMaxLimit'", TextView.class);
    // The cancel button has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.toolbar_button_cancel, "method 'onClickTitleCancel'");
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitleCancel();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors resolve through the context's theme where the platform supports it, and strings use
    // the configuration current at bind time.
    target.resColorPrimaryGrey = ContextCompat.getColor(context, R.color.primary);
    target.resColorGrey = ContextCompat.getColor(context, R.color.accent);
    target.resStringActivityTitle = res.getString(R.string.activity_title_photo_gallery);
    target.resStringErrorTakingPhoto = res.getString(R.string.text_error_taking_photo);
    target.resStringErrorOpenCamera = res.getString(R.string.text_error_open_camera);
    target.resStringPermissionNotGranted = res.getString(R.string.message_storage_permission_not_granted);
    target.resStringPermissionNotGrantedTitle = res.getString(R.string.title_permission_not_granted);
    target.resStringDeleteDialogTitle = res.getString(R.string.dialog_title_delete_image);
    target.resStringDeleteDialogMessage = res.getString(R.string.dialog_message_delete_image);
    target.resStringRemove = res.getString(R.string.text_remove);
    target.resStringCancel = res.getString(R.string.button_cancel);
    target.resStringDiscardDialogTitle = res.getString(R.string.dialog_title_discard_changes);
    target.resStringDiscardDialogMessage = res.getString(R.string.dialog_message_discard_changes);
    target.resStringDiscard = res.getString(R.string.button_discard);
    target.resStringGoBack = res.getString(R.string.text_action_go_back);
    target.resStringSelectSource = res.getString(R.string.title_select_source);
    target.resStringPhotoLimit = res.getString(R.string.text_reminder_photo_limit);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextViewToolbarTitle = null;
    target.mLayoutContent = null;
    target.mRecyclerViewPhotos = null;
    target.mLayoutMaxLimitReached = null;
    target.mCardViewButtonSave = null;
    target.mTextMaxLimit = null;

    // The listeners capture the activity, so detaching them keeps these views from holding it
    // after unbind.
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
  }
}
