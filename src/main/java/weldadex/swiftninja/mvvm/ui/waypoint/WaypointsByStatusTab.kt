/*
 * Displays one tab of the waypoint list, with a WaypointListAdapter built for the tab position
 * given at creation. newInstance stores the position in the arguments, onCreate reads it back, and
 * onViewCreated builds the adapter from it. The adapter also gets the activity-scoped
 * WaypointViewModel, so every tab shares one view model. The adapter's countdown timer is removed
 * in onPause and resumed in onResume.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import weldadex.swiftninja.databinding.TabLayoutWaypointsByStatusBinding
import weldadex.swiftninja.mvvm.adapter.WaypointListAdapter
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.wrappers.Log

class WaypointsByStatusTab : Fragment() {
    private lateinit var adapter: WaypointListAdapter
    private lateinit var binding: TabLayoutWaypointsByStatusBinding
    private val viewModel: WaypointViewModel by activityViewModels()
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var tabPosition by Delegates.notNull<Int>()

    companion object {
        const val LOG_TAG = "WAYPOINT_TAB_BY_STATUS"

        fun newInstance(tabPosition: Int) = WaypointsByStatusTab().apply {
            arguments = bundleOf(Pair("tabPosition", tabPosition))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(LOG_TAG, "Creating fragment")
        binding = TabLayoutWaypointsByStatusBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the position stays unset, and initViews then throws when it reads it.
        if (arguments != null) {
            tabPosition = requireArguments().getInt("tabPosition", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // initViews must run first, since it creates the adapter; the adapter gets the view's
        // lifecycle owner rather than the fragment itself.
        adapter.attachListeners(viewLifecycleOwner)
    }

    override fun onPause() {
        super.onPause()
        adapter.removeCountdownTimer()
    }

    override fun onResume() {
        super.onResume()
        adapter.resumeCountdownTimer()
    }

    private fun initViews() {
        adapter = WaypointListAdapter(requireContext(), viewModel, tabPosition)
        binding.apply {
            val llm = NVLinearLayoutManager(context).apply { this.orientation = RecyclerView.VERTICAL }
            recyclerViewWaypointList.layoutManager = llm
            // Fixed size lets RecyclerView skip re-measuring the list itself when item contents
            // change.
            recyclerViewWaypointList.setHasFixedSize(true)
            recyclerViewWaypointList.adapter = adapter
        }
    }
}
