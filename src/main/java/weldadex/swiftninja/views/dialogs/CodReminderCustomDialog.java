/*
 * Dialog that shows the cash-on-delivery amount stored in its arguments under the key "cod".
 * Tapping the collected button hands the whole arguments bundle to the host activity's
 * startNextActivity, so everything the caller put in the bundle is passed on. onAttach captures
 * the host activity as the listener.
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
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.LoggingUtil;

public class CodReminderCustomDialog extends DialogFragment {
    private CodReminderCustomDialogListener mListener;
    private double cod;

    @BindView(R.id.button_collected) LinearLayout mBtnCollected;
    @BindView(R.id.text_view_cod) TextView mTextViewCod;

    public interface CodReminderCustomDialogListener {
        void startNextActivity(Bundle bundle);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws a ClassCastException when the host activity does not implement
            // CodReminderCustomDialogListener.
            mListener = (CodReminderCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement CodReminderCustomDialogInterface");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "CodReminder");
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_cod_reminder,null);
        mBuilder.setView(mView);
        setCancelable(true);
        ButterKnife.bind(this, mView);

        // getDouble returns 0.0 when the key is absent.
        cod = getArguments().getDouble("cod");
        mTextViewCod.setText(CustomStringUtil.getCurrencyStringWithSymbol(cod));

        // This handler does not dismiss the dialog; closing it is left to the listener or the
        // activity.
        mBtnCollected.setOnClickListener(v -> {
            mListener.startNextActivity(this.getArguments());
        });

        return mBuilder.create();
    }
}
