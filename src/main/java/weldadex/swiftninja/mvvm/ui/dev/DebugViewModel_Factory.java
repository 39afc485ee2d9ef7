/*
 * Supplies DebugViewModel instances for Dagger. It holds three providers, for shared preferences,
 * the REST client and the base DAO, resolves all of them on each get() call and hands them to
 * newInstance.
 */
package weldadex.swiftninja.mvvm.ui.dev;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<ISharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<RestClient> restClientProvider;

  private final Provider<BaseDaoAccess> baseDaoAccessProvider;

  public DebugViewModel_Factory(Provider<ISharedPreferencesRepository> sharedPreferencesProvider,
      Provider<RestClient> restClientProvider, Provider<BaseDaoAccess> baseDaoAccessProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restClientProvider = restClientProvider;
    this.baseDaoAccessProvider = baseDaoAccessProvider;
  }

  @Override
  public DebugViewModel get() {
    // A new DebugViewModel is built on every call. Whether its dependencies are shared across
    // calls is decided by each provider's binding, not here.
    return newInstance(sharedPreferencesProvider.get(), restClientProvider.get(), baseDaoAccessProvider.get());
  }

  public static DebugViewModel_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesProvider,
      Provider<RestClient> restClientProvider,
      Provider<BaseDaoAccess> baseDaoAccessProvider) {
    return new DebugViewModel_Factory(sharedPreferencesProvider,restClientProvider, baseDaoAccessProvider);
  }

  /**
   * Takes the resolved dependencies directly, in the order the constructor expects, so other
   * wiring can build the view model without going through the providers.
   */
  public static DebugViewModel newInstance(ISharedPreferencesRepository sharedPreferencesRepository, RestClient restClient,
                                           BaseDaoAccess baseDaoAccess) {
    return new DebugViewModel(sharedPreferencesRepository, restClient, baseDaoAccess);
  }
}
