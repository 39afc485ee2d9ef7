/*
 * Declares a Dagger subcomponent that injects LoginActivity, and registers its factory in the
 * class-keyed map that dagger.android consults when the activity asks to be injected.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import weldadex.swiftninja.mvvm.ui.login.LoginActivity;

@Module(
    subcomponents = ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBuilder_ContributeLoginActivity {
  private ActivityBuilder_ContributeLoginActivity() {}

  /**
   * Binds the subcomponent factory under LoginActivity.class; map keys must be unique across all
   * contributing modules.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
