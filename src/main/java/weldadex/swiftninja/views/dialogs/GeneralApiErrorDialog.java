/*
 * Shows an API error dialog that offers to go back or try again, and hands the scanned input it
 * was created with back to the hosting activity on retry. newInstance stores the input in the
 * fragment arguments and onAttach takes the activity as the listener. onCreateDialog inflates the
 * layout, binds the click handlers with ButterKnife and reads the input back. tryAgain passes that
 * input to the listener before dismissing.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;

public class GeneralApiErrorDialog extends DialogFragment {

    private GeneralApiErrorDialogListener mListener;
    /**
     * Restored from the arguments in onCreateDialog; it is an empty string if the argument is
     * absent.
     */
    private String inputScan;

    @OnClick(R.id.text_action_go_back)
    public void goBack() {dismiss();}

    @OnClick(R.id.text_action_try_again)
    public void tryAgain() {
        // Relies on onAttach having set mListener; the listener runs before the dialog is
        // dismissed.
        mListener.onApiErrorTryAgain(this.inputScan);
        dismiss();
    }

    /**
     * Arguments are kept by the fragment framework when the fragment is re-created, unlike
     * constructor parameters.
     */
    public static GeneralApiErrorDialog newInstance(String inputScan) {

        GeneralApiErrorDialog fragment = new GeneralApiErrorDialog();

        Bundle args = new Bundle();
        args.putString("inputScan", inputScan);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement the listener; a failed cast is rethrown with a
            // message naming the activity.
            mListener = (GeneralApiErrorDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement GeneralApiErrorDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final AlertDialog.Builder builder =  new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_dialog_general_api_error, null);

        builder.setView(view);
        ButterKnife.bind(this, view);

        //Retrieve data
        inputScan = getArguments().getString("inputScan", "");

        return builder.create();
    }

    public interface GeneralApiErrorDialogListener {
        void onApiErrorTryAgain(String inputScan);
    }
}
