/*
 * Lists failure reasons and reports the reason the user taps to an
 * IDistributionFailureReasonListAdapter. getView inflates a new row for each position, shows the
 * reason's description and attaches a click handler to the selection area. The handler sends the
 * reason's description and id to the interface. Row ids are the reasons' own ids.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.adapters.interfaces.IDistributionFailureReasonListAdapter;

public class DistributionFailureReasonListAdapter extends BaseAdapter {

    private List<FailureReason> mFailureReasons;
    private LayoutInflater inflater = null;
    private IDistributionFailureReasonListAdapter failureReasonInterface;

    public DistributionFailureReasonListAdapter(final Context context, List<FailureReason> failureReasons, IDistributionFailureReasonListAdapter failureReasonInterface) {
        this.failureReasonInterface = failureReasonInterface;
        mFailureReasons = failureReasons;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mFailureReasons.size();
    }

    @Override
    public FailureReason getItem(final int position) {
        return mFailureReasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mFailureReasons.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View rowView = inflater.inflate(R.layout.card_view_distribution_failure_reason_list, parent, false);
        // The row is bound through FailureReasonsListAdapter's ViewHolder type rather than the
        // holder class declared below.
        final FailureReasonsListAdapter.ViewHolder holder = new FailureReasonsListAdapter.ViewHolder(rowView);
        // A reason with a null description throws here when toString is called.
        holder.mTextViewFailureReason.setText(mFailureReasons.get(position).getDescription().toString());
        // When the selection layout is absent, the row still shows its text but has no click
        // handler.
        if (holder.mLinearLayoutSelection != null) {
            holder.mLinearLayoutSelection.setOnClickListener((view) -> {
                // The clicked view goes to ViewUtil.preventDoubleClicking before the reason is
                // reported.
                ViewUtil.preventDoubleClicking(view);
                // The reason is read from the list at click time using the captured position, not
                // when the row was built.
                FailureReason failureReason = mFailureReasons.get(position);
                failureReasonInterface.selectReason(failureReason.getDescription(), failureReason.getId());
            });
        }

        return rowView;
    }


    /**
     * ButterKnife fills this holder's fields from the row when it is constructed, using the
     * matching binding class.
     */
    static class ViewHolder {

        @BindView(R.id.text_view_failure_reason)
        TextView mTextViewFailureReason;

        @BindView(R.id.selection_reason)
        LinearLayout mLinearLayoutSelection;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
