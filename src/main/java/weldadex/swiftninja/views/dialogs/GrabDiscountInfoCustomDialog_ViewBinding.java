/*
 * Fills a GrabDiscountInfoCustomDialog's two text-view fields from the inflated view and its
 * discount format string from resources. It routes clicks on the proceed view to onClickOk. unbind
 * clears the view fields and the click listener but leaves the string field set, and it throws if
 * called twice.
 */
package weldadex.swiftninja.views.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabDiscountInfoCustomDialog_ViewBinding implements Unbinder {
    private GrabDiscountInfoCustomDialog target;

    /**
     * Held so unbind can remove the proceed view's listener.
     */
    private View nullView;

    public GrabDiscountInfoCustomDialog_ViewBinding(final GrabDiscountInfoCustomDialog target, View source) {
        this.target = target;

        target.mTextDiscountAmount = Utils.findRequiredViewAsType(source, R.id.text_view_discount_amount, "field 'mTextDiscountAmount'", TextView.class);
        target.mTextGrabMessage = Utils.findRequiredViewAsType(source, R.id.text_view_grab_message, "field 'mTextGrabMessage'", TextView.class);
        nullView = Utils.findRequiredView(source, R.id.text_action_proceed, "method 'onClickOk'");
        nullView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOk();
            }
        });
        // The string resource is read through the source view's context, so it follows that
        // context's configuration, such as locale.
        Context context = source.getContext();
        target.resStringDiscountAmount = context.getResources().getString(R.string.text_discount_amount);
    }

    @Override
    public void unbind() {
        GrabDiscountInfoCustomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextDiscountAmount = null;
        target.mTextGrabMessage = null;

        // Removing the listener stops later taps from reaching a dialog that has been unbound.
        nullView.setOnClickListener(null);
        nullView = null;
    }
}
