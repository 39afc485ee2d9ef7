/*
 * Binds the confirm layout. inflate builds R.layout.fragment_odp_confirm and hands its root to
 * bind, which looks up one GridLayout and five TextViews by id in the order the fields are
 * declared. It wraps them with the RelativeLayout root. The first id not found ends the search and
 * is reported in a NullPointerException.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class FragmentOdpConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout layoutSettings;

  @NonNull
  public final TextView textLabelCheckSettings;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textSizeLabel;

  @NonNull
  public final TextView textStampId;

  @NonNull
  public final TextView textStampIdLabel;

  private FragmentOdpConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout layoutSettings, @NonNull TextView textLabelCheckSettings,
      @NonNull TextView textSize, @NonNull TextView textSizeLabel, @NonNull TextView textStampId,
      @NonNull TextView textStampIdLabel) {
    this.rootView = rootView;
    this.layoutSettings = layoutSettings;
    this.textLabelCheckSettings = textLabelCheckSettings;
    this.textSize = textSize;
    this.textSizeLabel = textSizeLabel;
    this.textStampId = textStampId;
    this.textStampIdLabel = textStampIdLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOdpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOdpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_odp_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOdpConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit. Every failed lookup breaks out to the shared
    // throw below, so all six checks use one error path and the constructor runs only when none
    // failed.
    missingId: {
      id = R.id.layout_settings;
      GridLayout layoutSettings = rootView.findViewById(id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.text_label_check_settings;
      TextView textLabelCheckSettings = rootView.findViewById(id);
      if (textLabelCheckSettings == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_size_label;
      TextView textSizeLabel = rootView.findViewById(id);
      if (textSizeLabel == null) {
        break missingId;
      }

      // R.id.text_stamp_id is the same integer the attach-stamp binding uses, but findViewById
      // searches only under this rootView, so each binding finds the view in its own layout.
      id = R.id.text_stamp_id;
      TextView textStampId = rootView.findViewById(id);
      if (textStampId == null) {
        break missingId;
      }

      id = R.id.text_stamp_id_label;
      TextView textStampIdLabel = rootView.findViewById(id);
      if (textStampIdLabel == null) {
        break missingId;
      }

      return new FragmentOdpConfirmBinding((RelativeLayout) rootView, layoutSettings,
          textLabelCheckSettings, textSize, textSizeLabel, textStampId, textStampIdLabel);
    }
    // If text_size_label were absent, id would still hold R.id.text_size_label at this point, so
    // the message would name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
