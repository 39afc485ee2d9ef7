/*
 * Binds five ViewModel classes into a Dagger multibound map keyed by ViewModelKey. A consumer can
 * inject the map with Provider values to get a new instance on each lookup of an unscoped
 * ViewModel. Each class bound here needs an @Inject constructor or another binding, or compilation
 * fails.
 */
package weldadex.swiftninja.mvvm.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentViewModel
import weldadex.swiftninja.mvvm.ui.dev.DebugViewModel
import weldadex.swiftninja.mvvm.ui.dev.DevMenuViewModel
import weldadex.swiftninja.mvvm.ui.login.LoginViewModel
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointViewModel

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PhotoAttachmentViewModel::class)
    abstract fun bindPhotoAttachmentViewModel(viewModel: PhotoAttachmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DebugViewModel::class)
    abstract fun bindDebugViewModel(viewModel: DebugViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DevMenuViewModel::class)
    abstract fun bindDevMenuViewModel(viewModel: DevMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WaypointViewModel::class)
    abstract fun bindWaypointViewModel(viewModel: WaypointViewModel): ViewModel
}
