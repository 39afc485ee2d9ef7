/*
 * Makes activities run Dagger injection, view binding, view model setup and view model
 * observation, in that order, before the superclass onCreate.
 */
package weldadex.swiftninja.mvvm.base

import android.os.Bundle

import dagger.android.AndroidInjection

abstract class BaseActivity : weldadex.swiftninja.views.activities.BaseActivity(), BaseView {

    protected lateinit var baseViewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        initViewBinding()
        initializeViewModel()
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    protected abstract fun initViewBinding()

    protected abstract fun initializeViewModel()

    abstract fun observeViewModel()

}
