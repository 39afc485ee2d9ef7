/*
 * Reminder dialog with a call button and a cancel button. onAttach captures the hosting activity
 * as the listener. onCreateDialog inflates the layout, binds the views and attaches the click
 * handlers. Call asks the activity to start the call and then closes the dialog; cancel only
 * closes it.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.LoggingUtil;

public class CallReminderCustomDialog extends DialogFragment {
    /**
     * Set from the host activity in onAttach and used by the call button.
     */
    CallReminderCustomDialogListener mListener;

    @BindView(R.id.button_call) LinearLayout mBtnCall;
    @BindView(R.id.button_cancel) TextView mBtnCancel;

    public interface CallReminderCustomDialogListener {
        void initiateCall();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails with a ClassCastException if the host activity does not implement
            // CallReminderCustomDialogListener.
            mListener = (CallReminderCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement CallReminderCustomDialogInterface");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "CallReminder");
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_call_reminder,null);
        mBuilder.setView(mView);
        // Lets the back key or a tap outside the dialog close it, as well as the cancel button.
        setCancelable(true);
        // Fills mBtnCall and mBtnCancel; the click listeners set below need both fields to be set.
        ButterKnife.bind(this, mView);

        mBtnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is started before the dialog is dismissed.
                mListener.initiateCall();
                CallReminderCustomDialog.this.dismiss();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallReminderCustomDialog.this.dismiss();
            }
        });

        return mBuilder.create();
    }
}
