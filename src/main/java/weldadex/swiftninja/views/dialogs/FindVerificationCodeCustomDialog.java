package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.LoggingUtil;

/**
 * Custom dialog that shows users how to find the verification code.
 */
public class FindVerificationCodeCustomDialog extends DialogFragment {

    @BindView(R.id.table_row_third)
    TableRow mTableRowThirdPoint;

    @BindView(R.id.text_second_point)
    TextView mTextSecondPoint;

    @OnClick(2131297178)
    void onClickGoBack(){
        dismiss();
    }

    /**
     * The flag goes into the arguments so it is read again if the fragment is recreated.
     */
    public static FindVerificationCodeCustomDialog newInstance(boolean isDpPickupParcel) {
        FindVerificationCodeCustomDialog fragment = new FindVerificationCodeCustomDialog();

        Bundle args = new Bundle();
        args.putBoolean("isDpPickup", isDpPickupParcel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Logged each time the dialog is created, including when it is created again.
        LoggingUtil.setLog("last_custom_dialog_shown", "FindVerificationCode");

        // The non-DP steps are the default when the argument is absent.
        boolean isDpPickupParcel = getArguments().getBoolean("isDpPickup", false);

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflate the view
        View mView = getActivity().getLayoutInflater()
                .inflate(R.layout.custom_dialog_find_verification_code, null);

        // Set the view in the builder
        builder.setView(mView);

        // This must come before the view changes below; the bound fields are null until then.
        ButterKnife.bind(this, mView);

        // For other parcels, the layout's own second step and third row are kept as they are.
        if (isDpPickupParcel) {
            // Use the DP text for the second step and hide the third step
            mTextSecondPoint.setText(getResources().getString(R.string.text_find_verification_code_dp_step_two));
            mTableRowThirdPoint.setVisibility(View.GONE);
        }

        return builder.create();
    }
}
