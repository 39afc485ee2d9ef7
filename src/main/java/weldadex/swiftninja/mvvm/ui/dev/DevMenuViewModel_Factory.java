/*
 * Creates DevMenuViewModel objects for Dagger from a single NVSharedPreferencesRepository
 * provider. get() resolves the repository and delegates to newInstance, which invokes the
 * constructor.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;

public final class DevMenuViewModel_Factory implements Factory<DevMenuViewModel> {
  private final Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider;

  public DevMenuViewModel_Factory(Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public DevMenuViewModel get() {
    // The repository is requested on every get(), so each new view model receives whatever
    // instance the provider's binding returns at that moment.
    return newInstance(mSharedPreferencesProvider.get());
  }

  public static DevMenuViewModel_Factory create(Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider) {
    return new DevMenuViewModel_Factory(mSharedPreferencesProvider);
  }

  public static DevMenuViewModel newInstance(NVSharedPreferencesRepository mSharedPreferencesRepository) {
    return new DevMenuViewModel(mSharedPreferencesRepository);
  }
}
