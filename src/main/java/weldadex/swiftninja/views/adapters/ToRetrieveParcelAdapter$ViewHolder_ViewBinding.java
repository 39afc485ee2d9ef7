package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Connects a ToRetrieveParcelAdapter.ViewHolder to its row layout. The constructor finds the row
 * container, three text views and the action image by id, failing fast if any is absent or of the
 * wrong type. It also reads the colors, icons and status strings that onBindViewHolder applies.
 * unbind clears only the five view fields, and a second call throws.
 */
public class ToRetrieveParcelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its nulling is the "already cleared"
   * marker.
   */
  private ToRetrieveParcelAdapter.ViewHolder target;

  public ToRetrieveParcelAdapter$ViewHolder_ViewBinding(ToRetrieveParcelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the holder field in the exception thrown when the lookup fails.
    target.layoutParcelToRetrieve = Utils.findRequiredViewAsType(source, R.id.layout_parcel_to_retrieve, "field 'layoutParcelToRetrieve'", RelativeLayout.class);
    target.textParcelName = Utils.findRequiredViewAsType(source, R.id.text_parcel_name_to_retrieve, "field 'textParcelName'", TextView.class);
    target.textDone = Utils.findRequiredViewAsType(source, R.id.text_parcel_done_to_retrieve, "field 'textDone'", TextView.class);
    target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_id_to_retrieve, "field 'textParcelId'", TextView.class);
    target.imageViewParcelAction = Utils.findRequiredViewAsType(source, R.id.image_parcel_to_retrieve, "field 'imageViewParcelAction'", ImageView.class);
    // Colors and drawables go through ContextCompat with the row's context, so they come from that
    // context's resources and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorDarkGreen = ContextCompat.getColor(context, R.color.background_dark_green);
    target.resColorRed = ContextCompat.getColor(context, R.color.background_red);
    target.resColorNavy = ContextCompat.getColor(context, R.color.new_navy_blue_bg);
    target.resColorLightBlue = ContextCompat.getColor(context, R.color.bg_light_blue);
    target.resColorWhite = ContextCompat.getColor(context, R.color.background_white);
    // Each holder gets its own drawable references from this lookup; bind code only assigns them
    // to the image view.
    target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
    target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
    target.resStringDone = res.getString(R.string.text_done_add_parcel);
    target.resStringFailed = res.getString(R.string.text_failed);
  }

  @Override
  public void unbind() {
    ToRetrieveParcelAdapter.ViewHolder target = this.target;
    // Throwing here makes double unbinding an explicit error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resource fields such as resColorNavy are left as they are; only view references are
    // released.
    target.layoutParcelToRetrieve = null;
    target.textParcelName = null;
    target.textDone = null;
    target.textParcelId = null;
    target.imageViewParcelAction = null;
  }
}
