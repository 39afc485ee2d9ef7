/*
 * Shows processed parcels in a RecyclerView and lets the user narrow them by tracking id,
 * highlighting the matched text. processedParcels is the full list and processedParcelsFiltered is
 * the displayed one; both, along with processedFailParcels, come from the caller.
 * ValueFilterProcessed builds a matching subset and records the query in searchString. On publish
 * it refills processedParcelsFiltered, and onBindViewHolder and renderCommonViews then draw each
 * row from it. Row taps go to the OnItemClickListener with the processed flag set to true.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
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
import weldadex.swiftninja.utils.CustomStringUtil;

public class GrabProcessedParcelsAdapter extends RecyclerView.Adapter<GrabProcessedParcelsAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<Parcel> processedParcels = new ArrayList<>();
    private List<Parcel> processedParcelsFiltered = new ArrayList<>();
    private List<Parcel> processedFailParcels = new ArrayList<>();
    /**
     * Current query, written by the filter and read by renderCommonViews; an empty string means no
     * highlight.
     */
    private String searchString = "";
    private ValueFilterProcessed valueFilterProcessed;
    private OnItemClickListener mListener;

    @Override
    public Filter getFilter() {
        if (valueFilterProcessed == null) {
            valueFilterProcessed = new ValueFilterProcessed();
        }
        return valueFilterProcessed;
    }

    public interface OnItemClickListener {
        void onItemClick(Parcel parcel, boolean isProcessedParcel);
    }

    /**
     * The lists are kept by reference. publishResults clears and refills processedParcelsFiltered
     * in place, so the caller's list changes too. If processedParcels were the same list, an empty
     * query would clear the very values about to be re-added.
     */
    public GrabProcessedParcelsAdapter(Context context, List<Parcel> processedParcels, List<Parcel> processedParcelsFiltered, List<Parcel> processedFailParcels, OnItemClickListener listener) {
        this.context = context;
        this.processedParcels = processedParcels;
        this.processedParcelsFiltered = processedParcelsFiltered;
        this.processedFailParcels = processedFailParcels;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_grab_parcels, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Positions index the filtered list, which is the same list getItemCount reports on.
        final Parcel parcel = processedParcelsFiltered.get(position);
        renderCommonViews(holder, parcel);
        holder.imageViewParcelAction.setImageDrawable(holder.resDrawableEdit);
        holder.mLayoutParcelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(parcel, true);
            }
        });

        // When a parcel has a cost, the name and contact lines set by renderCommonViews are
        // replaced with weight and formatted cost. For example, a weight of 2.5 shows "2.5 "
        // followed by resStringKg. Without a cost, the fail status appears only if
        // processedFailParcels contains the parcel by equals.
        if (parcel.getParcelCost() != null) {
            holder.textParcelLine1.setText(parcel.getParcelWeight() + " " + holder.resStringKg);
            holder.textParcelLine2.setText(String.format(holder.resStringCost, CustomStringUtil.getCurrencyStringWithSymbol(parcel.getParcelCost().doubleValue())));
        } else if (processedFailParcels.contains(parcel)) {
            holder.textParcelFailStatus.setVisibility(View.VISIBLE);
        }
    }

    private void renderCommonViews(ViewHolder holder, Parcel parcel) {
        // Hiding the fail status first resets a recycled holder, because onBindViewHolder only
        // ever makes it visible.
        holder.textParcelFailStatus.setVisibility(View.GONE);
        holder.textParcelId.setText(parcel.getTrackingId());
        if (!searchString.isEmpty()) {
            // Matching ignores case. For tracking id "ab123" and query "B12", startPos is 1 and
            // endPos is 4, so the span covers "b12". Only the first occurrence is highlighted.
            int startPos = parcel.getTrackingId().toUpperCase().indexOf(searchString.toUpperCase());
            int endPos = searchString.length() + startPos;
            // A startPos of -1 means no match; the plain text set above then stays, and endPos is
            // not used.
            if (startPos >= 0) {
                // The span is built over the text already set, so only the background of the
                // matched range changes, not the characters.
                Spannable spanString = Spannable.Factory.getInstance().newSpannable(holder.textParcelId.getText());
                BackgroundColorSpan highlightSpan = new BackgroundColorSpan(holder.resColorHighlight);
                spanString.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.textParcelId.setText(spanString, TextView.BufferType.SPANNABLE);
            }
        }
        // A null name or contact falls back to the unknown label, so a recycled row never keeps a
        // previous parcel's text.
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
        return processedParcelsFiltered.size();
    }

    private class ValueFilterProcessed extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint resets searchString and returns the full list; any other
            // constraint becomes the new query.
            if (constraint != null && constraint.length() > 0) {
                searchString = constraint.toString();
                final List<Parcel> searchList = new ArrayList<>();

                // A parcel matches when its upper-cased tracking id contains the upper-cased
                // query. The results keep the order of processedParcels.
                for (Parcel parcel : processedParcels) {
                    if (parcel.getTrackingId().toUpperCase().contains(searchString.toUpperCase()))
                        searchList.add(parcel);
                }

                results.count = searchList.size();
                results.values = searchList;
            } else {
                searchString = "";
                results.count = processedParcels.size();
                results.values = processedParcels;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            //HERE YOU PUBLISH YOUR FILTERED DATA
            processedParcelsFiltered.clear();
            // Both branches of performFiltering put a List<Parcel> in results.values, so this cast
            // holds. notifyDataSetChanged then rebinds every visible row with the new
            // searchString.
            processedParcelsFiltered.addAll((List<Parcel>) results.values);
            notifyDataSetChanged();
        }
    }

    /**
     * The field annotations let ButterKnife fill views and resources once per holder, so each bind
     * reuses the same colour, drawables and strings.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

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

        @BindView(R.id.layout_grab_parcel)
        RelativeLayout mLayoutParcelItem;

        @BindColor(R.color.light_blue_bg)
        int resColorHighlight;

        @BindDrawable(R.drawable.ic_arrow_forward_black_48dp)
        Drawable resDrawableForward;

        @BindDrawable(R.drawable.ic_mode_edit_white_24dp)
        Drawable resDrawableEdit;

        @BindString(R.string.text_label_cost)
        String resStringCost;

        @BindString(R.string.text_unknown_name)
        String resStringUnknown;

        @BindString(R.string.text_weight_kg)
        String resStringKg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
