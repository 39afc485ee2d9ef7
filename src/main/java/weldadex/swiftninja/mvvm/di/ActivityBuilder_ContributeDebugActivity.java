/*
 * Registers a Dagger subcomponent for DebugActivity so dagger.android can inject it: the
 * subcomponent's factory is bound into the activity-class-keyed injector map.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import weldadex.swiftninja.mvvm.ui.dev.DebugActivity;

@Module(
    subcomponents = ActivityBuilder_ContributeDebugActivity.DebugActivitySubcomponent.class
)
public abstract class ActivityBuilder_ContributeDebugActivity {
  private ActivityBuilder_ContributeDebugActivity() {}

  /**
   * The factory itself is exposed as AndroidInjector.Factory<?> under the DebugActivity.class key;
   * Dagger allows each map key only once.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugActivity> {}
  }
}
