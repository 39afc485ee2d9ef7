/*
 * Shows a debug screen with driver, system, clock, route-sync, version and connectivity details
 * taken from DebugViewModel and NetworkUtil. onCreate reads binding and viewModel right after
 * super.onCreate, so both must be set by then, or the lateinit access throws. Static values are
 * written once in onCreate. Route IDs and the three ping results are observed, so their text views
 * update whenever those values change.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import weldadex.swiftninja.databinding.ActivityDebugBinding
import weldadex.swiftninja.mvvm.ViewModelFactory
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.DateTimeUtil
import weldadex.swiftninja.utils.NetworkUtil

class DebugActivity : BaseActivity() {

  companion object {
    const val LOG_TAG = "DEBUG_ACTIVITY"
  }

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  lateinit var viewModel: DebugViewModel

  override fun initializeViewModel() {
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(DebugViewModel::class.java)
  }

  override fun observeViewModel() {
    // Route IDs are shown comma-separated: [12, 7] becomes "12, 7", and an empty list leaves the
    // text blank.
    observe(viewModel.routeIds) { routeIds ->
      binding.routeIdInfo.text = routeIds.joinToString(", ")
    }
    observe(viewModel.pingInternetMillis) { ping ->
      binding.pingInternetInfo.text = ping
    }
    observe(viewModel.pingAPIMillis) { ping ->
      binding.pingNvInfo.text = ping
    }
    observe(viewModel.pingRouteSyncMillis) { ping ->
      binding.pingRouteSyncInfo.text = ping
    }
  }

  override fun initViewBinding() {
    // This must run before getContentView, which returns a view from this binding.
    binding = ActivityDebugBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun getContentView(): View {
    return binding.layoutContent
  }

  private lateinit var binding: ActivityDebugBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.driverIdInfo.text = viewModel.driverId.toString()
    binding.systemIdInfo.text = viewModel.systemId
    binding.systemTimeInfo.text = viewModel.systemDate.toString()
    binding.trueTimeInfo.text = viewModel.inferredDate.toString()
    // Drift is shown as a formatted duration rather than raw milliseconds.
    binding.driftInfo.text = DateTimeUtil.formatDurationMillis(viewModel.driftMillis)
    binding.routeSyncInfo.text = viewModel.lastRouteSyncStatus
    binding.applicationVersionInfo.text = viewModel.appVersion
    binding.androidVersionInfo.text = viewModel.osVersion
    binding.phoneModelInfo.text = viewModel.phoneModel
    // Connectivity status and network type share one line, with the type in parentheses.
    binding.connectionInfo.text =
        "${NetworkUtil.connectivityStatusAsString(this)} (${NetworkUtil.getNetworkType(this)})"
  }
}
