/*
 * Looks up TestActivity's content root and connection text view by id and stores them into its
 * fields. unbind nulls both and throws if called again after the target has been cleared.
 */
package weldadex.swiftninja.views.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mTvConnection = Utils.findRequiredViewAsType(source, R.id.tv_connection, "field 'mTvConnection'", TextView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind reaches the exception above.
    this.target = null;

    target.mLayoutContent = null;
    target.mTvConnection = null;
  }
}
