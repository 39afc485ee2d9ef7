/*
 * Registers six activities with dagger.android. For each @ContributesAndroidInjector method,
 * Dagger generates a subcomponent and an AndroidInjector for the activity type it returns.
 * IAppComponent installs this module through its modules list, so those injectors join the graph
 * at build time.
 */
package weldadex.swiftninja.mvvm.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.dev.DebugActivity
import weldadex.swiftninja.mvvm.ui.dev.DevMenuActivity
import weldadex.swiftninja.mvvm.ui.login.LoginActivity
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity

@Module
abstract class ActivityBuilder {
    /**
     * The method is never called; Dagger reads only its return type. The annotation lists no
     * modules, so the generated subcomponent sees only the bindings of its parent component.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributeWaypointActivity(): WaypointActivity

    @ContributesAndroidInjector
    abstract fun contributePhotoAttachmentActivity(): PhotoAttachmentActivity

    @ContributesAndroidInjector
    abstract fun contributeDebugActivity(): DebugActivity

    @ContributesAndroidInjector
    abstract fun contributeDevMenuActivity(): DevMenuActivity
}
