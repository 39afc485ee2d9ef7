/*
 * Shows a searchable list of parcels in a RecyclerView, where each row gives the tracking id, the
 * recipient's name and contact, and a forward arrow. Tapping a row reports its parcel to the
 * listener with isProcessed false. Rows are drawn from the filtered list, while the filter reads
 * the full list and hands its result to publishResults, which copies it into the filtered list and
 * redraws. The filter also stores the query in searchString, and renderCommonViews reads it to
 * highlight the match in each tracking id, so the highlight changes only after a filter run.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;

public class GrabUnprocessedParcelsAdapter extends RecyclerView.Adapter<GrabUnprocessedParcelsAdapter.ViewHolder>
        implements Filterable {
    private Context context;
    /**
     * This list comes from the caller and is changed in place: publishResults clears and refills
     * this same object, so the caller's reference sees every change.
     */
    private List<Parcel> unprocessedParcelsFiltered = new ArrayList<>();
    private List<Parcel> unprocessedParcels = new ArrayList<>();
    /**
     * Holds the last filter query, or "" when there is none. The filter writes it and every bind
     * reads it.
     */
    private String searchString = "";
    private OnItemClickListener mListener;
    /**
     * Created on the first getFilter call and reused after that, so every query goes through one
     * Filter instance.
     */
    private ValueFilterUnprocessed valueFilterUnprocessed;

    public interface OnItemClickListener {
        void onItemClick(Parcel parcel, boolean isProcessed);
    }

    public GrabUnprocessedParcelsAdapter(Context context, List<Parcel> unprocessedParcels,
                                         List<Parcel> unprocessedParcelsFiltered, OnItemClickListener listener) {
        this.context = context;
        this.unprocessedParcels = unprocessedParcels;
        this.unprocessedParcelsFiltered = unprocessedParcelsFiltered;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_grab_parcels, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the filtered list, which matches the count returned by
        // getItemCount.
        final Parcel p = unprocessedParcelsFiltered.get(position);
        renderCommonViews(holder, p);
        holder.imageViewParcelAction.setImageDrawable(holder.resDrawableForward);
        // A new listener is set on every bind so that a recycled row reports the parcel it now
        // shows, which is captured in p.
        holder.mLayoutParcelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(p, false);
            }
        });
    }

    /**
     * Render parcel id and basic info
     */
    private void renderCommonViews(ViewHolder holder, Parcel parcel) {
        // The fail-status line is hidden on every row this adapter draws.
        holder.textParcelFailStatus.setVisibility(View.GONE);
        holder.textParcelId.setText(parcel.getTrackingId());
        if (!searchString.isEmpty()) {
            // The match ignores case because both sides are upper-cased. For example, id "ab12cd"
            // with query "12" gives startIndex 2 and endIndex 4, so the background covers
            // characters 2 and 3.
            int startIndex = parcel.getTrackingId().toUpperCase().indexOf(searchString.toUpperCase());
            int endIndex = startIndex + searchString.length();
            // indexOf returns -1 when the id does not contain the query, and the plain text set
            // above then stays without a highlight.
            if (startIndex >= 0) {
                Spannable spannable = Spannable.Factory.getInstance()
                        .newSpannable(holder.textParcelId.getText());
                spannable.setSpan(new BackgroundColorSpan(holder.resColorHighlight),
                        startIndex, endIndex, spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.textParcelId.setText(spannable, TextView.BufferType.SPANNABLE);
            }
        }
        // A null name or a null contact falls back to the unknown-name string. An empty value is
        // still shown as it is.
        if (parcel.getToName() != null) {
            holder.textParcelLine1.setText(parcel.getToName());
        } else {
            holder.textParcelLine1.setText(holder.resStringUnknown);
        }
        if (parcel.getToContact() != null) {
            holder.textParcelLine2.setText(parcel.getToContact());
        } else {
            holder.textParcelLine2.setText(holder.resStringUnknown);
        }
    }

    @Override
    public int getItemCount() {
        return unprocessedParcelsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Lazy creation on first use.
        if (valueFilterUnprocessed == null) {
            valueFilterUnprocessed = new ValueFilterUnprocessed();
        }

        return valueFilterUnprocessed;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_grab_parcel)
        RelativeLayout mLayoutParcelItem;
        @BindView(R.id.text_parcel_id)
        TextView textParcelId;
        @BindView(R.id.text_parcel_line_1)
        TextView textParcelLine1;
        @BindView(R.id.text_parcel_line_2)
        TextView textParcelLine2;
        @BindView(R.id.text_parcel_fail_status)
        TextView textParcelFailStatus;
        @BindView(R.id.image_parcel)
        ImageView imageViewParcelAction;

        @BindColor(R.color.light_blue_bg)
        int resColorHighlight;

        @BindDrawable(R.drawable.ic_mode_edit_white_24dp)
        Drawable resDrawableEdit;

        @BindDrawable(R.drawable.ic_arrow_forward_black_48dp)
        Drawable resDrawableForward;

        @BindString(R.string.text_unknown_name)
        String resStringUnknown;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }

    private class ValueFilterUnprocessed extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // For a non-empty query, keeps each parcel whose upper-cased tracking id contains the
            // upper-cased query, in the order of the source list.
            if (constraint != null && constraint.length() > 0) {
                searchString = constraint.toString();
                List<Parcel> filterList = new ArrayList<>();
                for (int i = 0; i < unprocessedParcels.size(); i++) {
                    if ((unprocessedParcels.get(i).getTrackingId().toUpperCase())
                            .contains(searchString.toUpperCase())) {
                        filterList.add(unprocessedParcels.get(i));
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {
                searchString = "";
                results.count = unprocessedParcels.size();
                results.values = unprocessedParcels;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing first matters. When results.values is the full list, addAll then refills
            // the filtered list with every parcel.
            unprocessedParcelsFiltered.clear();
            unprocessedParcelsFiltered.addAll((List<Parcel>) results.values);
            // notifyDataSetChanged rebinds every visible row, so the new set and the new highlight
            // appear together.
            GrabUnprocessedParcelsAdapter.this.notifyDataSetChanged();
        }
    }
}
