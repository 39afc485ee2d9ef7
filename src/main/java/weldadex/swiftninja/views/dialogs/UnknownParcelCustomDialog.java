/*
 * Shows a modal message with a caller-supplied instruction and button label, and closes when that
 * button is tapped. newInstance puts both strings in the fragment's arguments so they survive
 * re-creation. onCreate removes the title bar. onCreateDialog inflates the layout, binds the
 * views, copies the two strings into them and wraps the layout in an AlertDialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.LoggingUtil;

public class UnknownParcelCustomDialog extends DialogFragment {

    @BindView(R.id.text_unknown_parcel_instruction)
    TextView mTextInstruction;
    @BindView(R.id.button_ok)
    Button mButtonOk;

    /**
     * The public no-argument constructor lets the framework re-create the fragment on its own, so
     * data must come through newInstance's arguments.
     */
    public UnknownParcelCustomDialog() {

    }

    @OnClick(R.id.button_ok)
    void onClickOk() {
        dismiss();
    }

    public static UnknownParcelCustomDialog newInstance(String instruction,
                                                        String buttonText) {
        UnknownParcelCustomDialog fragment = new UnknownParcelCustomDialog();
        // The keys "instruction" and "buttonText" must match the ones read back in onCreateDialog.
        Bundle bundle = new Bundle();
        bundle.putString("instruction", instruction);
        bundle.putString("buttonText", buttonText);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Show this dialog without a title
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "UnknownParcel");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.custom_dialog_unknown_parcel,
                null);
        builder.setView(view);

        // Binding must follow inflation and come before the texts are set, because it fills
        // mTextInstruction and mButtonOk and attaches the OK click handler.
        ButterKnife.bind(this, view);

        String instruction = getArguments().getString("instruction");
        String buttonText = getArguments().getString("buttonText");

        mTextInstruction.setText(instruction);
        mButtonOk.setText(buttonText);

        return builder.create();
    }
}
