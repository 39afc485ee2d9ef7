/*
 * Lets dagger.android inject DevMenuActivity by declaring a subcomponent for it and binding that
 * subcomponent's factory into the map of injector factories keyed by class.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import weldadex.swiftninja.mvvm.ui.dev.DevMenuActivity;

@Module(
    subcomponents = ActivityBuilder_ContributeDevMenuActivity.DevMenuActivitySubcomponent.class
)
public abstract class ActivityBuilder_ContributeDevMenuActivity {
  private ActivityBuilder_ContributeDevMenuActivity() {}

  /**
   * The factory is looked up by DevMenuActivity.class at injection time; no other module may
   * contribute the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(DevMenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevMenuActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DevMenuActivitySubcomponent extends AndroidInjector<DevMenuActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevMenuActivity> {}
  }
}
