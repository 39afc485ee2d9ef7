/*
 * Shows the inbox as a paged, refreshable list and keeps it in step with BaseActivity and a
 * MessengerPresenterImpl. onCreate binds views and wires one refresh listener, which is shared by
 * the swipe gesture, the end-of-list scroll and the first automatic load. Each page result arrives
 * in onRefreshPagination, which updates page and totalPages, appends messages and redraws through
 * renderUI and renderList. Deletion removes a message locally, soft-deletes it in the base class
 * and offers undo through a snackbar that re-inserts it. The presenter is told of every lifecycle
 * step before the superclass handles it.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.events.MessagePaginationEvent;
import weldadex.swiftninja.listeners.IOnMessageDeleteListener;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.presenters.impl.MessengerPresenterImpl;
import weldadex.swiftninja.views.adapters.MessengerListAdapter;
import weldadex.swiftninja.views.interfaces.IMessengerView;
import weldadex.swiftninja.wrappers.Log;

/**
 * Main activity that handles the messaging functions
 * Displays a list of inbox messages for user
 */
public class MessengerActivity extends BaseActivity implements IMessengerView, IOnMessageDeleteListener {

    /** Constants **/
    private static final String LOG_TAG = MessengerActivity.class.getSimpleName();
    /**
     * The notification posted under this id is cancelled in onCreate.
     */
    private static final int NOTIFICATION_ID = 416;

    /** References from xml view **/
    @BindView(R.id.linear_layout_unread_count_container) LinearLayout mLinearLayoutUnreadCountContainer;
    @BindView(R.id.linear_layout_messages_count_container) LinearLayout mLinearLayoutMessagesCountContainer;
    @BindView(R.id.layout_content) LinearLayout layoutContent;
    @BindView(R.id.text_view_unread_count) TextView mTextViewUnreadCount;
    @BindView(R.id.text_view_message_count) TextView mTextViewMessageCount;
    @BindView(R.id.text_view_message_divider) TextView mTextViewMessageDivider;
    @BindView(R.id.recycler_view_message_list) RecyclerView mRecyclerViewMessageList;
    @BindView(R.id.app_bar) Toolbar mToolbar;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer) RecyclerView mRecyclerViewDrawer;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.message_list_swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindString(R.string.title_found_duplicate_waypoints) String resStringTitleDuplicateWaypoints;
    @BindString(R.string.message_invalid_waypoint_lat_long) String resStringMessageInvalidLatLong;


    /** Global variables **/
    private ProgressDialog routeSyncProgressDialog;
    private List<Message> mMessages = new ArrayList<>();
    private MessengerListAdapter adapter;
    private MessengerPresenterImpl mPresenter;
    private NotificationManager mNotificationManager;
    /**
     * Last page merged into the list; swipeRefreshForFirstTime resets it to 0, so the first
     * request asks for page page + 1 = 1.
     */
    private int page = 1;
    /**
     * Starts very large so refreshes pass the page < totalPages check before any server count is
     * known; onRefreshPagination replaces it with the real page count.
     */
    private int totalPages = 100000;
    /** Where to scroll to when the page is refreshed**/
    private int msgIdxToDisplay = 0;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the single visible undo prompt, so a new deletion can dismiss the previous one.
     */
    private Snackbar mSnackbar;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Also used as the anchor view for the delete snackbar in onMessageDelete.
     */
    @Override protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding searches the decor
        // view for the annotated ids.
        setContentView(R.layout.activity_messenger);
        ButterKnife.bind(this);
        // A permit-all thread policy stops StrictMode from flagging any disk or network access
        // made on this thread.
        StrictMode.ThreadPolicy th = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(th);
        mToolbarTitle.setText(getResources()
                .getString(R.string.title_activity_messenger));
        setSupportActionBar(mToolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState();
        mPresenter = new MessengerPresenterImpl(this);
        mNotificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.cancel(NOTIFICATION_ID);
        setNavigationDrawer(mRecyclerViewDrawer);

        // When page is below totalPages, the next page is requested and the spinner is shown.
        // Otherwise only the spinner is stopped, so pulling past the last page ends at once.
        refreshListener = () -> {
            mFirebaseAnalytics.logEvent("swipe_refresh_message_list", getBasicBundle());
            // Offset by 1 because first page is page 1
            if (page < totalPages) {
                // The result comes back later through onRefreshPagination or dismissSwipRefresh,
                // which stop the spinner.
                super.requestMessages(page + 1);
                mSwipeRefreshLayout.setRefreshing(true);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        };
        mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
        // scrollToPosition is redirected to scrollToPositionWithOffset with offset 0, so
        // renderList puts the target item at the top edge instead of scrolling the least distance.
        mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void scrollToPosition(int position) {
                scrollToPositionWithOffset(position, 0);
            }
        };
        // canScrollVertically(1) is false once the list cannot move further down, and the idle
        // check makes this fire once per settled scroll rather than during a fling.
        mRecyclerViewMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // If the RecyclerView has reached the end of the list
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /**
                     * Load the next page of inbox messages **
                     */
                    Log.d(LOG_TAG, "Reached the bottom of the recyclerView," +
                            " loading the next page.");

                    /** Set msgIdxToDisplay to the last message in the list as a hack
                     *  to freeze the RecyclerView from scrolling to the top after the page
                     *  refreshes. Also because the end of the recyclerView has been reached.
                     */
                    msgIdxToDisplay = mMessages.size() - 1;
                    // Pagination from scrolling goes through the same listener as a swipe, so it
                    // gets the same page check and spinner handling.
                    refreshListener.onRefresh();
                }
            }
        });

        // This must come last, because it uses refreshListener and mSwipeRefreshLayout, which are
        // set up above.
        swipeRefreshForFirstTime();
    }

    /**
     * Pseudo-asynchronously run the refresh view to ensure it runs first before application data
     * is fetched from the server.
     */
    private void swipeRefreshForFirstTime() {
        page = 0;
        resetMsgDisplayIdx();
        // Posting to the swipe layout delays the first load until after onCreate returns, so the
        // spinner can be shown on a laid-out view.
        mSwipeRefreshLayout.post(new Runnable() {
            public void run() {
                refreshListener.onRefresh();
            }
        });
    }

    private void resetMsgDisplayIdx() {
        msgIdxToDisplay = 0;
    }

    @Override
    public void onStart() {
        mPresenter.onStart();
        super.onStart();
    }

    @Override
    public void onResume() {
        mPresenter.onResume();
        // The list is replaced with the base class's messages on each resume; onStop clears it and
        // resets the scroll index.
        mMessages = super.getMessages();
        renderUI();
        super.onResume();
    }

    @Override
    public void onPause() {
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        mMessages.clear();
        resetMsgDisplayIdx();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    /**
     * Method to render user interface elements
     *
     */
    private void renderUI() {
        // Both counters are refreshed before the list, and renderList writes the message count
        // again after rebuilding.
        mTextViewUnreadCount.setText(mPresenter.getUnreadCount());
        mTextViewMessageCount.setText(String.valueOf(mMessages.size()));
        renderList();
    }

    /**
     * Method to render list of messages in inbox connecting with view
     *
     */
    private void renderList() {
        mRecyclerViewMessageList.setLayoutManager(mLinearLayoutManager);
        // The header divider is visible only when the presenter returns 0; the adapter receives
        // the index minus one, so for example 3 becomes 2 and 0 becomes -1.
        int dividerIndex = mPresenter.getDividerIndex(mMessages);
        if (dividerIndex == 0) {
            mTextViewMessageDivider.setVisibility(View.VISIBLE);
        } else {
            mTextViewMessageDivider.setVisibility(View.GONE);
        }
        // A new adapter is built on every render from the base class's list, which is why the
        // scroll position has to be restored below.
        adapter = new MessengerListAdapter(this, super.getMessages(),
                this, dividerIndex - 1);
        mRecyclerViewMessageList.setAdapter(adapter);
        Log.d(LOG_TAG, "Setting target position to be " + msgIdxToDisplay);
        // Scrolls to 0 after a reset or a new message, or to the former last item after a
        // bottom-of-list load, so the view does not jump.
        mRecyclerViewMessageList.scrollToPosition(msgIdxToDisplay);
        mTextViewMessageCount.setText(String.valueOf(mMessages.size()));
    }

    @Override
    public void onRefreshPagination(MessagePaginationEvent event) {
        // Results may arrive after the activity is finishing or destroyed; in that case they are
        // dropped.
        if (!isFinishing() && !isDestroyed()) {
            if (event.getIsSuccess()) {
                // The list is extended and the spinner and renderUI touch views, so all of it
                // runs on the UI thread.
                runOnUiThread(() -> {
                    // Divide by 10 because messages per page is 10
                    totalPages = (event.getCount().intValue() + 9) / 10;
                    // totalPages has just been set to the message count divided by 10 and rounded
                    // up, for example (23 + 9) / 10 = 3. page takes the server's current page only
                    // while it is below that count.
                    if (page < totalPages) {
                        page = event.getCurrentPage();
                    }
                    // New messages go after those already listed, so the earlier end of the list
                    // stays where msgIdxToDisplay points.
                    mMessages.addAll(event.getMessages());
                    Log.d(LOG_TAG, "Current # of messages: " + mMessages.size()
                            + " messages: " + mMessages);
                    mSwipeRefreshLayout.setRefreshing(false);
                    renderUI();
                });
            } else {
                if (!event.getIsSuccess()) {
                    // On failure only the spinner stops; page and the list are unchanged, so the
                    // next refresh requests the same page again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showRouteSyncDialog() {
        if (!isFinishing() && !isDestroyed()) {
            // A new dialog is created only when none is showing, so repeated calls do not stack
            // dialogs.
            if (routeSyncProgressDialog == null || !routeSyncProgressDialog.isShowing()) {
                // Arguments: indeterminate true and cancelable false, so only
                // dismissRouteSyncDialog closes it.
                routeSyncProgressDialog = ProgressDialog.show(
                        this,
                        getResources().getString(R.string.sync_route_title),
                        getResources().getString(R.string.loading_message),
                        true,
                        false);
            }
        }
    }

    @Override
    public void dismissRouteSyncDialog() {
        if (routeSyncProgressDialog != null && routeSyncProgressDialog.isShowing()) {
            routeSyncProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissSwipRefresh(MessagePaginationEvent event) {
        // A successful event goes through the normal pagination path; the spinner is then stopped
        // in every case.
        if (event.getIsSuccess()) {
            onRefreshPagination(event);
        }
        runOnUiThread(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    @Override
    public void onReceiveMessage(Message message) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                // Prepend message to the top of the array list.
                mMessages.add(0, message);
                // The new message sits at index 0, so the display index is reset to show it.
                resetMsgDisplayIdx();
                renderUI();
            });
        }
    }

    @OnClick(R.id.toolbar_back_button)
    void onClickBack(View v) {
        // The binding routes the toolbar back button here.
        finish();
    }

    @Override
    public void showErrorMessageDialog(String message) {
        if (!isFinishing() && !isDestroyed()) {
            // The dialog shows the contact-operator resource text; the positive button has a null
            // listener, so clicking it only closes the dialog.
            String text = getResources().getString(R.string.message_contact_operator);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(text).setPositiveButton(getResources()
                    .getString(R.string.positive_text), null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void foundDuplicateWaypointsDialog(String duplicateWaypoints) {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Because the dialog is not cancelable, it closes only through its positive button.
            builder.setTitle(resStringTitleDuplicateWaypoints)
                    .setMessage(duplicateWaypoints)
                    .setCancelable(false)
                    .setPositiveButton(getResources()
                            .getString(R.string.positive_text), null);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void invalidWaypointsLatLongDialog(Long orderNo) {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The order number is formatted into the invalid-coordinates template string bound
            // from resources.
            builder.setTitle(R.string.sync_route_title)
                    .setMessage(String.format(resStringMessageInvalidLatLong, orderNo))
                    .setCancelable(false)
                    .setPositiveButton(getResources()
                            .getString(R.string.positive_text), null);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onMessageDelete(int position) {
        // position must be a valid index into mMessages, or get throws before anything is deleted.
        Message toDelete = mMessages.get(position);
        mMessages.remove(position);
        // The deletion is soft and done in the base class, so onMessageUndoDelete can restore it
        // through undoSoftDeletion.
        super.softDeleteMessage(toDelete);
        // Any earlier undo prompt is dismissed, so only the latest deletion can be undone.
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
        // The position and the message are passed into the prompt so that undo can put the item
        // back where it was.
        mSnackbar = showOnDeleteMessagePrompt(getContentView(), this, position, toDelete);
        mSnackbar.show();
    }

    @Override
    public void onMessageDeleteCallback(Message message) {
        // Completes the deletion in the base class once the prompt reports it.
        super.onMessageDelete(message);
    }

    @Override
    public void onMessageUndoDelete(int position, Message toDelete) {
        // The message goes back to its old index if that index still exists, otherwise to the end;
        // for example, with 2 messages left and position 5 it is appended.
        if (position < mMessages.size()) {
            mMessages.add(position, toDelete);
        } else {
            mMessages.add(toDelete);
        }
        super.undoSoftDeletion(toDelete);
        // The adapter is given the original position even when the list append branch was taken.
        adapter.insertAt(position, toDelete);
    }
}
