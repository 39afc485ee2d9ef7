/*
 * Lists failure reasons and reports the tapped one to an IFailureReasonsListAdapter callback as a
 * description, an id and a reschedule flag. getView inflates a new row per call, shows the
 * reason's description, and attaches a click listener only when the selection container exists.
 * Taps are debounced through mLastClickTime, which every row of one adapter shares. In reservation
 * mode the reschedule flag passed on is always false.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.views.adapters.interfaces.IFailureReasonsListAdapter;

public class FailureReasonsListAdapter extends BaseAdapter {

    private List<FailureReason> mFailureReasons;
    private IFailureReasonsListAdapter failureReasonInterface;
    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds. The starting
     * value of 0 lets the first tap through once the device has been up for more than a second.
     */
    private long mLastClickTime = 0;
    private LayoutInflater inflater = null;
    private boolean isReservation = false;

    public FailureReasonsListAdapter(Context context,
                                     List<FailureReason> failureReasons,
                                     IFailureReasonsListAdapter failureReasonInterface,
                                     boolean isReservation) {
        this.isReservation = isReservation;
        this.failureReasonInterface = failureReasonInterface;
        this.mFailureReasons = failureReasons;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return mFailureReasons.size();
    }

    @Override
    public FailureReason getItem(int position) {
        return mFailureReasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.card_view_failure_reason_list, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        // Calling toString requires a non-null description; a null one throws NullPointerException
        // while the row is built.
        holder.mTextViewFailureReason.setText(mFailureReasons.get(position).getDescription().toString());

        if (holder.mLinearLayoutSelection != null) {
            holder.mLinearLayoutSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap within 1000 ms of the last accepted tap on any row is dropped. For
                    // example, after a tap accepted at 5000, a tap at 5300 returns here, while one
                    // at 6100 goes through and becomes the new reference.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // The position captured when the row was built picks the reason, so the reason
                    // reported is whatever sits at that index when the tap happens.
                    FailureReason failureReason = mFailureReasons.get(position);

                    if (!isReservation) {
                        boolean canReschedule;
                        // Only a reschedulable value of exactly 1 allows rescheduling; 0 or any
                        // other value gives false.
                        if (failureReason.getReschedulable() == 1) {
                            canReschedule = true;
                        } else {
                            canReschedule = false;
                        }
                        failureReasonInterface.selectReason(failureReason.getDescription(), failureReason.getId(), canReschedule);
                    } else {
                        failureReasonInterface.selectReason(failureReason.getDescription(), failureReason.getId(), false);
                    }
                }
            });
        }
        return itemView;
    }
    
    static class ViewHolder {

        @BindView(R.id.text_view_failure_reason)
        TextView mTextViewFailureReason;

        @Nullable
        @BindView(R.id.selection_reason)
        LinearLayout mLinearLayoutSelection;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
