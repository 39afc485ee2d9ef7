/*
 * Routes debounced clicks on the continue-scan and end-scan views to an
 * IncompleteScanDpCustomDialog's onClickContinueScan and onClickEndScan. The two views are kept so
 * unbind can remove their listeners and drop the references. unbind throws IllegalStateException
 * if the bindings are already cleared.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class IncompleteScanDpCustomDialog_ViewBinding implements Unbinder {
    private IncompleteScanDpCustomDialog target;

    private View nullView;
    private View nullView2;

    public IncompleteScanDpCustomDialog_ViewBinding(final IncompleteScanDpCustomDialog target, View source) {
        this.target = target;

        // findRequiredView fails at bind time if the layout lacks this id, rather than at the
        // first tap.
        nullView = Utils.findRequiredView(source, R.id.text_continue_scan, "method 'onClickContinueScan'");
        nullView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContinueScan();
            }
        });
        nullView2 = Utils.findRequiredView(source, R.id.text_end_scan, "method 'onClickEndScan'");
        nullView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEndScan();
            }
        });
    }

    @Override
    public void unbind() {
        IncompleteScanDpCustomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners stops late taps from calling into a dialog whose bindings are
        // gone.
        nullView.setOnClickListener(null);
        nullView = null;
        nullView2.setOnClickListener(null);
        nullView2 = null;
    }
}
