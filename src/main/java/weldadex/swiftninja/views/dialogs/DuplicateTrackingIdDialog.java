/*
 * Shows one scanned tracking id in a dialog reporting it as a duplicate. newInstance stores the id
 * in the arguments, onCreateDialog binds the layout and fills the text from them, and the got-it
 * action dismisses the dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

/**
 * Custom Dialog for when duplicated tracking ids scanned.
 */
public class DuplicateTrackingIdDialog extends DialogFragment {
    @BindView(R.id.text_view_tracking_id)
    TextView mTextTrackingId;

    /**
     * The id is kept in the arguments rather than a field, so it survives recreation of the
     * fragment.
     */
    public static DuplicateTrackingIdDialog newInstance(String trackingId) {
        DuplicateTrackingIdDialog fragment = new DuplicateTrackingIdDialog();
        Bundle args = new Bundle();
        args.putString("trackingId", trackingId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Bound to the got-it action; simply closes the dialog.
     */
    @OnClick(R.id.text_action_got_id)
    public void onClickGotIt() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflate the view
        View mView = getActivity().getLayoutInflater()
                .inflate(R.layout.custom_dialog_duplicate_tracking_id, null);

        // Set the view in the builder
        builder.setCancelable(true)
                .setView(mView);

        // Must come before mTextTrackingId is used, because binding is what assigns it.
        ButterKnife.bind(this, mView);

        // If the argument is missing, the empty default shows a blank id instead of passing null.
        String trackingId = getArguments().getString("trackingId", "");
        mTextTrackingId.setText(trackingId);

        return builder.create();
    }
}
