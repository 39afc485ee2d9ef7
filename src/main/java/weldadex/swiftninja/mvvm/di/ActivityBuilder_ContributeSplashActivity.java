/*
 * Gives SplashActivity its own Dagger subcomponent and registers the subcomponent's factory in the
 * class-keyed map that dagger.android uses to find an injector for each activity.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;

@Module(
    subcomponents = ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityBuilder_ContributeSplashActivity {
  private ActivityBuilder_ContributeSplashActivity() {}

  /**
   * Aliases the subcomponent factory as AndroidInjector.Factory<?> under SplashActivity.class;
   * duplicate keys are rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
