/*
 * Binds the scanned-parcel card, whose root is a CardView rather than a LinearLayout, so getRoot
 * returns a CardView. inflate creates the tree from its layout resource and passes the root to
 * bind, which finds the undo text and the tracking-ID text by ID and stores both in final fields.
 * A missing ID stops binding with a NullPointerException naming it.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CardViewScannedParcelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textButtonUndo;

  @NonNull
  public final TextView textTrackingId;

  private CardViewScannedParcelBinding(@NonNull CardView rootView,
      @NonNull TextView textButtonUndo, @NonNull TextView textTrackingId) {
    this.rootView = rootView;
    this.textButtonUndo = textButtonUndo;
    this.textTrackingId = textTrackingId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewScannedParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewScannedParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated CardView, not the parent, when it is
    // passed to bind.
    View root = inflater.inflate(R.layout.card_view_scanned_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewScannedParcelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_button_undo;
      TextView textButtonUndo = rootView.findViewById(id);
      if (textButtonUndo == null) {
        break missingId;
      }

      id = R.id.text_tracking_id;
      TextView textTrackingId = rootView.findViewById(id);
      if (textTrackingId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root throws
      // ClassCastException here even when both children were found.
      return new CardViewScannedParcelBinding((CardView) rootView, textButtonUndo, textTrackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
