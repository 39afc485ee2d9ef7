/*
 * Shows a dialog that cannot be cancelled, listing outstanding and set-aside parcels in two
 * collapsible panels sorted by tracking id, and asks for a route password before an incomplete
 * scan is submitted. newInstance stores both lists in the fragment arguments. onCreateDialog reads
 * them back, binds the views with ButterKnife, and fills only the panels whose list has entries.
 * onAttach takes the hosting activity as a DiscrepancyScansDialogListener. Pressing Enter or Tab
 * in the password field asks that listener to validate the password and, if it passes, to submit
 * the scan.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.views.adapters.ParcelTrackingIdsAdapter;

/**
 * Custom Dialog that lists missing and set aside parcels and asks for the route password
 * before an incomplete scan is submitted.
 */
public class DiscrepancyScansCustomDialog extends DialogFragment {

    /**
     * Format strings that receive a parcel count. They are assigned by ButterKnife.bind in
     * onCreateDialog and stay null until then.
     */
    @BindString(R.string.missing_parcels_count)
    String resStringMissingParcels;

    @BindString(R.string.set_aside_parcels_count)
    String resStringSetAsideParcels;

    /**
     * Icons swapped by the panel click handlers: the down arrow marks a collapsed panel and the up
     * arrow an expanded one.
     */
    @BindDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp)
    Drawable resDrawableArrowDown;

    @BindDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp)
    Drawable resDrawableArrowUp;

    /**
     * View fields below are assigned when onCreateDialog binds the inflated layout and are set
     * back to null when the binding is unbound.
     */
    @BindView(R.id.text_view_missing_parcels)
    TextView mTextMissingParcels;

    @BindView(R.id.text_view_set_aside_parcels)
    TextView mTextSetAsideParcels;

    @BindView(R.id.edit_route_password)
    EditText editTextRoutePassword;

    @BindView(R.id.recycler_view_missing_parcels)
    RecyclerView mRecyclerViewMissingParcels;

    @BindView(R.id.recycler_view_set_aside_parcels)
    RecyclerView mRecyclerViewSetAsideParcels;

    @BindView(R.id.card_view_missing_parcels)
    CardView mCardViewMissingParcels;

    @BindView(R.id.card_view_set_aside_parcels)
    CardView mCardViewSetAsideParcels;

    @BindView(R.id.image_view_expand_missing_parcels)
    ImageView mImageViewExpandMissingParcel;

    @BindView(R.id.image_view_expand_set_aside_parcels)
    ImageView mImageViewExpandSetAsideParcel;

    /**
     * Host activity captured in onAttach. The password key listener calls it, so the dialog must
     * be attached before any key reaches the field.
     */
    private DiscrepancyScansDialogListener mListener;

    /**
     * Panel state starts false, so the first click on a panel shows its list and switches its icon
     * to the up arrow.
     */
    private boolean isExpandedPanelMissingParcels = false;
    private boolean isExpandedPanelSetAsideParcels = false;

    @OnClick(R.id.text_action_go_back)
    void onClickCancel() {
        // Hides the password cursor, as a successful submit also does, before closing the dialog.
        editTextRoutePassword.setCursorVisible(false);
        dismiss();
    }

    @OnClick({R.id.layout_panel_missing_parcels})
    void onClickPanelMissingParcels() {
        // If the panel is expanded, hide the list and show the down arrow; otherwise show the list
        // with the up arrow. Then flip the flag so the next click reverses this.
        if (isExpandedPanelMissingParcels) {
            mRecyclerViewMissingParcels.setVisibility(View.GONE);
            mImageViewExpandMissingParcel.setImageDrawable(resDrawableArrowDown);
        } else {
            mRecyclerViewMissingParcels.setVisibility(View.VISIBLE);
            mImageViewExpandMissingParcel.setImageDrawable(resDrawableArrowUp);
        }
        isExpandedPanelMissingParcels = !isExpandedPanelMissingParcels;
    }

    /**
     * Same toggle as the missing-parcels panel, but with its own flag, so the two panels expand
     * and collapse independently.
     */
    @OnClick({R.id.layout_panel_set_aside_parcels})
    void onClickPanelSetAsideParcels() {
        if (isExpandedPanelSetAsideParcels) {
            mRecyclerViewSetAsideParcels.setVisibility(View.GONE);
            mImageViewExpandSetAsideParcel.setImageDrawable(resDrawableArrowDown);
        } else {
            mRecyclerViewSetAsideParcels.setVisibility(View.VISIBLE);
            mImageViewExpandSetAsideParcel.setImageDrawable(resDrawableArrowUp);
        }
        isExpandedPanelSetAsideParcels = !isExpandedPanelSetAsideParcels;
    }

    /**
     * Both lists go into the argument Bundle so they survive recreation of the fragment. The casts
     * mean the caller must pass ArrayList instances whose elements are Parcelable.
     */
    public static DiscrepancyScansCustomDialog newInstance(List<Parcel> outStandingParcels,
                                                           List<Parcel> setAsideParcels) {
        // Records this dialog as the last custom dialog shown, before the fragment is built.
        LoggingUtil.setLog("last_custom_dialog_shown", "IncompleteScan");

        DiscrepancyScansCustomDialog fragment = new DiscrepancyScansCustomDialog();

        Bundle args = new Bundle();
        args.putParcelableArrayList("outStandingParcels", (ArrayList<? extends Parcelable>)
                outStandingParcels);
        args.putParcelableArrayList("setAsideParcels", (ArrayList<? extends Parcelable>)
                setAsideParcels);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast fails if the activity does not implement the listener. The exception is
        // rethrown with the activity's description at the front of the message.
        try {
            mListener = (DiscrepancyScansDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ErrorScanDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title, and the dialog is not cancelable, so back presses and outside touches leave it
        // open; onClickCancel has to call dismiss itself.
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Empty defaults mean a missing argument key leaves that panel hidden, and the sort and
        // isEmpty checks below are never given null.
        List<Parcel> outStandingParcels = new ArrayList<>();
        List<Parcel> setAsideParcels = new ArrayList<>();

        if (getArguments().containsKey("outStandingParcels")) {
            outStandingParcels = getArguments().getParcelableArrayList("outStandingParcels");
        }

        if (getArguments().containsKey("setAsideParcels")) {
            setAsideParcels = getArguments().getParcelableArrayList("setAsideParcels");
        }

        // Sorts each list in place in ascending order of getTrackingId(), so the adapters receive
        // them already ordered.
        Collections.sort(outStandingParcels, new Comparator<Parcel>() {
            @Override
            public int compare(Parcel o, Parcel t1) {
                return o.getTrackingId().compareTo(t1.getTrackingId());
            }
        });
        Collections.sort(setAsideParcels, new Comparator<Parcel>() {
            @Override
            public int compare(Parcel o, Parcel t1) {
                return o.getTrackingId().compareTo(t1.getTrackingId());
            }
        });

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflate the view
        View mView = getActivity().getLayoutInflater()
                .inflate(R.layout.custom_dialog_password_required, null);

        // Set the view in the builder
        builder.setView(mView);
        // Binding has to happen before any annotated field below is used, because it assigns the
        // views, strings and drawables from mView.
        ButterKnife.bind(this, mView);



        //Setting view adapters
        //Set out standing parcel tracking ids
        if (!outStandingParcels.isEmpty()) {
            // A card is revealed only when its list has entries. With 3 outstanding parcels, the
            // count string is formatted with 3.
            mCardViewMissingParcels.setVisibility(View.VISIBLE);
            mTextMissingParcels.setText(String.format(resStringMissingParcels, outStandingParcels.size()));
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerViewMissingParcels.setLayoutManager(mLayoutManager);
            mRecyclerViewMissingParcels.setHasFixedSize(true);
            // The adapter receives the sorted outstanding list, so its rows follow tracking-id
            // order.
            ParcelTrackingIdsAdapter mAdapter = new ParcelTrackingIdsAdapter(outStandingParcels);
            mRecyclerViewMissingParcels.setAdapter(mAdapter);
        }

        //Set out set aside parcels tracking ids
        if (!setAsideParcels.isEmpty()) {
            // Mirrors the outstanding-parcels setup for the set-aside list, using its own layout
            // manager and adapter.
            mCardViewSetAsideParcels.setVisibility(View.VISIBLE);
            mTextSetAsideParcels.setText(String.format(resStringSetAsideParcels, setAsideParcels.size()));
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerViewSetAsideParcels.setLayoutManager(mLayoutManager);
            mRecyclerViewSetAsideParcels.setHasFixedSize(true);
            ParcelTrackingIdsAdapter mAdapter = new ParcelTrackingIdsAdapter(setAsideParcels);
            mRecyclerViewSetAsideParcels.setAdapter(mAdapter);
        }

        // Enter and Tab both act as submit keys for the password field.
        editTextRoutePassword.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // If the event is a key-down event on the "enter" button, or the "tab" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_ENTER)
                        || (keyCode == KeyEvent.KEYCODE_TAB))) {
                    // Validate the entered route password
                    String routePassword = editTextRoutePassword.getText().toString();

                    // The host decides whether the password is valid. If it returns false, nothing
                    // is submitted and the dialog stays open.
                    if (mListener.validateRoutePasswordIncompleteScan(routePassword)) {
                        editTextRoutePassword.setCursorVisible(false);
                        mListener.submitScan();
                    }

                    // Reset edit text input
                    editTextRoutePassword.getText().clear();

                    // Consumes the Enter or Tab key-down so it is not also handled as normal
                    // input. The field has already been cleared, whether or not validation passed.
                    return true;
                }
                // Other keys, and every key-up event, fall through to the default handling.
                return false;
            }
        });

        // The dialog is built from the builder whose view was set and bound above.
        return builder.create();
    }

    /**
     * Contract the hosting activity must implement: first validate the entered password, then
     * submit the scan once it is accepted.
     */
    public interface DiscrepancyScansDialogListener {
        boolean validateRoutePasswordIncompleteScan(String enteredPassword);

        void submitScan();
    }
}
