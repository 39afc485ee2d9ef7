/*
 * Binds GrabParcelCostFragment's two text views by id and loads its weight-unit string when
 * constructed; unbind nulls the two view fields and throws if it is called a second time.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabParcelCostFragment_ViewBinding implements Unbinder {
    private GrabParcelCostFragment target;

    public GrabParcelCostFragment_ViewBinding(GrabParcelCostFragment target, View source) {
        this.target = target;

        target.mTextParcelInfo = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_info, "field 'mTextParcelInfo'", TextView.class);
        target.mTextTotalParcelCost = Utils.findRequiredViewAsType(source, R.id.text_view_total_parcel_cost, "field 'mTextTotalParcelCost'", TextView.class);

        // The unit string is read once, from the context of the inflated layout.
        target.resStringWeightKg = source.getContext().getResources().getString(R.string.text_weight_kg);
    }

    @Override
    public void unbind() {
        GrabParcelCostFragment target = this.target;
        // Guards against a second unbind after the fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextParcelInfo = null;
        target.mTextTotalParcelCost = null;
    }
}
