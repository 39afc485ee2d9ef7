/*
 * Dialog that shows an additional charge and, on proceed, hands that amount back to the hosting
 * activity. newInstance stores the amount in the fragment arguments. onAttach captures the
 * activity as the listener. onCreateDialog reads the amount back, formats it as currency and binds
 * the two buttons. Go back only closes the dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.LoggingUtil;

public class AcknowledgeAdditionalChargeCustomDialog extends DialogFragment {
    private AcknowledgeListener mListener;
    /**
     * Filled from the arguments in onCreateDialog and passed unchanged to the listener on proceed.
     */
    private double totalAdditionalCharge;
    @BindView(R.id.text_view_additional_charge) TextView mTextAdditionalCharge;

    @OnClick(R.id.text_action_go_back) void onClickBack() {
        dismiss();
    }

    /**
     * Reports the amount to the listener first, then closes the dialog.
     */
    @OnClick(R.id.text_action_proceed) void onClickAcknowledge() {
        mListener.onClickAcknowledge(totalAdditionalCharge);
        dismiss();
    }

    /**
     * Keeping the amount in the arguments bundle lets it survive the fragment being recreated,
     * because onCreateDialog rereads it instead of relying on a field. Creating the dialog also
     * records its name in the log.
     */
    public static AcknowledgeAdditionalChargeCustomDialog newInstance(double totalAdditionalCharge){
        LoggingUtil.setLog("last_custom_dialog_shown", "AcknowledgeAdditionalCharge");
        AcknowledgeAdditionalChargeCustomDialog fragment = new AcknowledgeAdditionalChargeCustomDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("totalAdditionalCharge", totalAdditionalCharge);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The hosting activity must implement AcknowledgeListener; otherwise attaching fails with a
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (AcknowledgeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ErrorScanDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_acknowledge_additional_charge, null);
        mBuilder.setView(mView);
        // Binding must happen before mTextAdditionalCharge is used below, because the view fields
        // stay null until then.
        ButterKnife.bind(this, mView);

        // Defaults to 0.00 when the key is absent, for example when the dialog was not built
        // through newInstance.
        totalAdditionalCharge = getArguments().getDouble("totalAdditionalCharge", 0.00);
        mTextAdditionalCharge.setText(CustomStringUtil.getCurrencyStringWithSymbol(totalAdditionalCharge));
        return mBuilder.create();
    }

    public interface AcknowledgeListener {
        void onClickAcknowledge(double totalAdditionalCharge);
    }
}
