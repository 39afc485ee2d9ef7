/*
 * Wires a LoginActivity by writing its viewModelFactory and viewModel fields from two Dagger
 * providers captured in the constructor. create is the static way to obtain the injector, and
 * injectMembers resolves both providers each time it runs.
 */
package weldadex.swiftninja.mvvm.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.ViewModelFactory;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoginViewModel> viewModelProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Assignment order is factory, then view model. The public static setters let other injection
    // code set one field without going through the providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
