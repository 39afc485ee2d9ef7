/*
 * Fills ScannerTab's four bound view fields from the inflated layout by id, using required lookups
 * that fail with the field's name if a view is missing or has the wrong type. No listeners are
 * set, so unbind only clears the fields and forgets the target. A second call throws.
 */
package weldadex.swiftninja.views.slidingtab.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class ScannerTab_ViewBinding implements Unbinder {
  private ScannerTab target;

  public ScannerTab_ViewBinding(ScannerTab target, View source) {
    this.target = target;

    // The type check makes sure the input field really is a FilterEmojiEditText.
    target.mEditTextScanInput = Utils.findRequiredViewAsType(source, R.id.edit_text_scan_input, "field 'mEditTextScanInput'", FilterEmojiEditText.class);
    target.mLayoutGreeting = Utils.findRequiredViewAsType(source, R.id.layout_greeting, "field 'mLayoutGreeting'", LinearLayout.class);
    target.mLayoutStartRoute = Utils.findRequiredViewAsType(source, R.id.layout_start_route, "field 'mLayoutStartRoute'", LinearLayout.class);
    target.mScannerGreetingText = Utils.findRequiredViewAsType(source, R.id.text_view_scanner_greeting, "field 'mScannerGreetingText'", TextView.class);
  }

  @Override
  public void unbind() {
    ScannerTab target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextScanInput = null;
    target.mLayoutGreeting = null;
    target.mLayoutStartRoute = null;
    target.mScannerGreetingText = null;
  }
}
