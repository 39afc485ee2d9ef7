/*
 * Shows one tab of a waypoint list, chosen by a tab position passed in the fragment arguments,
 * backed by a WaypointViewModel scoped to the host activity. onCreate reads string and drawable
 * resources and the tab position. onViewCreated then builds the RecyclerView and adapter, attaches
 * click and scroll listeners, and subscribes to LiveData. The status banners are redrawn whenever
 * the tab's waypoints or the pods map change, but only once both are present and a route exists.
 * The pending tab also gets scan buttons, a bring-to-top button that shows late counts, an
 * inaccurate-device-time banner and a jump to the last updated waypoint.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import kotlin.properties.Delegates
import weldadex.swiftninja.R
import weldadex.swiftninja.databinding.TabLayoutWaypointsByStatusWithImplendingListBinding
import weldadex.swiftninja.enums.ScanValues
import weldadex.swiftninja.models.Pod
import weldadex.swiftninja.models.Route
import weldadex.swiftninja.models.Waypoint
import weldadex.swiftninja.mvvm.adapter.WaypointListAdapter
import weldadex.swiftninja.mvvm.enums.FragmentId
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.RouteUtil
import weldadex.swiftninja.views.activities.ScanActivity
import weldadex.swiftninja.wrappers.Log

class WaypointsByStatusWithImpendingListTab : Fragment() {
  /**
   * Obtained through activityViewModels, so every fragment of the host activity that asks for it
   * this way shares the same instance and the same LiveData.
   */
  private val viewModel: WaypointViewModel by activityViewModels()

  private lateinit var binding: TabLayoutWaypointsByStatusWithImplendingListBinding
  private lateinit var adapter: WaypointListAdapter
  private lateinit var rotateAnimation: RotateAnimation
  private lateinit var layoutManager: LinearLayoutManager

  /**
   * The notNull delegate throws if this is read before it is set, and it is set only when
   * arguments exist, so an instance not built through newInstance fails in initViews.
   */
  private var tabPosition: Int by Delegates.notNull()
  /**
   * Gates every listener and observer that applies only to the pending tab.
   */
  private var isPendingTab = false
  /**
   * Set in updateLateWaypointsCount and read by the scroll listener, which decides the button's
   * visibility when scrolling stops.
   */
  private var shouldDisplayBringToTop = false

  private lateinit var resStringUnscannedMessage: String
  private lateinit var resStringLateWaypointCount: String
  private lateinit var resStringRunningLateWaypointCount: String
  private lateinit var resStringLateAndRunningLateWaypointCount: String

  private lateinit var resDrawableLateWaypoint: Drawable
  private lateinit var resDrawableRunningLateWaypoint: Drawable

  companion object {
    const val LOG_TAG = "WAYPOINT_TAB_BY_STATUS_IMP"
    /**
     * Stores the position under the same "tabPosition" key that onCreate reads back, and arguments
     * are kept when the fragment is recreated.
     */
    fun newInstance(tabPosition: Int) = WaypointsByStatusWithImpendingListTab().apply {
      val args = Bundle()
      args.putInt("tabPosition", tabPosition)
      arguments = args
    }
  }

  private fun onClickScan() {
    val intent = Intent(activity, ScanActivity::class.java)
    // The cast selects the Serializable overload of putExtra, so a null routeId is still passed as
    // an extra.
    intent.putExtra("routeId", viewModel.routeId as Serializable?)
    intent.putExtra("scanType", ScanValues.VAN_INBOUND_SCAN.name)
    requireActivity().startActivity(intent)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    Log.d(LOG_TAG, "Creating fragment")
    binding = TabLayoutWaypointsByStatusWithImplendingListBinding.inflate(
      inflater, container, false
    )
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    obtainResources()

    if (arguments != null) {
      // Falls back to tab 0 if the key is absent.
      tabPosition = requireArguments().getInt("tabPosition", 0)
      isPendingTab = tabPosition == FragmentId.PENDING_WAYPOINTS.ordinal
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Order matters: initViews creates the lateinit adapter and layoutManager that the listeners
    // and observers use.
    initViews()
    attachListeners()
    observeViewModel()
  }

  private fun obtainResources() {
    resStringUnscannedMessage = getString(R.string.string_unscanned_message)
    resStringLateWaypointCount = getString(R.string.button_late_waypoint_count)
    resStringRunningLateWaypointCount = getString(R.string.button_running_late_waypoint_count)
    resStringLateAndRunningLateWaypointCount = getString(R.string.button_late_and_running_late_waypoint_count)
    // The !! throws if the drawable cannot be loaded.
    resDrawableLateWaypoint = ContextCompat.getDrawable(requireContext(), R.drawable.late_waypoint_bring_to_top_button)!!
    resDrawableRunningLateWaypoint = ContextCompat.getDrawable(requireContext(), R.drawable.running_late_waypoint_bring_to_top_button)!!
  }

  override fun onPause() {
    super.onPause()
    // Stops the adapter's countdown while the tab is not in the foreground, and onResume restarts
    // it.
    adapter.removeCountdownTimer()
  }

  override fun onResume() {
    super.onResume()
    adapter.resumeCountdownTimer()
  }

  private fun initViews() {
    // Rotates from 0 to 3600 degrees around the view's centre over 10000 ms, which is ten turns or
    // one per second, repeating without end; renderUI starts it on the refresh icon.
    rotateAnimation = RotateAnimation(
      0f, 3600f, Animation.RELATIVE_TO_SELF,
      0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    )
    rotateAnimation.duration = 10000
    rotateAnimation.repeatCount = Animation.INFINITE

    val context = requireContext()
    adapter = WaypointListAdapter(context, viewModel, tabPosition)

    layoutManager = NVLinearLayoutManager(context)
    layoutManager.orientation = RecyclerView.VERTICAL
    binding.recyclerViewWaypointList.layoutManager = layoutManager
    // Tells RecyclerView that adapter content changes do not resize the list itself, so it can
    // skip a layout pass.
    binding.recyclerViewWaypointList.setHasFixedSize(true)
    binding.recyclerViewWaypointList.adapter = adapter
  }

  private fun attachListeners() {
    if (isPendingTab) {
      binding.textViewScanNow.setOnClickListener {
        onClickScan()
      }
      binding.linearLayoutActionButtonScan.setOnClickListener {
        onClickScan()
      }
      binding.buttonLateWaypointsBringToTop.setOnClickListener {
        // Scrolls smoothly back to position 0.
        layoutManager.smoothScrollToPosition(
          binding.recyclerViewWaypointList,
          null,
          0
        )
      }
      binding.textActionDismiss.setOnClickListener {
        // Clearing the flag makes the isDeviceTimeInaccurate observer hide the banner.
        viewModel.setIsDeviceTimeInaccurate(false)
      }
      binding.textActionGoToSettings.setOnClickListener {
        requireContext().startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
      }
      binding.recyclerViewWaypointList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // Checked only once scrolling stops: if the first visible index is 3 the button shows,
          // and if it is 0 the button hides.
          if (shouldDisplayBringToTop && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
            binding.buttonLateWaypointsBringToTop.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
          }
          // The inverse of the button: while the time flag is true, the banner shows only when
          // item 0 is the first one visible.
          if (viewModel.isDeviceTimeInaccurate.value == true && newState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.layoutBannerInaccurateDeviceTime.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.GONE else View.VISIBLE
          }
        }
      })
    }
    // Runs for every tab, not just the pending one, bound to the view lifecycle.
    adapter.attachListeners(viewLifecycleOwner)
  }

  private fun observeViewModel() {
    // renderUI needs both the waypoints and the pods map, so each observer reads the other's
    // current value, and nothing renders until both are present and getRoute returns non-null.
    observe(viewLifecycleOwner, viewModel.waypointsByTabId[tabPosition]) { waypoints ->
      if (waypoints == null) {
        return@observe
      }
      val route = viewModel.getRoute()
      if (route != null) {
        this.viewModel.allPodsMap.value?.let {
          this.renderUI(
            waypoints,
            it,
            route
          )
        }
      }
    }

    // Mirrors the waypoint observer so that a pods update also redraws the banners.
    observe(viewLifecycleOwner, this.viewModel.allPodsMap) { podsMap ->
      if (podsMap == null) {
        return@observe
      }
      this.viewModel.getRoute()?.let {
        this.viewModel.waypointsByTabId[tabPosition].value?.let { it1 ->
          this.renderUI(
            it1, podsMap, it
          )
        }
      }
    }

    if (isPendingTab) {
      // The count arrives as a (late, running late) pair, and a null pair leaves the button as it
      // was.
      observe(viewLifecycleOwner, this.viewModel.lateRunningLateCountByTabId[tabPosition]) {
          count -> updateLateWaypointsCount(count)
      }

      observe(viewLifecycleOwner, this.viewModel.jobUpdatedWaypointId) { updatedWaypointId ->
        initScroll(updatedWaypointId)
      }

      observe(viewLifecycleOwner, this.viewModel.isDeviceTimeInaccurate) {
          isInaccurate -> observeDeviceTime(isInaccurate)
      }
    }
  }

  private fun observeDeviceTime(isDeviceTimeInaccurate: Boolean) {
    if (isDeviceTimeInaccurate) {
      binding.layoutBannerInaccurateDeviceTime.visibility = View.VISIBLE
    } else {
      binding.layoutBannerInaccurateDeviceTime.visibility = View.GONE
    }

  }

  private fun renderUI(waypoints: List<Waypoint>, allPodsMap: Map<Long, Pod>, route: Route) {
    // The route-started state drives both the scan button and the unscanned notice.
    val routeStarted = RouteUtil.isRouteStarted(route)
    if (waypoints.isEmpty()) {
      binding.linearLayoutActionButtonScan.visibility = View.GONE
      binding.linearLayoutUnscannedParcelNotification.visibility = View.GONE
      binding.linearLayoutSyncNotification.visibility = View.GONE
    }
    if (!routeStarted) {
      // The scan action is offered only before the route has started.
      binding.linearLayoutActionButtonScan.visibility = View.VISIBLE
    } else {
      binding.linearLayoutActionButtonScan.visibility = View.GONE
    }
    if (WaypointListUtil.hasOfflineJobs(waypoints, allPodsMap)) {
      binding.linearLayoutSyncNotification.visibility = View.VISIBLE
      // Starts the spinner each time offline jobs are found while rendering.
      binding.imageViewRefreshIcon.startAnimation(rotateAnimation)
    } else {
      binding.linearLayoutSyncNotification.visibility = View.GONE
    }
    val unscannedParcelCount = this.viewModel.getUnscannedParcelCount(waypoints)
    // For example, 2 unscanned parcels on a started route fills the message format with 2, while 0
    // parcels or an unstarted route hides it.
    if (unscannedParcelCount > 0 && routeStarted) {
      binding.linearLayoutUnscannedParcelNotification.visibility = View.VISIBLE
      binding.textViewUnscannedCount.text = String.format(resStringUnscannedMessage, unscannedParcelCount)
    } else {
      binding.linearLayoutUnscannedParcelNotification.visibility = View.GONE
    }
  }

  private fun updateLateWaypointsCount(count: Pair<Int, Int>?) {
    if (count == null) {
      return
    }
    val (lateCount, runningLateCount) = count
    // This flag only gates the scroll listener; the button is shown only when scrolling stops.
    shouldDisplayBringToTop = true
    // Branch order matters. (3,1) uses the combined text with the late drawable, (3,0) uses the
    // late text, and (0,1) uses the running-late text and drawable. (0,0) hides the button and
    // clears the flag so the scroll listener cannot show it again.
    when {
      lateCount > 0 && runningLateCount > 0 -> {
        binding.buttonLateWaypointsBringToTop.text = String.format(resStringLateAndRunningLateWaypointCount, lateCount, runningLateCount)
        binding.buttonLateWaypointsBringToTop.background = resDrawableLateWaypoint
      }
      lateCount > 0 -> {
        binding.buttonLateWaypointsBringToTop.text = String.format(resStringLateWaypointCount, lateCount)
        binding.buttonLateWaypointsBringToTop.background = resDrawableLateWaypoint
      }
      runningLateCount > 0 -> {
        binding.buttonLateWaypointsBringToTop.text = String.format(resStringRunningLateWaypointCount, runningLateCount)
        binding.buttonLateWaypointsBringToTop.background = resDrawableRunningLateWaypoint
      }
      else -> {
        shouldDisplayBringToTop = false
        binding.buttonLateWaypointsBringToTop.visibility = View.GONE
      }
    }
  }

  // Scrolls the list to the waypoint whose job was just updated, or to the top if it isn't listed
  private fun initScroll(updatedWaypointIdStr: String?) {
    if (updatedWaypointIdStr == null) {
      return
    }
    // toLong throws NumberFormatException if the id string is not numeric.
    val updatedWaypointId = updatedWaypointIdStr.toLong()
    // Positions come from filteredWaypointsByTabId. A missing list gives 0, and an id that is not
    // found gives -1, which is clamped to 0 below.
    val position = viewModel.filteredWaypointsByTabId[tabPosition].value?.indexOfFirst {
      it.id == updatedWaypointId
    } ?: 0
    // Places the target item 30 pixels below the top edge of the list.
    layoutManager.scrollToPositionWithOffset(if (position >= 0) position else 0, 30)
  }
}
