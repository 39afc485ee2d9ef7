package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import weldadex.swiftninja.databinding.CustomDialogOperatorAuthenticationBinding;
import weldadex.swiftninja.utils.LoggingUtil;

/**
 * Asks for the route password before a route with removed parcels is started. The hosting activity
 * must implement OperatorAuthenticationDialogListener, which checks the password.
 */
public class OperatorAuthenticationCustomDialog extends DialogFragment {

    private OperatorAuthenticationDialogListener mListener;

    private CustomDialogOperatorAuthenticationBinding binding;

    /**
     * Implemented by the hosting activity. True means the password was accepted.
     */
    public interface OperatorAuthenticationDialogListener {
        boolean validateRoutePassword(String inputPassword);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OperatorAuthenticationDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OperatorAuthenticationDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Only cancel or an accepted password closes the dialog.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "OperatorAuthenticationCustomDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        binding = CustomDialogOperatorAuthenticationBinding.inflate(getActivity().getLayoutInflater());
        builder.setView(binding.getRoot());

        binding.textCancelDialog.setOnClickListener(view -> {
            binding.editRoutePassword.setCursorVisible(false);
            dismiss();
        });

        // Enter submits the password. The field is cleared after each attempt.
        binding.editRoutePassword.setOnKeyListener((view, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)
                    && ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_TAB))) {
                String routePassword = binding.editRoutePassword.getText().toString();
                if (mListener.validateRoutePassword(routePassword)) {
                    binding.editRoutePassword.setCursorVisible(false);
                    dismiss();
                }
                binding.editRoutePassword.getText().clear();
                return true;
            }
            return false;
        });

        return builder.create();
    }
}
