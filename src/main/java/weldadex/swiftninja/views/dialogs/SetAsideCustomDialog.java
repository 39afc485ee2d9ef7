/*
 * Shows a dialog that cannot be cancelled; it displays a scanned value and has one continue
 * button. Pressing continue notifies the hosting activity and then dismisses. newInstance stores
 * the scan text in the arguments. onAttach casts the activity to the listener. onCreateDialog logs
 * that it was shown, picks a builder theme by API level, then inflates, binds and shows the scan
 * text. Continue assumes onAttach has already set the listener.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.LoggingUtil;

public class SetAsideCustomDialog extends DialogFragment {
    /**
     * Assigned in onAttach and called without a null check when continue is pressed.
     */
    private DialogListener mListener;

    @BindView(R.id.text_error_scan) TextView mTextViewErrorScan;

    @OnClick(R.id.button_continue) void onClickContinue() {
        // The host is notified before dismissal, while the fragment is still attached.
        mListener.onSetAsideContinue();
        SetAsideCustomDialog.this.dismiss();
    }

    /**
     * Create a new instance of this dialog
     */
    public static SetAsideCustomDialog newInstance(String scan) {
        SetAsideCustomDialog dialog = new SetAsideCustomDialog();
        Bundle args = new Bundle();
        args.putString("scan", scan);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Implemented by the hosting activity to be notified
     * when the user continues.
     */
    public interface DialogListener {
        void onSetAsideContinue();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, it is rethrown with the activity's name, so a host that cannot
            // receive onSetAsideContinue makes attaching fail.
            mListener = (DialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ErrorScanDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "ErrorScan, SetAsideCustomDialog");
        AlertDialog.Builder builder;
        // Below Lollipop the builder uses the activity's default dialog theme. From Lollipop on,
        // it uses the platform's light Material alert theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity());
        } else {
            builder = new AlertDialog.Builder(getActivity(),
                    android.R.style.Theme_Material_Light_Dialog_Alert);
        }
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.custom_dialog_set_aside, null);
        builder.setView(view);
        // Back presses and outside touches do not dismiss the dialog, so the continue button is
        // the only way out and the listener is always reached.
        this.setCancelable(false);

        ButterKnife.bind(this, view);

        // An empty string is shown when no scan argument was passed.
        String errorScan = getArguments().getString("scan", "");

        mTextViewErrorScan.setText(errorScan);

        return builder.create();
    }
}
