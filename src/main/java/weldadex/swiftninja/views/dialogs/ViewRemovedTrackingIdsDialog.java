/*
 * Lists removed tracking ids in a two-column table inside a scrolling dialog, under a header that
 * gives their count. newInstance puts the list in the arguments. onCreateDialog inflates the
 * layout, binds the views and resources, builds the rows and formats the header. After layout it
 * outlines the scroll view in red when its content can scroll. Tapping the close text dismisses
 * the dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.ViewUtil;

public class ViewRemovedTrackingIdsDialog extends DialogFragment {

    @BindView(R.id.table_removed_tracking_ids)
    TableLayout mTableLayoutTrackingIds;
    @BindView(R.id.count_tracking_ids_header)
    TextView mTextHeader;
    @BindView(R.id.scroll_view_removed_tracking_ids)
    ScrollView mScrollView;

    @BindString(R.string.count_tracking_ids_removed)
    String resStringCountTrackingIds;

    @BindDrawable(R.drawable.border_red)
    Drawable resDrawableRedBorder;

    private List<String> trackingIds = new ArrayList<>();

    public static ViewRemovedTrackingIdsDialog newInstance(ArrayList<String> trackingIds) {
        ViewRemovedTrackingIdsDialog fragment = new ViewRemovedTrackingIdsDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("trackingIds", trackingIds);
        fragment.setArguments(bundle);

        return fragment;
    }

    @OnClick(R.id.text_action_close)
    public void proceed() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.custom_dialog_view_removed_tracking_ids,
                null);
        builder.setView(view);

        ButterKnife.bind(this, view);

        // This replaces the empty default list, and the loop below calls size() on it, so the
        // arguments must hold this key.
        this.trackingIds = getArguments().getStringArrayList("trackingIds");

        // Two tracking ids per table row
        TableRow tableRow = new TableRow(getActivity());
        // A single params object with weight 1 is shared by every cell, so each row's spare width
        // is spread evenly across its cells.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 1);
        for(int i=0;i<this.trackingIds.size();i++){
            String addItem = this.trackingIds.get(i);
            // Even indexes start a new row, and odd indexes fill its second column.
            if(i % 2 ==0){
                tableRow = new TableRow(getActivity());
            }
            TextView columeTextView = new TextView(getActivity());
            columeTextView.setLayoutParams(params);
            columeTextView.setText(addItem);
            tableRow.addView(columeTextView);

            // A row is added after its second cell or, for an odd count, after the lone last cell.
            // With 3 ids, rows [0,1] and [2] are added. With 0 ids nothing is added and the first
            // TableRow is never used.
            if(i % 2==1 || i == this.trackingIds.size() - 1) {
                mTableLayoutTrackingIds.addView(tableRow);
            }
        }
        // The count string resource is a format pattern that takes the list size.
        this.mTextHeader.setText(String.format(this.resStringCountTrackingIds, this.trackingIds.size()));
        // Posting defers the check until after the pending layout pass, and ViewUtil.canScroll
        // decides whether the border is applied.
        this.mScrollView.post(new Runnable() {
            public void run() {
                if(ViewUtil.canScroll(mScrollView)){
                    mScrollView.setBackground(resDrawableRedBorder);
                }
            }
        });
        return builder.create();
    }
}
