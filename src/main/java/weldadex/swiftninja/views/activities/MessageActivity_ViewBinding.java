/*
 * Binds a MessageActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the activity's fields, routes clicks on three views to the activity's
 * onClickBack, onClickPrevious and onClickNext handlers, and reads two string resources. unbind
 * reverses this by nulling the activity's view fields and removing the three click listeners.
 * Between the two calls the binding holds the target and the three clicked views, and unbind may
 * run only once.
 */
package weldadex.swiftninja.views.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private MessageActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields do the same for
   * the previous and next containers.
   */
  private View view7f0904e5;

  private View view7f09025f;

  private View view7f09025e;

  /**
   * Uses the window's decor view as the search root, so it finds the views only after the
   * activity's content view has been set.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLinearLayoutPriority = Utils.findRequiredViewAsType(source, R.id.linear_layout_message_priority, "field 'mLinearLayoutPriority'", LinearLayout.class);
    target.mTextViewPriority = Utils.findRequiredViewAsType(source, R.id.text_view_priority_level, "field 'mTextViewPriority'", TextView.class);
        target.linearLayoutDeleteMessage = Utils.findRequiredViewAsType(source, R.id.linear_layout_delete_message, "field 'linearLayoutDeleteMessage'", LinearLayout.class);
    target.mTextViewSender = Utils.findRequiredViewAsType(source, R.id.text_view_message_sender, "field 'mTextViewSender'", TextView.class);
    target.mTextViewSentDate = Utils.findRequiredViewAsType(source, R.id.text_view_message_sent_date, "field 'mTextViewSentDate'", TextView.class);
    target.mTextViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_message_subject, "field 'mTextViewSubject'", TextView.class);
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'mTextViewMessage'", TextView.class);
    target.mTextViewPrevious = Utils.findRequiredViewAsType(source, R.id.text_view_previous, "field 'mTextViewPrevious'", TextView.class);
    target.mTextViewNext = Utils.findRequiredViewAsType(source, R.id.text_view_next, "field 'mTextViewNext'", TextView.class);
    target.mImageViewBack = Utils.findRequiredViewAsType(source, R.id.image_view_back_arrow, "field 'mImageViewBack'", ImageView.class);
    target.mImageViewForward = Utils.findRequiredViewAsType(source, R.id.image_view_forward_arrow, "field 'mImageViewForward'", ImageView.class);
    target.mToolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'mToolbarBackButton'", ImageButton.class);
    // The inbox button both fills a field and receives a listener, so it is looked up once as a
    // plain View, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_inbox_button, "field 'mToolbarInboxButton' and method 'onClickBack'");
    target.mToolbarInboxButton = Utils.castView(view, R.id.toolbar_inbox_button, "field 'mToolbarInboxButton'", ImageButton.class);
    view7f0904e5 = view;
    // A click on the inbox button calls the activity's onClickBack; the debouncing listener
    // ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_message_previous_container, "field 'mLinearLayoutPreviousContainer' and method 'onClickPrevious'");
    target.mLinearLayoutPreviousContainer = Utils.castView(view, R.id.linear_layout_message_previous_container, "field 'mLinearLayoutPreviousContainer'", LinearLayout.class);
    view7f09025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrevious(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_message_next_container, "field 'mLinearLayoutMessageNextContainer' and method 'onClickNext'");
    target.mLinearLayoutMessageNextContainer = Utils.castView(view, R.id.linear_layout_message_next_container, "field 'mLinearLayoutMessageNextContainer'", LinearLayout.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);

    // The strings are read through the source view's context once at bind time; later
    // configuration changes do not refresh them.
    Resources res = source.getContext().getResources();
    target.resStringTitleDuplicateWaypoints = res.getString(R.string.title_found_duplicate_waypoints);
    target.resStringMessageInvalidLatLong = res.getString(R.string.message_invalid_waypoint_lat_long);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.mLinearLayoutPriority = null;
    target.mTextViewPriority = null;
    target.linearLayoutDeleteMessage = null;
    target.mTextViewSender = null;
    target.mTextViewSentDate = null;
    target.mTextViewSubject = null;
    target.mTextViewMessage = null;
    target.mTextViewPrevious = null;
    target.mTextViewNext = null;
    target.mImageViewBack = null;
    target.mImageViewForward = null;
    target.mToolbarBackButton = null;
    target.mToolbarInboxButton = null;
    target.mLinearLayoutPreviousContainer = null;
    target.mLinearLayoutMessageNextContainer = null;
    target.layoutContent = null;

    // Listeners are removed so the clicked views no longer reach back into the activity through
    // these anonymous classes.
    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
  }
}
