/*
 * Shows one message from a locally loaded list and lets the user step to the previous or next
 * message, delete it with undo, and page in more messages. onCreate binds the views, sets up the
 * toolbar and drawer, reads the "messageId" extra and loads messages from BaseActivity. renderUI
 * then finds that id in messageList and sets currentMessage and currentIndex, which the navigation
 * and delete handlers rely on. Navigation, deletion, undo and pagination each change
 * currentMessageId or the list and rerun renderUI. A MessagePresenterImpl is told of the lifecycle
 * callbacks, and the IMessageView methods show its route-sync and error dialogs.
 */
package weldadex.swiftninja.views.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.events.MessagePaginationEvent;
import weldadex.swiftninja.listeners.IOnMessageDeleteListener;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.presenters.impl.MessagePresenterImpl;
import weldadex.swiftninja.utils.MessageUtil;
import weldadex.swiftninja.views.interfaces.IMessageView;
import weldadex.swiftninja.wrappers.Log;

public class MessageActivity extends BaseActivity implements IMessageView, IOnMessageDeleteListener {

    private static final String LOG_TAG = MessageActivity.class.getSimpleName();

    @BindString(R.string.message_invalid_waypoint_lat_long)
    String resStringMessageInvalidLatLong;

    @BindString(R.string.title_found_duplicate_waypoints)
    String resStringTitleDuplicateWaypoints;

    private ProgressDialog routeSyncProgressDialog;
    private MessagePresenterImpl mPresenter;

    @BindView(R.id.text_view_message_subject)
    TextView mTextViewSubject;

    @BindView(R.id.text_view_message_sender)
    TextView mTextViewSender;

    @BindView(R.id.text_view_next)
    TextView mTextViewNext;

    @BindView(R.id.text_view_previous)
    TextView mTextViewPrevious;

    @BindView(R.id.text_view_message)
    TextView mTextViewMessage;

    @BindView(R.id.text_view_message_sent_date)
    TextView mTextViewSentDate;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.text_view_priority_level)
    TextView mTextViewPriority;

    @BindView(R.id.linear_layout_message_priority)
    LinearLayout mLinearLayoutPriority;

    @BindView(R.id.linear_layout_delete_message)
    LinearLayout linearLayoutDeleteMessage;

    @BindView(R.id.linear_layout_message_previous_container)
    LinearLayout mLinearLayoutPreviousContainer;

    @BindView(R.id.linear_layout_message_next_container)
    LinearLayout mLinearLayoutMessageNextContainer;

    @BindView(R.id.image_view_forward_arrow)
    ImageView mImageViewForward;

    @BindView(R.id.image_view_back_arrow)
    ImageView mImageViewBack;

    @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer)
    RecyclerView mRecyclerViewDrawer;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.app_bar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_back_button)
    ImageButton mToolbarBackButton;

    @BindView(R.id.toolbar_inbox_button)
    ImageButton mToolbarInboxButton;

    /**
     * currentMessage and currentIndex are written only by renderUI, and only when the id is found
     * in messageList.
     */
    private Message currentMessage;
    private String currentMessageId;
    private List<Message> messageList;
    private Integer currentIndex;

    /**
     * Starts large so that paging stays allowed until the first successful pagination event
     * replaces it with the real page count.
     */
    private int totalPages = 10000;

    private AlertDialog dialog;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    private Snackbar mSnackbar;

    /**
     * The back button is hidden in onCreate, where the inbox button is shown in its place.
     */
    @OnClick(R.id.toolbar_back_button)
    void onClickBack(View view) {
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    protected View getContentView() {
        return layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must follow setContentView, because the views are looked up in the layout set
        // there.
        ButterKnife.bind(this);

        mPresenter = new MessagePresenterImpl(this);

        mToolbarBackButton.setVisibility(View.GONE);
        mToolbarInboxButton.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(getResources().getString(R.string.title_activity_message_view));

        setSupportActionBar(mToolbar);

        // The toggle links the drawer to the toolbar's navigation icon, and syncState sets that
        // icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open_drawer_string, R.string.close_drawer_string);
        mDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();


        setNavigationDrawer(mRecyclerViewDrawer);

        // The launching intent must carry extras with a String "messageId"; missing extras or a
        // value of another type throw here.
        currentMessageId = (String) getIntent().getExtras().get("messageId");

        // Later code adds to and removes from this list, so getMessages must return a mutable
        // list.
        messageList = super.getMessages();
        Log.d(LOG_TAG, "retrieved msgs from db, size: " + messageList.size());

        renderUI();
    }

    private void renderUI() {
        // Ids are compared as strings because the extra is a String; id 42 matches "42".
        Integer i = 0;
        for (Message m : messageList) {
            if (String.valueOf(m.getId()).equals(currentMessageId)) {
                currentMessage = m;
                currentIndex = i;
                break;
            }
            i++;
        }

        // If the id is not found, the earlier currentMessage and currentIndex are kept and nothing
        // is redrawn.
        if (currentMessage == null) {
            Log.d(LOG_TAG, "current msg  with mid " + currentMessageId + " not found");
            return;
        }

        // Only a message with no read time yet is passed to the presenter, so it is marked read on
        // its first display.
        if (currentMessage.getReadTime() == null)
            mPresenter.updateReadTime(currentMessage);

        // Any priority above zero shows the high-priority label.
        if (currentMessage.getPriority() > 0) {
            mLinearLayoutPriority.setVisibility(View.VISIBLE);
            mTextViewPriority.setText(getResources().getText(R.string.gcm_message_high_priority));
        } else {
            mLinearLayoutPriority.setVisibility(View.GONE);
        }

        // The delete option is offered only for messages that MessageUtil treats as older than 30
        // days.
        if (MessageUtil.isOlderThanThresholdDays(30L, currentMessage)) {
            linearLayoutDeleteMessage.setVisibility(View.VISIBLE);
            // currentIndex is read when the click happens, so the delete acts on whichever message
            // is current at that moment.
            linearLayoutDeleteMessage.setOnClickListener(view ->{
                onMessageDelete(currentIndex);
            });
        } else {
            linearLayoutDeleteMessage.setVisibility(View.GONE);
        }

        mTextViewMessage.setText(currentMessage.getMessage());
        mTextViewSubject.setText(currentMessage.getSubject());
        mTextViewSender.setText(currentMessage.getFromName());

        long sentTime = currentMessage.getSentTime();
        Date sentDate = new Date(sentTime);
        // Uses the default locale and time zone. "HH" is the hour 00–23 and "mm" is zero-padded
        // minutes, so 14:05 shows as "14:05" and midnight as "00:00".
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm");
        String _date = df.format(sentDate);
        mTextViewSentDate.setText(_date);

        // Previous is enabled for every position except the first; indexOf gives the same index as
        // currentIndex as long as the message appears once in the list.
        if (messageList.indexOf(currentMessage) > 0) {
            mImageViewBack.setColorFilter(getResources().getColor(R.color.btn_active));
            mTextViewPrevious.setTextColor(getResources().getColor(R.color.btn_active));
            mLinearLayoutPreviousContainer.setClickable(true);
        } else {
            mImageViewBack.setColorFilter(getResources().getColor(R.color.btn_inactive));
            mTextViewPrevious.setTextColor(getResources().getColor(R.color.btn_inactive));
            mLinearLayoutPreviousContainer.setClickable(false);
        }

        if (messageList.indexOf(currentMessage) < messageList.size() - 1) {
            mImageViewForward.setColorFilter(getResources().getColor(R.color.btn_active));
            mTextViewNext.setTextColor(getResources().getColor(R.color.btn_active));
            mLinearLayoutMessageNextContainer.setClickable(true);
        } else {
            mImageViewForward.setColorFilter(getResources().getColor(R.color.btn_inactive));
            mTextViewNext.setTextColor(getResources().getColor(R.color.btn_inactive));

            // last loaded message reached: fetch the next page of 10 messages if there is one
            int nextPage = (messageList.size() + 9) / 10;

            // With 20 loaded messages nextPage is 2 and page 3 is requested while totalPages
            // exceeds 2; with 25 loaded, nextPage is 3 and page 4 is requested. The request is
            // sent again each time the last message is rendered.
            if (nextPage < totalPages) {
                super.requestMessages(nextPage + 1);
            }
            mLinearLayoutMessageNextContainer.setClickable(false);
        }
    }

    @OnClick(R.id.linear_layout_message_next_container)
    public void onClickNext(View v) {
        // The analytics event is logged before navigation.
        mFirebaseAnalytics.logEvent("click_next_message", getBasicBundle());

        // currentIndex + 1 is in range because renderUI makes this container non-clickable on the
        // last loaded message.
        currentMessageId = String.valueOf(messageList.get(currentIndex + 1).getId());
        renderUI();
    }

    @OnClick(R.id.linear_layout_message_previous_container)
    public void onClickPrevious(View v) {
        mFirebaseAnalytics.logEvent("click_previous_message", getBasicBundle());

        // currentIndex - 1 is in range because the previous container is non-clickable on the
        // first message.
        currentMessageId = String.valueOf(messageList.get(currentIndex - 1).getId());
        renderUI();
    }

    @Override
    public void onStart() {
        // Each lifecycle method notifies the presenter before the base activity runs its own step.
        mPresenter.onStart();
        super.onStart();
    }

    @Override
    public void onResume() {
        mPresenter.onResume();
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
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        // The drawer list reference is dropped before the base activity is destroyed.
        mRecyclerViewDrawer = null;
        super.onDestroy();
    }

    @Override
    public void showRouteSyncDialog() {
        // Dialogs are shown only while the activity is neither finishing nor destroyed, so none is
        // attached to a window that is going away.
        if (!isFinishing() && !isDestroyed()) {
            // A second progress dialog is never stacked over a visible one; the dialog is
            // indeterminate and the user cannot cancel it.
            if (routeSyncProgressDialog == null || !routeSyncProgressDialog.isShowing()) {
                routeSyncProgressDialog = ProgressDialog.show(MessageActivity.this,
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
    public void showErrorMessageDialog(String errorMessage) {
        if (!isFinishing() && !isDestroyed()) {
            // The dialog shows a fixed contact-the-operator text and an OK button that only closes
            // it.
            String alertMessage = getResources().getString(R.string.message_contact_operator);
            AlertDialog.Builder builder = new AlertDialog.Builder(MessageActivity.this);
            builder
                    .setMessage(alertMessage)
                    .setPositiveButton(getResources().getString(R.string.positive_text), null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void foundDuplicateWaypointsDialog(String message) {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MessageActivity.this);
            builder.setTitle(resStringTitleDuplicateWaypoints)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.positive_text), null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void invalidWaypointsLatLongDialog(Long waypointId) {
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MessageActivity.this);
            builder.setTitle(R.string.sync_route_title)
                    .setMessage(String.format(resStringMessageInvalidLatLong, waypointId))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.positive_text), null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onMessageDelete(int position) {
        // Positions at or beyond the list size are ignored.
        if (position < messageList.size()) {
            Message message = messageList.get(position);
            messageList.remove(position);
            // The message is removed from the list and soft-deleted through BaseActivity, and any
            // earlier snackbar is dismissed so that only one undo prompt is on screen; the new
            // prompt gets this listener and the position, which the undo path needs.
            super.softDeleteMessage(message);
            if (mSnackbar != null) {
                mSnackbar.dismiss();
            }
            mSnackbar = super.showOnDeleteMessagePrompt(getContentView(), this, position, message);
            mSnackbar.show();
            Log.d(LOG_TAG, "deleted message at " + position + " mid " + message.getId());
            // When the list becomes empty, the screen is not redrawn.
            if (!messageList.isEmpty()) {
                // Shows the message that moved into the freed slot, or the new last one: deleting
                // index 4 of 5 leaves 4 messages and shows index 3, while deleting index 1 of 5
                // shows what was at index 2.
                int newPositition = Integer.min(messageList.size() - 1, position);
                currentMessageId = String.valueOf(messageList.get(newPositition).getId());
                runOnUiThread(this::renderUI);
            }
        }
    }

    @Override
    public void onMessageDeleteCallback(Message message) {
        // Final deletion is handled by BaseActivity.
        super.onMessageDelete(message);
    }

    @Override
    public void onMessageUndoDelete(int position, Message message) {
        // The message is reinserted at its old index, or appended if the list has shrunk below it;
        // position 3 in a list of 2 appends it at the end.
        if (position < messageList.size()) {
            messageList.add(position, message);
        } else {
            messageList.add(message);
        }
        // The soft deletion is reversed before the restored message becomes current and is
        // rendered.
        super.undoSoftDeletion(message);
        Log.d(LOG_TAG, "undone deletion at " + position + " mid " + message.getId());
        currentMessageId = String.valueOf(message.getId());
        runOnUiThread(this::renderUI);
    }

    @Override
    public void onMessagePaginationEvent(MessagePaginationEvent paginationEvent) {
        // Failed pagination events leave the list and totalPages unchanged.
        if (paginationEvent.getIsSuccess()) {
            // Derives the page count from the total: 25 gives 3 and 30 gives 3, with 10 messages
            // per page.
            totalPages = (paginationEvent.getCount() + 9) / 10;
            messageList.addAll(paginationEvent.getMessages());
            // Next is enabled as soon as new messages follow the current one, and renderUI then
            // recomputes all navigation state.
            if (messageList.indexOf(currentMessage) < messageList.size() - 1) {
                mLinearLayoutMessageNextContainer.setClickable(true);
            }
            runOnUiThread(this::renderUI);
        }
    }
}
