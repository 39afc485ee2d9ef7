/*
 * Asks whether to keep scanning or end the drop-off scan now. onAttach takes the host activity as
 * the listener. onCreateDialog logs that this dialog was shown, then inflates and binds the
 * layout. Ending calls the listener's endDropOffScanNow before dismissing, while continuing only
 * dismisses.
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
import weldadex.swiftninja.utils.LoggingUtil;

public class IncompleteScanDpCustomDialog extends DialogFragment {

    private IncompleteScanDpDialogListener mListener;

    @OnClick(R.id.text_continue_scan)
    void onClickContinueScan(){
        dismiss();
    }

    @OnClick(R.id.text_end_scan)
    void onClickEndScan() {
        // mListener is set in onAttach, which runs before the dialog is created, so it is
        // available by the time this view can be tapped.
        mListener.endDropOffScanNow();
        dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement IncompleteScanDpDialogListener, otherwise attaching
            // fails with a ClassCastException.
            mListener = (IncompleteScanDpDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ErrorScanDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //To indicate the latest dialog displayed to customer to this function
        LoggingUtil.setLog("last_custom_dialog_shown", "IncompleteScanDp");

        AlertDialog.Builder builder =  new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.custom_dialog_incomplete_dp_scan, null);
        builder.setView(view);
        // Bind after inflating so the click handlers attach to views in this layout.
        ButterKnife.bind(this, view);

        return builder.create();
    }

    public interface IncompleteScanDpDialogListener {
        void endDropOffScanNow();
    }
}
