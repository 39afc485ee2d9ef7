/*
 * Shows messages in a RecyclerView, one inflated row per Message, and lets the user open or delete
 * them. onBindViewHolder fills each row from mMessages with the sender, subject, body and a
 * day-and-month date. It also sets a priority icon, an unread background, an optional divider at
 * dividerIdx and a delete button for old messages. Tapping a row starts MessageActivity with the
 * message id. Tapping the delete button removes the item through removeAt and then reports its
 * former position to the delete listener. insertAt adds to the same list, so the adapter and its
 * caller share and mutate one List.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.listeners.IOnMessageDeleteListener;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.utils.MessageUtil;
import weldadex.swiftninja.views.activities.MessageActivity;
import weldadex.swiftninja.wrappers.Log;

public class MessengerListAdapter extends RecyclerView.Adapter<MessengerListAdapter.MessengerViewHolder> {
    private static final String LOG_TAG = MessengerListAdapter.class.getSimpleName();
    /**
     * The caller's own list, stored without copying. Removals and inserts change it in place, so
     * the caller sees every change.
     */
    private List<Message> mMessages;
    Context context;
    /**
     * The position at which the divider is shown. Zero or a negative value means no divider at
     * all.
     */
    private int dividerIdx;
    private IOnMessageDeleteListener mOnDeleteListener;

    /**
     * Throws a RuntimeException unless context implements IOnMessageDeleteListener. Deletions
     * themselves are reported to mOnDeleteListener, not to context.
     */
    public MessengerListAdapter(Context context, List<Message> mMessages, IOnMessageDeleteListener mOnDeleteListener, int dividerIdx){
        this.mMessages = mMessages;
        this.context = context;
        this.mOnDeleteListener = mOnDeleteListener;
        this.dividerIdx = dividerIdx;
        if (!(context instanceof IOnMessageDeleteListener)) {
            throw new RuntimeException("Activity must implement interface for MessengerListAdapter");
        }
    }

    @NonNull
    @Override
    public MessengerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_messenger_list, parent, false);
        return new MessengerViewHolder(view);
    }

    /**
     * sets message with colour depending whether is already read
     */
    @Override
    public void onBindViewHolder(@NonNull MessengerViewHolder holder, int position) {
        Message message = mMessages.get(position);
        holder.mTextViewSender.setText(message.getFromName());
        holder.mTextViewSubject.setText(message.getSubject());
        holder.mTextViewMessage.setText(message.getMessage());
        // Visibility is set in both branches here and below because holders are recycled. A row
        // reused for another message would otherwise keep its divider, icon or button.
        if (shouldShowDivider(position)) {
            holder.mTextViewDivider.setVisibility(View.VISIBLE);
        }
        else
            holder.mTextViewDivider.setVisibility(View.GONE);
        // Any priority above zero shows the icon. INVISIBLE, unlike GONE, keeps the icon's space,
        // so the row does not shift.
        if (message.getPriority() > 0)
            holder.mImageViewPriorityIcon.setVisibility(View.VISIBLE);
        else
            holder.mImageViewPriorityIcon.setVisibility(View.INVISIBLE);

        // not read background

        if (message.getReadTime() != null) {
            // A non-null read time counts as read and gets a transparent background. Unread
            // messages get the light blue one.
            holder.mLinearLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        else{
            holder.mLinearLayoutMessageContainer.setBackgroundColor(context.getResources().getColor(R.color.bg_light_blue));
        }
        holder.mTextViewSender.setTextColor(context.getResources().getColor(R.color.text_color_primary_dark));

        // The delete button appears only when MessageUtil.isOlderThanThresholdDays reports the
        // message as older than 30 days. Otherwise it is removed from the layout.
        if (MessageUtil.isOlderThanThresholdDays(30L, message))
            holder.mBinBtn.setVisibility(View.VISIBLE);
        else
            holder.mBinBtn.setVisibility(View.GONE);

        // new Date takes the sent time as milliseconds. The pattern dd MMM gives a two-digit day
        // followed by the short month name, in the device's default time zone and locale.
        long sentTime = message.getSentTime();
        Date sentDate = new Date(sentTime);
        String sentDateFormatStr = "dd MMM";
        String date = new SimpleDateFormat(sentDateFormatStr).format(sentDate);
        holder.mTextViewDate.setText(date);

    }

    /**
     * Example: with dividerIdx 3, only position 3 shows the divider. With dividerIdx 0, no
     * position does, so the divider can never appear on the first row.
     */
    private boolean shouldShowDivider(int pos) {
        if (dividerIdx <= 0)
            return false;
        return dividerIdx == pos;
    }


    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    /**
     * This is an inner class so that its click handlers can read mMessages and call the adapter's
     * methods directly.
     */
    public class MessengerViewHolder extends RecyclerView.ViewHolder {

        View view;
        @BindView(R.id.text_view_sender)
        TextView mTextViewSender;
        @BindView(R.id.text_view_date)
        TextView mTextViewDate;
        @BindView(R.id.text_view_subject)
        TextView mTextViewSubject;
        @BindView(R.id.text_view_message)
        TextView mTextViewMessage;
        @BindView(R.id.linear_layout_message_container)
        LinearLayout mLinearLayoutMessageContainer;
        @BindView(R.id.image_view_priority_icon)
        ImageView mImageViewPriorityIcon;
        @BindView(R.id.bin_btn)
        LinearLayout mBinBtn;
        @BindView(R.id.text_view_message_divider)
        TextView mTextViewDivider;

        public MessengerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            // getAdapterPosition returns -1 while the holder is being removed or is not yet laid
            // out. The bounds check drops clicks that land in that window.
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0 || position >= mMessages.size()) {
                    return;
                }
                String messageId = String.valueOf(mMessages.get(position).getId());
                Log.d(LOG_TAG, "msg at pos " + position + " with mid: " + messageId + " clicked");
                startMessageActivity(messageId);
            });

            // The item is removed and the adapter notified before the listener is called, so the
            // listener receives the position the message had before removal.
            mBinBtn.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos < 0 || pos >= mMessages.size()) { // extra defensive
                    return;
                }
                removeAt(pos);
                mOnDeleteListener.onMessageDelete(pos);
            });
        }
    }

    /**
     * notifyItemRemoved animates the removal. The range change that follows rebinds the rows from
     * position onward so their content matches their new positions.
     */
    private void removeAt(int position) {
        Log.d(LOG_TAG, "removing msg at pos " + position + " with mid: " + mMessages.get(position).getId());
        mMessages.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mMessages.size());
    }

    /**
     * Example: with 5 messages, insertAt 2 places the message at index 2. insertAt 9 appends it at
     * index 5 and notifies for index 5, so the notified position matches where the item landed.
     */
    public void insertAt(int insertAt, Message message) {
        Log.d(LOG_TAG, "inserting msg at pos " + insertAt + " with mid: " + message.getId());
        if (insertAt < mMessages.size())
            mMessages.add(insertAt, message);
        else {
            insertAt = mMessages.size();
            mMessages.add(message);
        }
        notifyItemInserted(insertAt);
        notifyItemRangeChanged(insertAt, mMessages.size());
    }

    /**
     * Starts the activity from the adapter's context. A null id starts nothing.
     */
    private void startMessageActivity(String messageId) {
        if (messageId == null)
            return;
        // only start message activity with existing message id
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("messageId", messageId);
        context.startActivity(intent);
    }
}
