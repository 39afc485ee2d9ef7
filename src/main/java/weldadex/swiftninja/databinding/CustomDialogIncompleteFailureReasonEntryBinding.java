/*
 * Inflates or wraps the custom_dialog_incomplete_failure_reason_entry layout and binds its
 * RelativeLayout root and four TextViews to public final fields. Both inflate overloads share one
 * path that ends in bind, so lookup and validation happen in a single place.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Holds nothing but view references; this class sets no text or listeners on them.
 */
public final class CustomDialogIncompleteFailureReasonEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textActionGoBack;

  @NonNull
  public final TextView textActionProceed;

  @NonNull
  public final TextView textViewIncompleteEntry;

  @NonNull
  public final TextView textViewTitle;

  private CustomDialogIncompleteFailureReasonEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textActionGoBack, @NonNull TextView textActionProceed,
      @NonNull TextView textViewIncompleteEntry, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textActionGoBack = textActionGoBack;
    this.textActionProceed = textActionProceed;
    this.textViewIncompleteEntry = textViewIncompleteEntry;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogIncompleteFailureReasonEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no params from a container, and the tree
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogIncompleteFailureReasonEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent together with false lets it build matching layout params
    // while still returning the layout's root for bind.
    View root = inflater.inflate(R.layout.custom_dialog_incomplete_failure_reason_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogIncompleteFailureReasonEntryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block turns every failed lookup into a jump past the return to the shared throw
    // below, so the error path is written once.
    missingId: {
      id = R.id.text_action_go_back;
      TextView textActionGoBack = rootView.findViewById(id);
      if (textActionGoBack == null) {
        break missingId;
      }

      id = R.id.text_action_proceed;
      TextView textActionProceed = rootView.findViewById(id);
      if (textActionProceed == null) {
        break missingId;
      }

      id = R.id.text_view_incomplete_entry;
      TextView textViewIncompleteEntry = rootView.findViewById(id);
      if (textViewIncompleteEntry == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This return is the only normal exit; the cast assumes the layout's root element is a
      // RelativeLayout.
      return new CustomDialogIncompleteFailureReasonEntryBinding((RelativeLayout) rootView,
          textActionGoBack, textActionProceed, textViewIncompleteEntry, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
