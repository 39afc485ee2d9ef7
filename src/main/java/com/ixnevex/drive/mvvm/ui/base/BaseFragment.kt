/*
 * Abstract base fragment: onCreate runs the subclass injection hook and then its presenter hook,
 * and onCreateView inflates the layout id the subclass returns.
 */
package com.ixnevex.drive.mvvm.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import weldadex.swiftninja.mvvm.base.BaseView
import weldadex.swiftninja.mvvm.base.BaseViewModel

abstract class BaseFragment : Fragment(), BaseView {

    protected var baseViewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first, so fields it fills are ready when initializePresenter runs.
        initializeDagger()
        initializePresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId(): Int

    protected abstract fun initializeDagger()

    protected abstract fun initializePresenter()

}
