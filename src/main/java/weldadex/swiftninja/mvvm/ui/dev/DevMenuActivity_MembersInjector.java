/*
 * Injects a DevMenuActivity with a ViewModelFactory and a DevMenuViewModel, each pulled from a
 * Dagger provider stored at construction. injectMembers resolves each provider once per call. It
 * routes each result through a static setter that writes the activity's field directly.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.ViewModelFactory;

public final class DevMenuActivity_MembersInjector implements MembersInjector<DevMenuActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DevMenuViewModel> viewModelProvider;

  public DevMenuActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DevMenuViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DevMenuActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<DevMenuViewModel> viewModelProvider) {
    return new DevMenuActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DevMenuActivity instance) {
    // The factory goes in first, then the view model. The injected view model comes from its own
    // provider, not from the injected factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModelFactory(DevMenuActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(DevMenuActivity instance, DevMenuViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
