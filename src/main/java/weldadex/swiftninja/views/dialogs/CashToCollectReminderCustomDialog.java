/*
 * Dialog that reminds the user of the cash to collect for a pickup and, on proceed, passes that
 * amount to the host activity's completePickUp. newInstance stores the amount due and the original
 * amount in the fragment arguments. onCreateDialog reads both back, shows the amount due, and
 * shows the original amount only when it differs. onAttach captures the host activity as the
 * listener.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.LoggingUtil;

public class CashToCollectReminderCustomDialog extends DialogFragment {
    private CollectCashListener mListener;
    /**
     * Amount to collect; it is read from the arguments in onCreateDialog and passed to
     * completePickUp.
     */
    private double totalParcelCost;
    /**
     * Used only to decide whether the original-amount row is shown.
     */
    private double totalParcelOriginalCost;
    @BindView(R.id.text_view_original_amount) TextView mTextOriginalAmount;
    @BindView(R.id.text_view_collect_cash_amount) TextView mTextCashAmount;
    @BindView(R.id.layout_original_amount) RelativeLayout layoutOriginalAmount;

    @OnClick(R.id.text_action_go_back) void onClickBack() {
        dismiss();
    }

    /**
     * Proceed handler: it passes totalParcelCost to completePickUp, then closes the dialog.
     */
    @OnClick(R.id.text_action_proceed) void onClickFailParcels() {
        mListener.completePickUp(totalParcelCost);
        this.dismiss();
    }

    /**
     * Both amounts go into the arguments so they are still available if the fragment is recreated.
     */
    public static CashToCollectReminderCustomDialog newInstance(double totalParcelCost, double totalParcelOriginalCost){
        LoggingUtil.setLog("last_custom_dialog_shown", "CashToCollectReminder");
        CashToCollectReminderCustomDialog fragment = new CashToCollectReminderCustomDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("totalParcelCost", totalParcelCost);
        bundle.putDouble("totalParcelOriginalCost", totalParcelOriginalCost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement CollectCashListener, or attaching throws a
            // ClassCastException.
            mListener = (CollectCashListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ErrorScanDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_cash_to_collect, null);
        mBuilder.setView(mView);
        ButterKnife.bind(this, mView);

        totalParcelCost = getArguments().getDouble("totalParcelCost", 0.00);
        totalParcelOriginalCost = getArguments().getDouble("totalParcelOriginalCost", 0.00);
        mTextCashAmount.setText(CustomStringUtil.getCurrencyStringWithSymbol(totalParcelCost));
        // This is an exact double comparison. A cost of 150.0 with an original of 150.0 hides the
        // row, while 120.0 against 150.0 shows 150.0 as the original. If both keys are missing,
        // both values default to 0.00, which also hides the row.
        if (totalParcelOriginalCost == totalParcelCost) {
            layoutOriginalAmount.setVisibility(View.GONE);
        } else {
            layoutOriginalAmount.setVisibility(View.VISIBLE);
            mTextOriginalAmount.setText(CustomStringUtil.getCurrencyStringWithSymbol(totalParcelOriginalCost));
        }
        return mBuilder.create();
    }

    public interface CollectCashListener {
        void completePickUp(double totalParcelCost);
    }
}
