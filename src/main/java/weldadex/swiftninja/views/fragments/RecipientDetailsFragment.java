/*
 * Offers three handover choices on one screen: continuing with the recipient, entering a
 * substitute's name, relationship and comments, or opening PlacedAtLocationActivity. After the
 * view is created, renderUI reads the host activity's intent extras, hides both detail cards and
 * makes their proceed buttons unclickable. One shared TextWatcher on every edit field then re-runs
 * checkFieldsForEmptyValues, which enables the proceed button of the active card once its required
 * fields hold text. activeRecipientMap records which card is active and is changed by showOptions.
 * Every handover action is forwarded to the host through FromActivityContract, which onAttach
 * requires.
 */
package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;
import weldadex.swiftninja.wrappers.Log;

public class RecipientDetailsFragment extends Fragment {

    private final String LOG_TAG = "RecipientDetailsAgeConfirmationFragment";
    /**
     * Longest relationship label shown whole; END_INDEX must stay equal to it so that a truncated
     * label keeps exactly this many characters before the ellipsis.
     */
    private static final int MAX_CHARACTERS = 34;
    private static final int BEGIN_INDEX = 0;
    private static final int END_INDEX = 34;

    //  This is the dropdown value for 'others'
    private static final int SPINNER_OTHERS_VAL = 6;
    /**
     * Position 0 of the spinner counts as no relationship chosen: selecting it clears the
     * relationship field back to its hint and hides the others field.
     */
    private static final int SPINNER_DEFAULT_VAL = 0;

    /**
     * Text of the last spinner item picked; set only by onSpinnerItemSelected and read by
     * checkFieldsForEmptyValues and onClickSubstituteProceed.
     */
    private String mSelectedRelationship;



    //  $$$$$$$$$$$$$$$$$$$ Card View $$$$$$$$$

    @BindView(R.id.card_view_recipient)
    CardView mCardViewRecipient;

    @BindView(R.id.card_view_substitute)
    CardView mCardViewSubstitute;



    //  $$$$$$$$$$$$$$$$$$$ Text $$$$$$$$$

    @BindView(R.id.text_view_selection_recipient)
    TextView mTextViewRecipientName;

    @BindString(R.string.text_hint_releationship)
    String resStringHintRelationsship;

    @BindString(R.string.text_optional)
    String resStringOptional;


    //  $$$$$$$$$$$$$$$$$$$ Buttons $$$$$$$$

    @BindView(R.id.selection_recipient)
    LinearLayout mBtnRecipient;

    @BindView(R.id.button_recipient_proceed)
    LinearLayout mBtnRecipientProceed;

    @BindView(R.id.selection_location)
    LinearLayout mBtnLocation;

    @BindView(R.id.selection_substitute)
    LinearLayout mBtnSubstitute;

    @BindView(R.id.button_substitute_proceed)
    LinearLayout mBtnSubstituteProceed;


    //  $$$$$$$$$$$$$$$$$$$ Edit Text $$$$$$$$

    @BindView(R.id.edit_text_id_input)
    FilterEmojiEditText mEditTextIdInput;

    @BindView(R.id.edit_text_substitute_name_input)
    FilterEmojiEditText mEditTextSubstituteNameInput;

    @BindView(R.id.edit_text_relationship)
    FilterEmojiEditText mEditTextRelationshipInput;

    @BindView(R.id.edit_text_comments_input)
    FilterEmojiEditText mEditTextCommentsInput;

    @BindView(R.id.edit_text_others)
    FilterEmojiEditText mEditTextOthers;


    //  $$$$$$$$$$$$$$$$$$$ Views $$$$$$$$

    @BindView(R.id.edit_text_relationship_other_spinner_holder)
    View mViewEditTextOtherHolder;


    //  $$$$$$$$$$$$$$$$$$$ Miscellaneous $$$$$$$$

    private ArrayAdapter<String> mSpinnerRelationshipsAdapter;
    /**
     * Keys recipient, substitute and location map to whether that option is active;
     * createActiveRecipientMap must seed them before checkFieldsForEmptyValues reads them, because
     * unboxing the null of a missing key throws NullPointerException.
     */
    private Map<String, Boolean> activeRecipientMap = new HashMap<>();
    /**
     * Relationship labels from R.array.relationship_strings; the entry at SPINNER_OTHERS_VAL is
     * the one compared against to switch to free-text validation.
     */
    private String[] spinnerValues;
    /**
     * Container passed to onCreateView, used later as the parent when asking the adapter for an
     * item view.
     */
    private ViewGroup mViewGroup;

    RecipientDetailsFragment.FromActivityContract fromActivityContract;

    @BindView(R.id.spinner_relationship)
    Spinner mSpinnerRelationship;

    /**
     * One watcher is shared by all five edit fields, so a change in any of them re-validates the
     * whole active card, not just the field that changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            checkFieldsForEmptyValues();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    /**
     * Each map entry becomes a string argument; a null or empty map leaves the fragment with no
     * arguments bundle.
     */
    public static RecipientDetailsFragment newInstance(Map<String, String> data) {


        RecipientDetailsFragment recipientDetailsFragment = new RecipientDetailsFragment();
        if (data != null && data.size() > 0) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            recipientDetailsFragment.setArguments(bundle);
        }
        return recipientDetailsFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the contract fails at attach time; the rest of the class calls
        // fromActivityContract without null checks.
        if (context instanceof RecipientDetailsFragment.FromActivityContract) {
            fromActivityContract = (RecipientDetailsFragment.FromActivityContract) context;
        } else {
            throw new RuntimeException(
                    "Activity must implement interface for RecipientDetailsFragment"
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(LOG_TAG, "onCreateView");
        final View rootView = inflater.inflate(R.layout.fragment_recipient_details_view, container, false);
        mViewGroup = container;
        ButterKnife.bind(this, rootView); //  View binding
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // renderUI runs after onCreateView has bound the views, since it reads and changes them
        // straight away.
        renderUI();
    }

    //  Handles 'Recipient' button click action
    @OnClick(R.id.selection_recipient)
    void onClickRecipient(View view) {
        fromActivityContract.logEvent("click_recipient_option");
        // The recipient option does not open the recipient card; it goes straight to the host's
        // no-ID flow.
        fromActivityContract.noIdProceed();
    }

    //  Handles 'Substitute' button click action
    @OnClick(R.id.selection_substitute)
    void onClickSubstitute(View view) {
        fromActivityContract.logEvent("click_substitute_option");
        // Reveals the substitute card and marks it active, so later text changes validate the
        // substitute fields.
        showOptions("substitute");
    }

    //  Handles Hidden Location button click action
    @OnClick(R.id.selection_location)
    void onClickLocation(View view) {
        fromActivityContract.logEvent("click_hidden_location_option");
        Intent hiddenLocationIntent = new Intent(getActivity(), PlacedAtLocationActivity.class);
        //  Pass on the extras of the hosting activity's intent
        Bundle bundle = getActivity().getIntent().getExtras();
        // A missing extras bundle is replaced by an empty one, so putExtras always gets a non-null
        // bundle.
        hiddenLocationIntent.putExtras((bundle != null) ? bundle : new Bundle());
        startActivity(hiddenLocationIntent);
    }

    //  Handles 'Proceed' button click action
    @OnClick(R.id.button_recipient_proceed)
    void onClickRecipientProceed(View view) {
        // When the config requires an ID, an empty ID field shows a toast instead of proceeding;
        // the check is an exact match on an empty string, so whitespace alone passes here, unlike
        // the trimmed check in checkFieldsForEmptyValues. The cast works because onAttach took the
        // contract from the host Context.
        if (ConfigUtil.isRecipientNRICRequired() && mEditTextIdInput.getText().toString().equals("")) {
            ToastUtil.launchToast((Context) fromActivityContract, getResources().getString(R.string.text_view_title_substitute), Toast.LENGTH_LONG);
        } else {
            fromActivityContract.idProceed(mEditTextIdInput.getText().toString());
        }
    }


    //  Handles substitute 'Proceed' click action
    @OnClick(R.id.button_substitute_proceed)
    void onClickSubstituteProceed(View view) {
        String message = null;
        // Comments are sent as null when blank or whitespace-only, and otherwise untrimmed.
        if (!mEditTextCommentsInput.getText().toString().trim().isEmpty()) {
            message = mEditTextCommentsInput.getText().toString();
        }

        // The relationship is sent as the selected label, then " - ", then the others text even
        // when that text is empty; for example label Neighbour with no others text becomes
        // "Neighbour - ".
        fromActivityContract.substituteProceed(mEditTextSubstituteNameInput.getText().toString(), mSelectedRelationship
                + " - " + mEditTextOthers.getText().toString(), message);
    }


    //  Spinner - position indicates dropdown selected
    void onSpinnerItemSelected(int position, View view) {

        // position indexes the adapter built from spinnerValues, so the label matches the array
        // entry at that index.
        mSelectedRelationship = mSpinnerRelationshipsAdapter.getItem(position);

        //  Hide the selected item's view
        View value = mSpinnerRelationshipsAdapter.getView(position, view, mViewGroup);
        // ArrayAdapter reuses view when it is not null, so this rebinds that row to the selected
        // item and then hides it.
        value.setVisibility(View.GONE);

        // Three cases by position: 0 resets the field to its hint, SPINNER_OTHERS_VAL (6) opens
        // the free-text others field, and any other position shows the label, cut short if it is
        // too long.
        if (position == SPINNER_DEFAULT_VAL) {
            //  Default: clear the text and show the hint
            mEditTextRelationshipInput.setText(null);
            mEditTextRelationshipInput.setHint(getResources().getString(R.string.text_hint_releationship));
            mEditTextRelationshipInput.setTextColor(getResources().getColor(R.color.text_hint_color));
            // Hiding the others field here means going from Others back to the default entry
            // removes it again.
            mViewEditTextOtherHolder.setVisibility(View.GONE);

            mEditTextRelationshipInput.setText(null);
            mEditTextRelationshipInput.setHint(getResources().getString(R.string.text_hint_releationship));
        } else if (position == SPINNER_OTHERS_VAL) {
            //  Show "others" layout when "others" option is selected
            mViewEditTextOtherHolder.setVisibility(View.VISIBLE);
            //  Change text color and set value to relationship
            mEditTextRelationshipInput.setText(mSelectedRelationship);
            mEditTextRelationshipInput.setTextColor(getResources().getColor(R.color.primary_dark));

        } else {

            //  Restrict text to a specified char limit
            String tempMSelectedRelationship;

            // A 40-character label becomes its first 34 characters plus "...", 37 in all. Labels
            // of up to 34 characters are shown whole.
            if (mSelectedRelationship.length() > MAX_CHARACTERS) {
                tempMSelectedRelationship = mSelectedRelationship.substring(BEGIN_INDEX, END_INDEX) + "...";
                mEditTextRelationshipInput.setText(tempMSelectedRelationship);
            } else {
                //  Set any text other than "others" option
                mEditTextRelationshipInput.setText(mSelectedRelationship);
            }

            //  Change text color
            mEditTextRelationshipInput.setTextColor(getResources().getColor(R.color.primary_dark));

            //  Hide "others" layout
            mViewEditTextOtherHolder.setVisibility(View.GONE);
            //  Change to default text
            mEditTextRelationshipInput.setHint(getResources().getString(R.string.text_hint_releationship));
        }

    }



    //  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ Private Methods $$$$$$$$$$$$$$$$$$$

    private void renderUI() {

        // The host intent must carry extras: recipientName is dereferenced with toString, while
        // waypointId comes from getInt, which gives 0 when the key is absent.
        Bundle bundle = getActivity().getIntent().getExtras();

        //  Initialize boolean values of display
        createActiveRecipientMap();

        //  Watch text changes to enable the proceed buttons
        setEditTextListeners();

        //  Disable button by default
        mBtnRecipientProceed.setClickable(false);
        // Only clickability is turned off here; checkFieldsForEmptyValues later switches clickable
        // and selected together.
        mBtnSubstituteProceed.setClickable(false);

        //  Hide both card views by default
        mCardViewRecipient.setVisibility(View.GONE);
        mCardViewSubstitute.setVisibility(View.GONE);

        mTextViewRecipientName.setText(bundle.get("recipientName").toString());

        int waypointId = bundle.getInt("waypointId");
        fromActivityContract.getWaypointById(waypointId);

        //  Handle config specific behavior
        if (ConfigUtil.isAllowHiddenLocation()) {
            mBtnLocation.setVisibility(View.VISIBLE);
        } else {
            mBtnLocation.setVisibility(View.GONE);
        }

        // Checked after the config, so the host can hide the location button even when the config
        // allows hidden locations.
        if (fromActivityContract.hidePlaceAtLocation()) {
            mBtnLocation.setVisibility(View.GONE);
        }

        //  Fill the relationship spinner
        populateSpinner();
    }


    //  This section handles the interaction for the "Relationship" spinner edit text

    private void populateSpinner() {

        // Kept in spinnerValues so checkFieldsForEmptyValues can compare the selection with the
        // Others entry by index.
        spinnerValues = getResources().getStringArray(R.array.relationship_strings);
        mSpinnerRelationshipsAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_relationships_item, spinnerValues);
        // The same item layout serves both the closed spinner and its dropdown rows.
        mSpinnerRelationshipsAdapter.setDropDownViewResource(R.layout.spinner_relationships_item);
        mSpinnerRelationship.setAdapter(mSpinnerRelationshipsAdapter);
    }


    private void setEditTextListeners() {

        mEditTextIdInput.addTextChangedListener(textWatcher);

        mEditTextRelationshipInput.addTextChangedListener(textWatcher);

        mEditTextSubstituteNameInput.addTextChangedListener(textWatcher);

        mEditTextCommentsInput.addTextChangedListener(textWatcher);

        mEditTextOthers.addTextChangedListener(textWatcher);
    }

    private void createActiveRecipientMap() {
        //  No option is active by default
        activeRecipientMap.put("recipient", false);
        activeRecipientMap.put("substitute", false);
        activeRecipientMap.put("location", false);
    }

    //  Show card view for "recipient" or substitute
    private void showOptions(String val) {
        //  Show the recipient when card is clicked
        if (val.equals("recipient")) {
            // Only the values recipient and substitute change anything; any other string leaves
            // the cards and the map as they are.
            activeRecipientMap.put("recipient", true);
            activeRecipientMap.put("substitute", false);

            mCardViewRecipient.setVisibility(View.VISIBLE);
            mCardViewSubstitute.setVisibility(View.GONE);
        } else if (val.equals("substitute")) { // Substitute
            activeRecipientMap.put("substitute", true);
            activeRecipientMap.put("recipient", false);

            mCardViewSubstitute.setVisibility(View.VISIBLE);
            mCardViewRecipient.setVisibility(View.GONE);
        }

    }

    /**
     * Runs on every text change in any watched field. For the recipient card, proceed is enabled
     * when the trimmed ID is non-empty. For the substitute card, active by flag or visible on
     * screen, a relationship other than the Others label needs both a non-blank name and a
     * non-blank relationship field, while Others needs only non-blank others text. For example,
     * name A with a blank relationship field leaves proceed disabled. When neither card is active,
     * nothing changes.
     */
    private void checkFieldsForEmptyValues() {

        //  Either substitute or "recipient" is rendered
        //  For "recipient"
        if (activeRecipientMap.get("recipient")) {
            if (mEditTextIdInput.getText().toString().trim().length() == 0) {
                mBtnRecipientProceed.setSelected(false);
                mBtnRecipientProceed.setClickable(false);
            } else {
                mBtnRecipientProceed.setSelected(true);
                mBtnRecipientProceed.setClickable(true);
            }
        } else if (activeRecipientMap.get("substitute") || (mCardViewSubstitute.getVisibility() == View.VISIBLE)) {
            //  Validates substitute fields for any relationship other than "Others"
            if (!mSelectedRelationship.equalsIgnoreCase(spinnerValues[SPINNER_OTHERS_VAL])) {
                // The relationship field is filled by onSpinnerItemSelected, so it is blank until
                // a non-default item is picked, and that keeps proceed disabled.
                if ((mEditTextSubstituteNameInput.getText().toString().trim().length() == 0) || (mEditTextRelationshipInput.getText().toString().trim().length() == 0)) {
                    mBtnSubstituteProceed.setClickable(false);
                    mBtnSubstituteProceed.setSelected(false);
                } else {
                    mBtnSubstituteProceed.setClickable(true);
                    mBtnSubstituteProceed.setSelected(true);
                }

            } else { //   For "Others"
                // With Others chosen, only the free-text field decides; the substitute name is not
                // checked on this path.
                if (mEditTextOthers.getText().toString().trim().length() == 0) {
                    mBtnSubstituteProceed.setClickable(false);
                    mBtnSubstituteProceed.setSelected(false);
                } else {
                    mBtnSubstituteProceed.setClickable(true);
                    mBtnSubstituteProceed.setSelected(true);
                }
            }
        }

    }

    /**
     * Callbacks the hosting activity supplies; both fragments here cast their context to it in
     * onAttach and hand the handover actions and event logging to it.
     */
    public interface FromActivityContract {
        String getRecipientName();

        Waypoint getWaypointById(int waypointId);

        /**
         * Receives the raw ID text, which may be empty when the config does not require an ID.
         */
        void idProceed(String nric);
        /**
         * relationship is the label joined to the others text with " - ", and comment is null when
         * the comments field is blank.
         */
        void substituteProceed(String personName, String relationship, String comment);

        void noIdProceed();

        boolean hidePlaceAtLocation();
        void logEvent(String eventName);

        void updateParcelsVerificationMethod(String method);
        boolean isCod();
        boolean isReservationPickup();

    }
}
