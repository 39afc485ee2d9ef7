/*
 * Makes WaypointActivity injectable through dagger.android: a subcomponent is declared for it, and
 * its factory is entered into the injector map under the activity's class.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;

@Module(
    subcomponents = ActivityBuilder_ContributeWaypointActivity.WaypointActivitySubcomponent.class
)
public abstract class ActivityBuilder_ContributeWaypointActivity {
  private ActivityBuilder_ContributeWaypointActivity() {}

  /**
   * At injection time the map is looked up by WaypointActivity.class to reach this subcomponent
   * factory; each key may appear only once.
   */
  @Binds
  @IntoMap
  @ClassKey(WaypointActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaypointActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WaypointActivitySubcomponent extends AndroidInjector<WaypointActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WaypointActivity> {}
  }
}
