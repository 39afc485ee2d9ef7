/*
 * Stores an InvalidScanCustomDialog's RecyclerView and proceed LinearLayout into its fields,
 * looking each one up by id and type in the inflated view. No click listeners are set here, so
 * unbind only nulls the two fields; it throws IllegalStateException if called twice.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class InvalidScanCustomDialog_ViewBinding implements Unbinder {
    private InvalidScanCustomDialog target;

    public InvalidScanCustomDialog_ViewBinding(InvalidScanCustomDialog target, View source) {
        this.target = target;

        // Fails immediately if either id is missing or the view has a different type.
        target.mRecyclerViewInvalidScans = Utils.findRequiredViewAsType(source, R.id.recycler_view_invalid_scans, "field 'mRecyclerViewInvalidScans'", RecyclerView.class);
        target.mButtonProceed = Utils.findRequiredViewAsType(source, R.id.button_proceed, "field 'mButtonProceed'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InvalidScanCustomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewInvalidScans = null;
        target.mButtonProceed = null;
    }
}
