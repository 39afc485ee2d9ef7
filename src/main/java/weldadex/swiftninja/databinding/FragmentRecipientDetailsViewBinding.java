/*
 * Ties the recipient-details layout, whose root is a LinearLayout, to typed non-null references to
 * its views, so callers reach each child without repeated lookups or casts. Callers start with one
 * of the inflate methods, or with bind when the view tree already exists. inflate only inflates
 * the layout and hands the root to bind. bind looks up each required child by id in a fixed order,
 * and either builds the holder through the private constructor or throws naming the first id it
 * could not find.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class FragmentRecipientDetailsViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same object as
   * layoutContentRecipientDetails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonRecipientProceed;

  @NonNull
  public final LinearLayout buttonSubstituteProceed;

  @NonNull
  public final CardView cardViewRecipient;

  @NonNull
  public final CardView cardViewSubstitute;

  /**
   * The five FilterEmojiEditText fields use the app's own subclass; findViewById returns whatever
   * type the assignment asks for, so a view with a matching id but a different class throws
   * ClassCastException during bind instead of the missing-id error.
   */
  @NonNull
  public final FilterEmojiEditText editTextCommentsInput;

  @NonNull
  public final FilterEmojiEditText editTextIdInput;

  @NonNull
  public final FilterEmojiEditText editTextOthers;

  @NonNull
  public final FilterEmojiEditText editTextRelationship;

  @NonNull
  public final ConstraintLayout editTextRelationshipOtherSpinnerHolder;

  @NonNull
  public final ConstraintLayout editTextRelationshipSpinnerHolder;

  @NonNull
  public final FilterEmojiEditText editTextSubstituteNameInput;

  /**
   * Not a separate child: bind fills this with the root itself, so no id lookup can fail for it.
   */
  @NonNull
  public final LinearLayout layoutContentRecipientDetails;

  @NonNull
  public final LinearLayout linearLayoutPlacedAtLocationHolder;

  @NonNull
  public final LinearLayout selectionLocation;

  @NonNull
  public final LinearLayout selectionRecipient;

  @NonNull
  public final LinearLayout selectionSubstitute;

  @NonNull
  public final Spinner spinnerRelationship;

  @NonNull
  public final TextView textViewSelectionRecipient;

  @NonNull
  public final TextView textViewTitleRecipient;

  @NonNull
  public final TextView textViewTitleSubstitute;

  /**
   * Private so that bind is the only way to build an instance; bind passes values here only after
   * null-checking them, so all twenty public fields are non-null in every instance.
   */
  private FragmentRecipientDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonRecipientProceed, @NonNull LinearLayout buttonSubstituteProceed,
      @NonNull CardView cardViewRecipient, @NonNull CardView cardViewSubstitute,
      @NonNull FilterEmojiEditText editTextCommentsInput,
      @NonNull FilterEmojiEditText editTextIdInput, @NonNull FilterEmojiEditText editTextOthers,
      @NonNull FilterEmojiEditText editTextRelationship,
      @NonNull ConstraintLayout editTextRelationshipOtherSpinnerHolder,
      @NonNull ConstraintLayout editTextRelationshipSpinnerHolder,
      @NonNull FilterEmojiEditText editTextSubstituteNameInput,
      @NonNull LinearLayout layoutContentRecipientDetails,
      @NonNull LinearLayout linearLayoutPlacedAtLocationHolder,
      @NonNull LinearLayout selectionLocation, @NonNull LinearLayout selectionRecipient,
      @NonNull LinearLayout selectionSubstitute, @NonNull Spinner spinnerRelationship,
      @NonNull TextView textViewSelectionRecipient, @NonNull TextView textViewTitleRecipient,
      @NonNull TextView textViewTitleSubstitute) {
    this.rootView = rootView;
    this.buttonRecipientProceed = buttonRecipientProceed;
    this.buttonSubstituteProceed = buttonSubstituteProceed;
    this.cardViewRecipient = cardViewRecipient;
    this.cardViewSubstitute = cardViewSubstitute;
    this.editTextCommentsInput = editTextCommentsInput;
    this.editTextIdInput = editTextIdInput;
    this.editTextOthers = editTextOthers;
    this.editTextRelationship = editTextRelationship;
    this.editTextRelationshipOtherSpinnerHolder = editTextRelationshipOtherSpinnerHolder;
    this.editTextRelationshipSpinnerHolder = editTextRelationshipSpinnerHolder;
    this.editTextSubstituteNameInput = editTextSubstituteNameInput;
    this.layoutContentRecipientDetails = layoutContentRecipientDetails;
    this.linearLayoutPlacedAtLocationHolder = linearLayoutPlacedAtLocationHolder;
    this.selectionLocation = selectionLocation;
    this.selectionRecipient = selectionRecipient;
    this.selectionSubstitute = selectionSubstitute;
    this.spinnerRelationship = spinnerRelationship;
    this.textViewSelectionRecipient = textViewSelectionRecipient;
    this.textViewTitleRecipient = textViewTitleRecipient;
    this.textViewTitleSubstitute = textViewTitleSubstitute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentRecipientDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so parent only supplies the
   * root's layout parameters; attaching, if requested, is done by the explicit addView below.
   */
  @NonNull
  public static FragmentRecipientDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipient_details_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing, so it also works on a tree built elsewhere, provided its root is a
   * LinearLayout holding all nineteen looked-up ids.
   */
  @NonNull
  public static FragmentRecipientDetailsViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup stores its id first, then breaks out of this block on a null result; reaching
    // the return at the end means every required view was found.
    missingId: {
      // Lookups stop at the first absent id, so only that one is reported: if both
      // card_view_substitute and spinner_relationship are absent, the error names
      // card_view_substitute.
      id = R.id.button_recipient_proceed;
      LinearLayout buttonRecipientProceed = rootView.findViewById(id);
      if (buttonRecipientProceed == null) {
        break missingId;
      }

      id = R.id.button_substitute_proceed;
      LinearLayout buttonSubstituteProceed = rootView.findViewById(id);
      if (buttonSubstituteProceed == null) {
        break missingId;
      }

      id = R.id.card_view_recipient;
      CardView cardViewRecipient = rootView.findViewById(id);
      if (cardViewRecipient == null) {
        break missingId;
      }

      id = R.id.card_view_substitute;
      CardView cardViewSubstitute = rootView.findViewById(id);
      if (cardViewSubstitute == null) {
        break missingId;
      }

      id = R.id.edit_text_comments_input;
      FilterEmojiEditText editTextCommentsInput = rootView.findViewById(id);
      if (editTextCommentsInput == null) {
        break missingId;
      }

      id = R.id.edit_text_id_input;
      FilterEmojiEditText editTextIdInput = rootView.findViewById(id);
      if (editTextIdInput == null) {
        break missingId;
      }

      id = R.id.edit_text_others;
      FilterEmojiEditText editTextOthers = rootView.findViewById(id);
      if (editTextOthers == null) {
        break missingId;
      }

      id = R.id.edit_text_relationship;
      FilterEmojiEditText editTextRelationship = rootView.findViewById(id);
      if (editTextRelationship == null) {
        break missingId;
      }

      id = R.id.edit_text_relationship_other_spinner_holder;
      ConstraintLayout editTextRelationshipOtherSpinnerHolder = rootView.findViewById(id);
      if (editTextRelationshipOtherSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.edit_text_relationship_spinner_holder;
      ConstraintLayout editTextRelationshipSpinnerHolder = rootView.findViewById(id);
      if (editTextRelationshipSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.edit_text_substitute_name_input;
      FilterEmojiEditText editTextSubstituteNameInput = rootView.findViewById(id);
      if (editTextSubstituteNameInput == null) {
        break missingId;
      }

      // The root is taken as this layout without a lookup or null check; if the root is not a
      // LinearLayout, this cast throws ClassCastException after the eleven lookups above have
      // succeeded.
      LinearLayout layoutContentRecipientDetails = (LinearLayout) rootView;

      id = R.id.linear_layout_placed_at_location_holder;
      LinearLayout linearLayoutPlacedAtLocationHolder = rootView.findViewById(id);
      if (linearLayoutPlacedAtLocationHolder == null) {
        break missingId;
      }

      id = R.id.selection_location;
      LinearLayout selectionLocation = rootView.findViewById(id);
      if (selectionLocation == null) {
        break missingId;
      }

      id = R.id.selection_recipient;
      LinearLayout selectionRecipient = rootView.findViewById(id);
      if (selectionRecipient == null) {
        break missingId;
      }

      id = R.id.selection_substitute;
      LinearLayout selectionSubstitute = rootView.findViewById(id);
      if (selectionSubstitute == null) {
        break missingId;
      }

      id = R.id.spinner_relationship;
      Spinner spinnerRelationship = rootView.findViewById(id);
      if (spinnerRelationship == null) {
        break missingId;
      }

      id = R.id.text_view_selection_recipient;
      TextView textViewSelectionRecipient = rootView.findViewById(id);
      if (textViewSelectionRecipient == null) {
        break missingId;
      }

      id = R.id.text_view_title_recipient;
      TextView textViewTitleRecipient = rootView.findViewById(id);
      if (textViewTitleRecipient == null) {
        break missingId;
      }

      id = R.id.text_view_title_substitute;
      TextView textViewTitleSubstitute = rootView.findViewById(id);
      if (textViewTitleSubstitute == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is cast again for the private
      // root field.
      return new FragmentRecipientDetailsViewBinding((LinearLayout) rootView, buttonRecipientProceed,
          buttonSubstituteProceed, cardViewRecipient, cardViewSubstitute, editTextCommentsInput,
          editTextIdInput, editTextOthers, editTextRelationship, editTextRelationshipOtherSpinnerHolder,
          editTextRelationshipSpinnerHolder, editTextSubstituteNameInput, layoutContentRecipientDetails,
          linearLayoutPlacedAtLocationHolder, selectionLocation, selectionRecipient,
          selectionSubstitute, spinnerRelationship, textViewSelectionRecipient, textViewTitleRecipient,
          textViewTitleSubstitute);
    }
    // Converts the failed numeric id back to its full resource name, in package:id/entry form, so
    // the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent spinner_relationship, for example, gives "Missing required view with ID:
    // <package>:id/spinner_relationship", raised at bind or inflate time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
