package weldadex.swiftninja.mvvm.ui.base

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager whose only change is disabling predictive item animations.
 */
class NVLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

  /*
  Predictive item animations are always turned off for this layout manager.
   */
  override fun supportsPredictiveItemAnimations(): Boolean {
    return false;
  }
}
