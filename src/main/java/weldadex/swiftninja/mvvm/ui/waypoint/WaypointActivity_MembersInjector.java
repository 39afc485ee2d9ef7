/*
 * Injects only the viewModelFactory field of a WaypointActivity. The constructor stores a Dagger
 * provider, and injectMembers fetches a factory from it and passes it to the static setter.
 */
package weldadex.swiftninja.mvvm.ui.waypoint;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.ViewModelFactory;

public final class WaypointActivity_MembersInjector implements MembersInjector<WaypointActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WaypointActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WaypointActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WaypointActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WaypointActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WaypointActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the activity's viewModelFactory must be reachable from this
    // package. No view model field is set by this injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
