/*
 * Connects FailureConfirmationActivity's fields to views found under a root view, attaches its
 * four click handlers, and loads its colors, drawables and strings. The single-argument
 * constructor uses the activity window's decor view as that root. Each clickable view is kept in a
 * field so that unbind can remove its listener. unbind clears every bound view field and listener,
 * and a second call throws.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class FailureConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private FailureConfirmationActivity target;

  /**
   * Holds the proceed button so unbind can detach its listener; the three fields below do the same
   * for the other clickable views.
   */
  private View view2131296399;

  private View view2131296740;

  private View view2131297501;

  private View view2131296371;

  public FailureConfirmationActivity_ViewBinding(FailureConfirmationActivity target) {
    // Uses the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FailureConfirmationActivity_ViewBinding(final FailureConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mFailedCounter = Utils.findRequiredViewAsType(source, R.id.failed_counter_integer, "field 'mFailedCounter'", TextView.class);
    // The proceed button is looked up once, cast to LinearLayout for the field, and given a
    // listener that forwards the clicked view to onClickProceed.
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'mButtonProceed' and method 'onClickProceed'");
    target.mButtonProceed = Utils.castView(view, R.id.button_proceed, "field 'mButtonProceed'", LinearLayout.class);
    view2131296399 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed(p0);
      }
    });
    target.mListViewFailed = Utils.findRequiredViewAsType(source, R.id.list_view_failed, "field 'mListViewFailed'", ListView.class);
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.mTextNoOfPhotosAdded = Utils.findRequiredViewAsType(source, R.id.text_no_of_photos_added, "field 'mTextNoOfPhotosAdded'", TextView.class);
    target.mLayoutParcelCount = Utils.findRequiredViewAsType(source, R.id.layout_parcel_count, "field 'mLayoutParcelCount'", LinearLayout.class);
    // The failed job details layout is both bound to a field and wired to onClickEditFailedJob.
    view = Utils.findRequiredView(source, R.id.layout_failed_job_details, "field 'mLayoutFailedJobDetails' and method 'onClickEditFailedJob'");
    target.mLayoutFailedJobDetails = Utils.castView(view, R.id.layout_failed_job_details, "field 'mLayoutFailedJobDetails'", RelativeLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditFailedJob();
      }
    });
    target.mTextWaypointId = Utils.findRequiredViewAsType(source, R.id.waypoint_id, "field 'mTextWaypointId'", TextView.class);
    target.mTextWaypointName = Utils.findRequiredViewAsType(source, R.id.waypoint_name, "field 'mTextWaypointName'", TextView.class);
    target.mTextWaypointPhoneNumber = Utils.findRequiredViewAsType(source, R.id.waypoint_phone_number, "field 'mTextWaypointPhoneNumber'", TextView.class);
    target.mTextWaypointAddress = Utils.findRequiredViewAsType(source, R.id.waypoint_address, "field 'mTextWaypointAddress'", TextView.class);
    target.mTextFailureReason = Utils.findRequiredViewAsType(source, R.id.job_failure_reason, "field 'mTextFailureReason'", TextView.class);
    target.mTextReservationHeader = Utils.findRequiredViewAsType(source, R.id.reservation_header, "field 'mTextReservationHeader'", TextView.class);
    // The back button has no field; it is found only so its click can call onClickBack.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The add photo button likewise has only a click handler, which calls onClickAddPhotos.
    view = Utils.findRequiredView(source, R.id.button_add_photo, "method 'onClickAddPhotos'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPhotos();
      }
    });
    // Resources come from the root view's context; colors and drawables are read through
    // ContextCompat.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorTextWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resColorGreen = ContextCompat.getColor(context, R.color.positive_green);
    target.resDrawableBgGrey = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_grey);
    target.resDrawableBgGreen = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_green);
    target.resStringNumPhotoAttached = res.getString(R.string.snack_bar_num_photo_attached);
    target.resStringClose = res.getString(R.string.close_drawer_string);
    target.resStringLocation = res.getString(R.string.waypoint_title);
  }

  @Override
  public void unbind() {
    FailureConfirmationActivity target = this.target;
    // Prevents clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field on the activity.
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mFailedCounter = null;
    target.mButtonProceed = null;
    target.mListViewFailed = null;
    target.layoutContent = null;
    target.mTextNoOfPhotosAdded = null;
    target.mLayoutParcelCount = null;
    target.mLayoutFailedJobDetails = null;
    target.mTextWaypointId = null;
    target.mTextWaypointName = null;
    target.mTextWaypointPhoneNumber = null;
    target.mTextWaypointAddress = null;
    target.mTextFailureReason = null;
    target.mTextReservationHeader = null;

    // Each stored view loses its listener and is then released, so nothing keeps a reference to
    // the activity.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
