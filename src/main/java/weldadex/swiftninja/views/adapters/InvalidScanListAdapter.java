/*
 * Lists invalid scans in a RecyclerView. Each row shows the scan's tracking id and has a remove
 * item that is kept hidden. The adapter only reads the list it was given; changes to that list
 * show up after the caller notifies the adapter.
 */
package weldadex.swiftninja.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.beans.InvalidScanBean;

public class InvalidScanListAdapter extends RecyclerView.Adapter<InvalidScanListAdapter.InvalidScanViewHolder> {
    private List<InvalidScanBean> mInvalidScans;

    public InvalidScanListAdapter(List<InvalidScanBean> invalidScans) {
        mInvalidScans = invalidScans;
    }

    @Override
    public InvalidScanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_invalid_scans, parent, false);
        return new InvalidScanViewHolder(v);
    }

    @Override
    public void onBindViewHolder(InvalidScanViewHolder holder, int position) {
        // Rows follow the order of the given list, one row per entry.
        InvalidScanBean invalidScanBean = mInvalidScans.get(position);
        // The row's only text is the scan's tracking id.
        holder.mTextViewInvalidScan.setText(invalidScanBean.getTrackingId());
        // The remove option stays hidden for every scan type
        if (invalidScanBean.getType().intValue() == 2) {
            holder.mItemRemoveScan.setVisibility(View.GONE);
        } else {
            holder.mItemRemoveScan.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the caller must notify the adapter
        // after changing that list.
        return mInvalidScans.size();
    }


    public class InvalidScanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_invalid_scan)
        TextView mTextViewInvalidScan;

        @BindView(R.id.item_remove_scan)
        LinearLayout mItemRemoveScan;
        /**
         * Keeps the row's root view, which is the same object passed to super.
         */
        View view;

        public InvalidScanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }
    }
}
