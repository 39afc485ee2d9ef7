package weldadex.swiftninja.mvvm.base

import androidx.lifecycle.ViewModel

/**
 * Common parent for view models that adds nothing to ViewModel.
 */
abstract class BaseViewModel : ViewModel()
