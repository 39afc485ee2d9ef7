/*
 * Fills CameraTab's bound fields from the inflated layout by id, connects the focus frame's touch
 * events to onTouchFocusView, and reads the failure string once. The lookups are "required" ones,
 * so a missing view stops binding with an error that names the field. unbind reverses this by
 * clearing the fields and the listener, and it may run only once.
 */
package weldadex.swiftninja.views.slidingtab.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

public class CameraTab_ViewBinding implements Unbinder {
  private CameraTab target;

  /**
   * Holds the focus frame view so unbind can detach its touch listener.
   */
  private View view2131296421;

  public CameraTab_ViewBinding(final CameraTab target, View source) {
    this.target = target;

    View view;
    target.mLayoutGreeting = Utils.findRequiredViewAsType(source, R.id.layout_greeting, "field 'mLayoutGreeting'", LinearLayout.class);
    target.mLayoutStartRoute = Utils.findRequiredViewAsType(source, R.id.layout_start_route, "field 'mLayoutStartRoute'", LinearLayout.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'surfaceView'", SurfaceView.class);
    target.mLayoutPreview = Utils.findRequiredViewAsType(source, R.id.layout_camera_preview, "field 'mLayoutPreview'", RelativeLayout.class);
    // Looked up once as a plain View and then cast, so one reference serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.camera_focus_frame_view, "field 'focusFrameView' and method 'onTouchFocusView'");
    target.focusFrameView = Utils.castView(view, R.id.camera_focus_frame_view, "field 'focusFrameView'", CameraFocusFrameView.class);
    view2131296421 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's return value is passed straight back, so the event is consumed whenever
        // that method says so.
        return target.onTouchFocusView(v, event);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read at bind time, so the string follows the configuration of the view's context.
    target.resStringFailedToDecode = res.getString(R.string.text_failed_to_decode);
  }

  @Override
  public void unbind() {
    CameraTab target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutGreeting = null;
    target.mLayoutStartRoute = null;
    target.surfaceView = null;
    target.mLayoutPreview = null;
    target.focusFrameView = null;

    // Detaches the listener so the view no longer refers to the fragment.
    view2131296421.setOnTouchListener(null);
    view2131296421 = null;
  }
}
