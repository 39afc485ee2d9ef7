/*
 * Produces LoginViewModel instances for Dagger. The constructor keeps a provider of
 * NVSharedPreferencesRepository, and get() resolves it and passes the repository to newInstance.
 */
package weldadex.swiftninja.mvvm.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider;

  public LoginViewModel_Factory(Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(mSharedPreferencesProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider) {
    return new LoginViewModel_Factory(mSharedPreferencesProvider);
  }

  /**
   * Builds the view model from an already resolved repository, matching what get() does after it
   * calls the provider.
   */
  public static LoginViewModel newInstance(NVSharedPreferencesRepository mSharedPreferencesRepository) {
    return new LoginViewModel(mSharedPreferencesRepository);
  }
}
