package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import weldadex.swiftninja.databinding.CustomDialogParcelRecipientBinding;
import weldadex.swiftninja.utils.LoggingUtil;

/**
 * Lists who received the parcel: the customer, a substitute, or the parcel was left at the
 * location. The hosting activity must implement ParcelRecipientDialogListener.
 */
public class ParcelRecipientCustomDialog extends DialogFragment {

    private ParcelRecipientDialogListener mListener;

    /**
     * Implemented by the hosting activity (WaypointDetailsActivity). It declares no callbacks.
     */
    public interface ParcelRecipientDialogListener {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (ParcelRecipientDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ParcelRecipientDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "ParcelRecipientCustomDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        CustomDialogParcelRecipientBinding binding = CustomDialogParcelRecipientBinding.inflate(getActivity().getLayoutInflater());
        builder.setView(binding.getRoot());

        // The listener declares no callbacks, so each choice only closes the dialog.
        binding.buttonCustomerRecipient.setOnClickListener(view -> dismiss());
        binding.buttonSubstituteRecipient.setOnClickListener(view -> dismiss());
        binding.buttonLocationRecipient.setOnClickListener(view -> dismiss());
        binding.buttonCancelDialog.setOnClickListener(view -> dismiss());

        return builder.create();
    }
}
