/*
 * Binds one daily breakdown entry: a LinearLayout root holding nine text views for a date title,
 * success and failed counts, and six parcel size buckets. bind finds them in the order of their
 * resource names, which differs from size order, and constructs the binding only if all nine
 * exist. The first absent id in that lookup order decides the exception message.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class DailyBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDateTitle;

  @NonNull
  public final TextView textFailedParcels;

  /**
   * The size fields are declared, passed and assigned in name order L, M, S, Xl, Xs, Xxl rather
   * than size order, so code that walks sizes in order must name the fields explicitly.
   */
  @NonNull
  public final TextView textParcelsSizeL;

  @NonNull
  public final TextView textParcelsSizeM;

  @NonNull
  public final TextView textParcelsSizeS;

  @NonNull
  public final TextView textParcelsSizeXl;

  @NonNull
  public final TextView textParcelsSizeXs;

  @NonNull
  public final TextView textParcelsSizeXxl;

  @NonNull
  public final TextView textSuccessParcels;

  /**
   * Argument order here must match the call in bind: every parameter but the root is a TextView,
   * so a swapped pair would still compile and show values in the wrong views.
   */
  private DailyBreakdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDateTitle, @NonNull TextView textFailedParcels,
      @NonNull TextView textParcelsSizeL, @NonNull TextView textParcelsSizeM,
      @NonNull TextView textParcelsSizeS, @NonNull TextView textParcelsSizeXl,
      @NonNull TextView textParcelsSizeXs, @NonNull TextView textParcelsSizeXxl,
      @NonNull TextView textSuccessParcels) {
    this.rootView = rootView;
    this.textDateTitle = textDateTitle;
    this.textFailedParcels = textFailedParcels;
    this.textParcelsSizeL = textParcelsSizeL;
    this.textParcelsSizeM = textParcelsSizeM;
    this.textParcelsSizeS = textParcelsSizeS;
    this.textParcelsSizeXl = textParcelsSizeXl;
    this.textParcelsSizeXs = textParcelsSizeXs;
    this.textParcelsSizeXxl = textParcelsSizeXxl;
    this.textSuccessParcels = textSuccessParcels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_breakdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyBreakdownItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported; if text_date_title and text_success_parcels
      // were both missing, the break happens at the first and the message names text_date_title.
      id = R.id.text_date_title;
      TextView textDateTitle = rootView.findViewById(id);
      if (textDateTitle == null) {
        break missingId;
      }

      id = R.id.text_failed_parcels;
      TextView textFailedParcels = rootView.findViewById(id);
      if (textFailedParcels == null) {
        break missingId;
      }

      // Size lookups run l, m, s, xl, xs, xxl; with xs and xxl both absent, the break comes at
      // text_parcels_size_xs after xl has been found.
      id = R.id.text_parcels_size_l;
      TextView textParcelsSizeL = rootView.findViewById(id);
      if (textParcelsSizeL == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_m;
      TextView textParcelsSizeM = rootView.findViewById(id);
      if (textParcelsSizeM == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_s;
      TextView textParcelsSizeS = rootView.findViewById(id);
      if (textParcelsSizeS == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_xl;
      TextView textParcelsSizeXl = rootView.findViewById(id);
      if (textParcelsSizeXl == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_xs;
      TextView textParcelsSizeXs = rootView.findViewById(id);
      if (textParcelsSizeXs == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_xxl;
      TextView textParcelsSizeXxl = rootView.findViewById(id);
      if (textParcelsSizeXxl == null) {
        break missingId;
      }

      id = R.id.text_success_parcels;
      TextView textSuccessParcels = rootView.findViewById(id);
      if (textSuccessParcels == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the root cast is the last
      // check and throws ClassCastException for a root that is not a LinearLayout.
      return new DailyBreakdownItemBinding((LinearLayout) rootView, textDateTitle, textFailedParcels,
          textParcelsSizeL, textParcelsSizeM, textParcelsSizeS, textParcelsSizeXl,
          textParcelsSizeXs, textParcelsSizeXxl, textSuccessParcels);
    }
    // id still holds the constant of the lookup that returned null, since each assignment precedes
    // its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
