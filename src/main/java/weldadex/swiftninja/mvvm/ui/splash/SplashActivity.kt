/*
 * Shows a timed result screen and then forwards to a target activity. onCreate reads the route id.
 * Only when it is nonzero does it colour and label the screen through displaySplashView and
 * schedule a one-shot timer task that launches the target after DELAY_MILLIS. onStop cancels the
 * timer and clears timerUntilTarget, so a later onResume launches the target at once. onResume
 * also launches at once when no timer was ever set, which is the zero-route case.
 */
package weldadex.swiftninja.mvvm.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Timer
import java.util.TimerTask
import weldadex.swiftninja.R
import weldadex.swiftninja.databinding.ActivitySplashBinding
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.enums.SplashViewType
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity

class SplashActivity : BaseActivity () {
    private lateinit var binding: ActivitySplashBinding
    private var routeId = 0
    private var timerUntilTarget: TimerTask? = null
    private var timer: Timer? = null

    protected override fun initViewBinding() {
        binding = ActivitySplashBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    protected override fun getContentView(): View = binding.layoutContent

    protected override fun initializeViewModel() {}

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeId = intent.getIntExtra("routeId", 0)
        // A zero route id, which is also the default when the extra is missing, skips the content
        // and the timer, so onResume forwards straight to WaypointActivity.
        if(routeId != 0 ) {
            // The splashViewType extra must be present and be a SplashViewType, or this cast
            // throws.
            val (bgColor, heading, label) = displaySplashView(intent.getSerializableExtra("splashViewType") as SplashViewType)
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, bgColor))
            binding.textViewHeader.text = getString(heading)
            binding.textViewSubheader.text = getString(label)
            val task =
                object : TimerTask() {
                    override fun run() {
                        // Runs on the timer's own thread; a missing or non-Class activityTarget
                        // falls back to WaypointActivity.
                        initiateTargetActivity(intent.getSerializableExtra("activityTarget") as? Class<*>)
                    }
                }
            // The Timer is kept so that onStop can cancel it along with the task.
            timer = Timer().apply { schedule(task, DELAY_MILLIS) }
            timerUntilTarget = task
        }
    }

    override fun onResume() {
        super.onResume()
        if(timerUntilTarget == null) {
            // such is the case when the timer was killed by onStop()
            initiateTargetActivity(if (routeId != 0) intent.getSerializableExtra("activityTarget") as? Class<*> else null)
        }
    }

    override fun onStop() {
        timerUntilTarget?.cancel()
        timer?.cancel()
        // Nulling the task makes the next onResume launch the target immediately instead of
        // restarting the two-second wait.
        timerUntilTarget = null
        super.onStop()
    }

    /**
     * Back is swallowed, so the user cannot leave before the screen forwards.
     */
    override fun onBackPressed() {}

    private fun initiateTargetActivity(targetActivityClass: Class<*>?) {
        // NEW_TASK with CLEAR_TASK removes this screen and everything beneath it, so Back from the
        // target cannot return here; routeId is passed along.
        startActivity(Intent(this,targetActivityClass ?: WaypointActivity::class.java)
            .putExtra("routeId",routeId)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    companion object {
        const val DELAY_MILLIS: Long = 2000L
        const val LOG_TAG: String = "SPLASH_ACTIVITY"

        /**
         * Maps each result type to colour, heading and subheading resource ids. Every type uses
         * success_label as its subheading, and DELIVERY_FAIL alone uses the red border colour.
         */
        fun displaySplashView(viewType: SplashViewType): Triple<Int,Int,Int> {
            // Triple order: Background color, Heading, Subheading
            return when(viewType) {
                SplashViewType.DELIVERY_SUCCESS -> Triple(R.color.delivery_success_bg,R.string.success_header,R.string.success_label)
                SplashViewType.DELIVERY_PARTIAL -> Triple(R.color.delivery_partial_success_bg,R.string.partial_success_header,R.string.success_label)
                SplashViewType.PICKUP_SUCCESS -> Triple(R.color.delivery_success_bg,R.string.success_pickup_header,R.string.success_label)
                SplashViewType.PARCEL_TRANSFER_SUCCESS -> Triple(R.color.delivery_success_bg,R.string.transfer_success,R.string.success_label)
                SplashViewType.DELIVERY_FAIL -> Triple(R.color.border_color_red,R.string.receipt_delivery_failed,R.string.success_label)
            }
        }
    }
}
