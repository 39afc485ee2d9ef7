/*
 * Connects a GeneralApiErrorDialog's go-back and try-again views to its goBack and tryAgain
 * methods through debouncing click listeners. It keeps both views so unbind can detach the
 * listeners and drop the references. A second unbind throws IllegalStateException.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GeneralApiErrorDialog_ViewBinding implements Unbinder {
    private GeneralApiErrorDialog target;

    private View nullView0;
    private View nullView1;

    public GeneralApiErrorDialog_ViewBinding(final GeneralApiErrorDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, and the description string
        // names the method in that error, so a layout mismatch fails at bind time.
        nullView0 = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'goBack'");
        nullView0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        nullView1 = Utils.findRequiredView(source, R.id.text_action_try_again, "method 'tryAgain'");
        nullView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tryAgain();
            }
        });
    }

    @Override
    public void unbind() {
        GeneralApiErrorDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the listeners are cleared, so the check above fails on any
        // repeat call.
        this.target = null;

        nullView0.setOnClickListener(null);
        nullView0 = null;
        nullView1.setOnClickListener(null);
        nullView1 = null;
    }
}
