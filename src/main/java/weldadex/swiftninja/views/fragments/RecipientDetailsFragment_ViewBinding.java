/*
 * Connects the recipient details layout to RecipientDetailsFragment. The constructor fills the
 * fragment's view fields from the inflated source view, routes button clicks and spinner
 * selections to the fragment's handler methods, and copies two string resources into the fragment.
 * It must run after the layout is inflated, and each lookup fails if its ID is absent or has the
 * wrong view type. Every view that gets a listener is also kept in a field of this class, so
 * unbind can detach the listener and then clear the fragment's fields; unbind works only once.
 */
package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class RecipientDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind; a null value means the bindings are
     * already cleared.
     */
    private RecipientDetailsFragment target;

    /**
     * Each view that receives a listener is kept here so unbind can remove that listener later.
     */
    private View view2131296495;

    private View view2131296497;

    private View view2131296496;

    private View view2131296536;

    private View view2131296439;

    private View view2131296440;

    /**
     * Binding follows the order below, and the first missing or mistyped view stops it with an
     * exception, leaving earlier fields already assigned.
     */
    public RecipientDetailsFragment_ViewBinding(final RecipientDetailsFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the fragment's field and the
        // listener's view are the same object.
        view = Utils.findRequiredView(source, R.id.selection_recipient, "field 'mBtnRecipient' and method 'onClickRecipient'");
        target.mBtnRecipient = Utils.castView(view, R.id.selection_recipient, "field 'mBtnRecipient'", LinearLayout.class);
        view2131296495 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that come in quick succession, so
        // onClickRecipient does not run twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRecipient(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selection_substitute, "field 'mBtnSubstitute' and method 'onClickSubstitute'");
        target.mBtnSubstitute = Utils.castView(view, R.id.selection_substitute, "field 'mBtnSubstitute'", LinearLayout.class);
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubstitute(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selection_location, "field 'mBtnLocation' and method 'onClickLocation'");
        target.mBtnLocation = Utils.castView(view, R.id.selection_location, "field 'mBtnLocation'", LinearLayout.class);
        view2131296496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLocation(p0);
            }
        });
        // These views get no listener, so they are looked up and cast in one call and are not kept
        // in this class.
        target.mCardViewRecipient = Utils.findRequiredViewAsType(source, R.id.card_view_recipient, "field 'mCardViewRecipient'", CardView.class);
        target.mCardViewSubstitute = Utils.findRequiredViewAsType(source, R.id.card_view_substitute, "field 'mCardViewSubstitute'", CardView.class);
        target.mEditTextSubstituteNameInput = Utils.findRequiredViewAsType(source, R.id.edit_text_substitute_name_input, "field 'mEditTextSubstituteNameInput'", FilterEmojiEditText.class);
        target.mEditTextCommentsInput = Utils.findRequiredViewAsType(source, R.id.edit_text_comments_input, "field 'mEditTextCommentsInput'", FilterEmojiEditText.class);
        target.mEditTextRelationshipInput = Utils.findRequiredViewAsType(source, R.id.edit_text_relationship, "field 'mEditTextRelationshipInput'", FilterEmojiEditText.class);
        view = Utils.findRequiredView(source, R.id.spinner_relationship, "field 'mSpinnerRelationship' and method 'onSpinnerItemSelected'");
        target.mSpinnerRelationship = Utils.castView(view, R.id.spinner_relationship, "field 'mSpinnerRelationship'", Spinner.class);
        view2131296536 = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView p0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Passes only the selected position and the row view; the parent and the row id
                // are dropped, so position 0 reaches the fragment as onSpinnerItemSelected(0,
                // rowView).
                target.onSpinnerItemSelected(p2, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_recipient_proceed, "field 'mBtnRecipientProceed' and method 'onClickRecipientProceed'");
        target.mBtnRecipientProceed = Utils.castView(view, R.id.button_recipient_proceed, "field 'mBtnRecipientProceed'", LinearLayout.class);
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRecipientProceed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_substitute_proceed, "field 'mBtnSubstituteProceed' and method 'onClickSubstituteProceed'");
        target.mBtnSubstituteProceed = Utils.castView(view, R.id.button_substitute_proceed, "field 'mBtnSubstituteProceed'", LinearLayout.class);
        view2131296440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubstituteProceed(p0);
            }
        });
        target.mTextViewRecipientName = Utils.findRequiredViewAsType(source, R.id.text_view_selection_recipient, "field 'mTextViewRecipientName'", TextView.class);
        // Kept as a plain View with no cast, so any view type with this ID is accepted.
        target.mViewEditTextOtherHolder = Utils.findRequiredView(source, R.id.edit_text_relationship_other_spinner_holder, "field 'mViewEditTextOtherHolder'");
        target.mEditTextOthers = Utils.findRequiredViewAsType(source, R.id.edit_text_others, "field 'mEditTextOthers'", FilterEmojiEditText.class);
        target.mEditTextIdInput = Utils.findRequiredViewAsType(source, R.id.edit_text_id_input, "field 'mEditTextIdInput'", FilterEmojiEditText.class);

        // The strings are read once, from the source view's context at bind time, and are not
        // refreshed unless the binding is created again.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.resStringHintRelationsship = res.getString(R.string.text_hint_releationship);
        target.resStringOptional = res.getString(R.string.text_optional);
    }

    @Override
    public void unbind() {
        // A local copy is taken so the fields can still be cleared after this.target is set to
        // null; a second call finds null and throws.
        RecipientDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnRecipient = null;
        target.mBtnSubstitute = null;
        target.mBtnLocation = null;
        target.mCardViewRecipient = null;
        target.mCardViewSubstitute = null;
        target.mEditTextSubstituteNameInput = null;
        target.mEditTextCommentsInput = null;
        target.mEditTextRelationshipInput = null;
        target.mSpinnerRelationship = null;
        target.mBtnRecipientProceed = null;
        target.mBtnSubstituteProceed = null;
        target.mTextViewRecipientName = null;
        target.mViewEditTextOtherHolder = null;
        target.mEditTextOthers = null;
        target.mEditTextIdInput = null;

        // Removing the listeners drops the anonymous listeners that hold the fragment, so the
        // views no longer reach it after unbind.
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        view2131296496.setOnClickListener(null);
        view2131296496 = null;
        ((AdapterView<?>) view2131296536).setOnItemSelectedListener(null);
        view2131296536 = null;
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
    }
}
