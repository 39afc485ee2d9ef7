/*
 * Shows a developer menu with one switch that mirrors DevMenuViewModel's mTrueTimeEnabled and
 * sends each change back through setTrueTime. The switch is set once in onCreate and never re-read
 * from the view model.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import weldadex.swiftninja.databinding.ActivityDevMenuBinding
import weldadex.swiftninja.mvvm.ViewModelFactory
import weldadex.swiftninja.mvvm.base.BaseActivity

class DevMenuActivity : BaseActivity() {

    private val LOG_TAG: String = "DEV_MENU"

    @Inject
    lateinit var viewModel: DevMenuViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityDevMenuBinding

    override fun initializeViewModel() {
        // Replaces the injected instance with the one held by ViewModelProviders, looked up by the
        // injected object's runtime class, so injection must happen first.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(viewModel::class.java)
    }

    override fun initViewBinding() {
        binding = ActivityDevMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Needs initViewBinding to have run, or reading the lateinit binding throws.
     */
    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The switch is set before its listener is attached, so the initial value does not trigger
        // setTrueTime.
        renderUi()
        attachListeners()
    }

    override fun observeViewModel() {}

    private fun renderUi() {
        binding.switchTrueTimeToggle.isChecked = viewModel.mTrueTimeEnabled
    }

    private fun attachListeners() {
        binding.switchTrueTimeToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTrueTime(isChecked)
        }
    }
}
