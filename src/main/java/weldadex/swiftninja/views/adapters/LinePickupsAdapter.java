/*
 * Shows line pickups in a ListView-style BaseAdapter. Each row gives the order id and the
 * confirmation code. getView reuses recycled rows by keeping each row's holder in the view tag, so
 * the layout is inflated and bound only once per row view.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Line;

/**
 * Line view adapter
 */
public class LinePickupsAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<Line> linePickups;
    /**
     * Holds the holder that getView used last and is overwritten on every call. It is not tied to
     * any single row.
     */
    private ViewHolder viewHolder;

    public LinePickupsAdapter(Context context, List<Line> linePickups) {
        this.linePickups = linePickups;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return linePickups.size();
    }

    @Override
    public Object getItem(int position) {
        return linePickups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Line linePickup = linePickups.get(position);
        // A fresh row is inflated, bound and tagged with its holder. A recycled row returns its
        // holder from the tag, which works only because every row is created through this branch
        // first.
        if (convertView == null) {
            // Inflated without a parent, so the layout's root parameters are not resolved against
            // the list.
            convertView = inflater.inflate(R.layout.line_pickup_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // String.valueOf turns the order id into text before it is shown.
        viewHolder.mTextViewOrderId.setText(String.valueOf(linePickup.getLineOrderId()));
        viewHolder.mTextViewConfirmationCode.setText(linePickup.getConfirmationCode());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.text_line_order_id)
        TextView mTextViewOrderId;

        @BindView(R.id.text_line_confirmation_code)
        TextView mTextViewConfirmationCode;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
