/*
 * Displays a discount amount and a message in a dialog whose single button only dismisses it.
 * newInstance packs the amount and message into the arguments. onCreateDialog inflates the layout
 * and binds the views and the format string with ButterKnife. It then formats the amount with a
 * currency symbol, inserts that into the bound format string and sets both texts.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.CustomStringUtil;

public class GrabDiscountInfoCustomDialog extends DialogFragment {

    @OnClick(R.id.text_action_proceed)
    void onClickOk() {
        dismiss();
    }

    @BindView(R.id.text_view_discount_amount)
    TextView mTextDiscountAmount;
    @BindView(R.id.text_view_grab_message)
    TextView mTextGrabMessage;

    /**
     * Format string filled by String.format, with the currency-formatted amount passed as its only
     * argument.
     */
    @BindString(R.string.text_discount_amount)
    String resStringDiscountAmount;

    public static GrabDiscountInfoCustomDialog newInstance(double discountAmount, String message) {

        GrabDiscountInfoCustomDialog fragment = new GrabDiscountInfoCustomDialog();

        Bundle args = new Bundle();
        args.putDouble("discountAmount", discountAmount);
        args.putString("message", message);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_dialog_grab_discount_info, null);

        builder.setView(view);
        // Binding must come before the text views are used below; until then they are still null.
        ButterKnife.bind(this, view);

        // retrieve data
        double discountAmount = getArguments().getDouble("discountAmount", 0.00);
        String message = getArguments().getString("message", "");

        // format discount amount with currency symbol included
        String discountAmountString = CustomStringUtil.getCurrencyStringWithSymbol(discountAmount);

        // resStringDiscountAmount must hold a placeholder that accepts a string; String.format
        // throws if it holds a numeric conversion such as %d.
        mTextDiscountAmount.setText(String.format(resStringDiscountAmount, discountAmountString));
        mTextGrabMessage.setText(message);

        return builder.create();
    }
}
