/*
 * Binds the custom_dialog_find_verification_code layout, a RelativeLayout root containing a table,
 * a table row, a go-back text, a second-point text and a title, to typed final fields. Both
 * inflate overloads pass the built tree to bind. bind resolves the five children in a set order
 * and throws, naming the first absent ID, so a returned binding has every field set.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * The private constructor means instances come only from bind or from inflate through bind.
 */
public final class CustomDialogFindVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout table;

  /**
   * Found by ID from the root like every other field, not from inside table, so the binding does
   * not depend on where the row sits in the tree.
   */
  @NonNull
  public final TableRow tableRowThird;

  @NonNull
  public final TextView textButtonGoBack;

  @NonNull
  public final TextView textSecondPoint;

  @NonNull
  public final TextView title;

  private CustomDialogFindVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout table, @NonNull TableRow tableRowThird,
      @NonNull TextView textButtonGoBack, @NonNull TextView textSecondPoint,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.table = table;
    this.tableRowThird = tableRowThird;
    this.textButtonGoBack = textButtonGoBack;
    this.textSecondPoint = textSecondPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFindVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFindVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView below adds the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_find_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFindVerificationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups go table, table_row_third, text_button_go_back, text_second_point, then title, and
    // the first null ends the block, so only that ID is reported.
    missingId: {
      id = R.id.table;
      TableLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.table_row_third;
      TableRow tableRowThird = rootView.findViewById(id);
      if (tableRowThird == null) {
        break missingId;
      }

      id = R.id.text_button_go_back;
      TextView textButtonGoBack = rootView.findViewById(id);
      if (textButtonGoBack == null) {
        break missingId;
      }

      id = R.id.text_second_point;
      TextView textSecondPoint = rootView.findViewById(id);
      if (textSecondPoint == null) {
        break missingId;
      }

      // If more than one view in the tree carries this ID, findViewById returns the first one its
      // traversal meets.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The RelativeLayout cast is checked here, so a
      // root of another type throws ClassCastException.
      return new CustomDialogFindVerificationCodeBinding((RelativeLayout) rootView, table,
          tableRowThird, textButtonGoBack, textSecondPoint, title);
    }
    // Converts the failed ID to its resource name for the message; an ID unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
