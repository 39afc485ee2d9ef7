/*
 * Sets the viewModelFactory field of a DebugActivity from a Dagger provider. injectMembers fetches
 * one factory per call and passes it to the static setter, which writes the field directly.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.ViewModelFactory;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DebugActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DebugActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DebugActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Only the factory is injected here; nothing in this injector sets a view model on
    // DebugActivity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DebugActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
