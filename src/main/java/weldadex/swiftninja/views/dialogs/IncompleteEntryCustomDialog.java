/*
 * Warns that some entries are still unprocessed, shows their count, and lets the user go back or
 * proceed. newInstance stores the count in the arguments, and onAttach takes the host activity as
 * the listener. onCreateDialog logs which dialog was shown, inflates and binds the layout, and
 * fills the message from a format string. Proceeding notifies the listener before dismissing;
 * going back only dismisses.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.LoggingUtil;

public class IncompleteEntryCustomDialog extends DialogFragment {

    private IncompleteEntryListener mListener;
    /**
     * Boxed so toString can be called on it when building the message; it is set in
     * onCreateDialog.
     */
    private Integer totalUnprocessed;
    @OnClick(R.id.text_action_go_back)
    void onClickBack(){
        dismiss();
    }

    @OnClick(R.id.text_action_proceed)
    void onClickAcknowledge() {
        mListener.onClickProceedDialog();
        dismiss();
    }

    @BindView(R.id.text_view_incomplete_entry)
    TextView mTextViewIncompleteEntry;

    /**
     * putInt unboxes the argument, so a null count throws NullPointerException here.
     */
    public static IncompleteEntryCustomDialog newInstance(Integer totalUnprocessed) {
        IncompleteEntryCustomDialog fragment = new IncompleteEntryCustomDialog();
        Bundle args = new Bundle();
        args.putInt("totalUnprocessed", totalUnprocessed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement IncompleteEntryListener fails here with a
            // ClassCastException that carries the activity's string form.
            mListener = (IncompleteEntryListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ErrorScanDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //To indicate the latest dialog displayed to customer to this function
        LoggingUtil.setLog("last_custom_dialog_shown", "IncompleteEntry");

        AlertDialog.Builder builder =  new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.custom_dialog_incomplete_failure_reason_entry, null);
        builder.setView(view);
        ButterKnife.bind(this, view);

        // Defaults to 0 when missing; for a count of 3, the string "3" is passed to the format
        // string.
        totalUnprocessed = getArguments().getInt("totalUnprocessed", 0);
        // The count is passed as a String, so the format string's placeholder must accept a
        // string.
        String message = String.format(getResources().getString(R.string.incomplete_entry_message),totalUnprocessed.toString());
        mTextViewIncompleteEntry.setText(message);

        return builder.create();
    }

    public interface IncompleteEntryListener {
        void onClickProceedDialog();
    }
}
