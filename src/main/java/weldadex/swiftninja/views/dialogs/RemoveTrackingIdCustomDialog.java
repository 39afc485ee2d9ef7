/*
 * Shows a confirmation dialog for removing a tracking id and reports the user's choice to the
 * hosting activity. newInstance stores the id in the fragment arguments. onAttach casts the
 * activity to the listener interface. onCreateDialog inflates and binds the layout, reads the id
 * into a field and displays it. proceed hands that id to the listener and dismisses; goBack only
 * dismisses. The clicks rely on onAttach and onCreateDialog having run first, so that both fields
 * are set.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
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

public class RemoveTrackingIdCustomDialog extends DialogFragment {
    @BindView(R.id.text_view_tracking_id) TextView mTextTrackingId;

    /**
     * Set in onAttach. proceed calls it without a null check.
     */
    private RemoveTrackingIdCustomDialogListener mListener;

    /**
     * Filled in onCreateDialog from the arguments. It is an empty string when no id was passed.
     */
    private String trackingId;

    /**
     * Implemented by the hosting activity to remove
     * the tracking id once the user proceeds.
     */
    public interface RemoveTrackingIdCustomDialogListener {
        void proceedToRemoveTrackingId(String trackingId);
    }

    /**
     * Create a new instance of this dialog
     */
    public static RemoveTrackingIdCustomDialog newInstance(String trackingId) {
        RemoveTrackingIdCustomDialog dialog = new RemoveTrackingIdCustomDialog();
        // The id travels in the arguments bundle rather than a constructor, so it is still
        // available if the fragment is recreated.
        Bundle args = new Bundle();
        args.putString("trackingId", trackingId);
        dialog.setArguments(args);
        return dialog;
    }

    @OnClick(R.id.text_action_proceed) public void proceed() {
        // The activity is told first and the dialog is dismissed afterwards, so the listener runs
        // while the dialog is still attached.
        mListener.proceedToRemoveTrackingId(trackingId);
        dismiss();
    }

    @OnClick(R.id.text_action_go_back) public void goBack() {
        dismiss();
    }

    /**
     * Ensure that the hosting activity has implemented
     * the callback interface
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host does not implement the listener, this is rethrown with the activity's
            // name, which stops the dialog from attaching to a host that cannot receive the
            // result.
            mListener = (RemoveTrackingIdCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement RemoveTrackingIdCustomDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.custom_dialog_remove_tracking_id, null);

        builder.setView(view);

        // The BindView fields are null until this runs on the inflated view.
        ButterKnife.bind(this, view);

        trackingId = getArguments().getString("trackingId", "");

        mTextTrackingId.setText(trackingId);

        return builder.create();
    }

}
