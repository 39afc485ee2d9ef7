package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

/**
 * Shows a rejected tracking id with a single dismiss action. The id travels in the arguments
 * bundle so it survives recreation of the fragment.
 */
public class RejectedTrackingIdDialog extends DialogFragment {
    @BindView(R.id.text_view_tracking_id) TextView mTextTrackingId;

    /**
     * Create a new instance of this dialog
     */
    public static RejectedTrackingIdDialog newInstance(String trackingId) {
        RejectedTrackingIdDialog dialog = new RejectedTrackingIdDialog();
        Bundle args = new Bundle();
        args.putString("trackingId", trackingId);
        dialog.setArguments(args);
        return dialog;
    }

    @OnClick(R.id.text_action_got_id)
    public void onClickGotIt() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.custom_dialog_rejected_tracking_id, null);
        builder.setCancelable(true)
               .setView(view);

        // Binding has to come before setText, because mTextTrackingId is null until then.
        ButterKnife.bind(this, view);

        // Build this dialog through newInstance, since getArguments() is null otherwise. A missing
        // or null id shows as empty text.
        String trackingId = getArguments().getString("trackingId", "");

        mTextTrackingId.setText(trackingId);

        return builder.create();
    }
}
