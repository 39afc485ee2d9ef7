/*
 * Informational dialog with a single OK button that closes it. show is overridden to add the
 * fragment with commitAllowingStateLoss, so showing the dialog after the activity has saved its
 * state does not throw. Any IllegalStateException that still occurs is logged, and the dialog is
 * then not shown.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.wrappers.Log;

public class CoronaVirusWarningDialog extends DialogFragment {
    @OnClick(R.id.dialog_action_ok) void onClickOk() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "CoronaVirusWarningDialog");
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.dialog_corona_virus_warning, null);
        mBuilder.setView(mView);
        setCancelable(true);
        // Attaches the OK button's click handler through the binding class.
        ButterKnife.bind(this, mView);

        return mBuilder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ise) {
            Log.d("CORONA_VIRUS_DIALOG", "Exception " + ise);
        }
    }
}
