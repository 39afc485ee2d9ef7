/*
 * Holds direct references to six child views of the failure_confirmation_list layout under a
 * LinearLayout root: an edit icon, a card, two LinearLayout containers and two text views for a
 * tracking id and a failure reason. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class FailureConfirmationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final CardView itemFailedJobCard;

  @NonNull
  public final LinearLayout linearLayoutDescriptionContainer;

  @NonNull
  public final LinearLayout linearLayoutFailedJobContainer;

  @NonNull
  public final TextView textViewFailedTrackingId;

  @NonNull
  public final TextView textViewFailureReason;

  /**
   * Private, so the only way to obtain an instance is through bind, and every argument has already
   * passed its null check there.
   */
  private FailureConfirmationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewEdit, @NonNull CardView itemFailedJobCard,
      @NonNull LinearLayout linearLayoutDescriptionContainer,
      @NonNull LinearLayout linearLayoutFailedJobContainer,
      @NonNull TextView textViewFailedTrackingId, @NonNull TextView textViewFailureReason) {
    this.rootView = rootView;
    this.imageViewEdit = imageViewEdit;
    this.itemFailedJobCard = itemFailedJobCard;
    this.linearLayoutDescriptionContainer = linearLayoutDescriptionContainer;
    this.linearLayoutFailedJobContainer = linearLayoutFailedJobContainer;
    this.textViewFailedTrackingId = textViewFailedTrackingId;
    this.textViewFailureReason = textViewFailureReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureConfirmationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached anywhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureConfirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the inflated root, which bind
    // needs, rather than parent. Attaching is done separately below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.failure_confirmation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureConfirmationListBinding bind(@NonNull View rootView) {
    // The id of each required view is kept before the lookup so a missing one can be reported.
    int id;
    // Lookups run in the order below, and the first null leaves the block early, so later views
    // are not searched. If both text views are missing, only text_view_failed_tracking_id is
    // reported.
    missingId: {
      id = R.id.image_view_edit;
      ImageView imageViewEdit = rootView.findViewById(id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.item_failed_job_card;
      CardView itemFailedJobCard = rootView.findViewById(id);
      if (itemFailedJobCard == null) {
        break missingId;
      }

      id = R.id.linear_layout_description_container;
      LinearLayout linearLayoutDescriptionContainer = rootView.findViewById(id);
      if (linearLayoutDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_failed_job_container;
      LinearLayout linearLayoutFailedJobContainer = rootView.findViewById(id);
      if (linearLayoutFailedJobContainer == null) {
        break missingId;
      }

      id = R.id.text_view_failed_tracking_id;
      TextView textViewFailedTrackingId = rootView.findViewById(id);
      if (textViewFailedTrackingId == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason;
      TextView textViewFailureReason = rootView.findViewById(id);
      if (textViewFailureReason == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout. A root of another type passed
      // to bind throws ClassCastException here, after all lookups have succeeded.
      return new FailureConfirmationListBinding((LinearLayout) rootView, imageViewEdit,
          itemFailedJobCard, linearLayoutDescriptionContainer, linearLayoutFailedJobContainer,
          textViewFailedTrackingId, textViewFailureReason);
    }
    // getResourceName turns the int id kept in id into its full resource name, so the message
    // identifies the missing view by its layout id and not by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
