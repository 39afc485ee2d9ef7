/*
 * Fills the three @Inject fields of AppVersionUpdateService from Dagger providers: injectMembers
 * calls get() on each provider and passes the result to a static setter that writes the
 * package-visible field. mFirebaseAnalytics is not set here, since it has no @Inject annotation
 * and is created in the service's onCreate instead.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class AppVersionUpdateService_MembersInjector implements MembersInjector<AppVersionUpdateService> {

  private final Provider<ISharedPreferencesRepository> mSharedPrefsProvider;
  private final Provider<RxBus> busProvider;
  private final Provider<RestClient> mRestClientProvider;

  /**
   * Only the providers are kept; no dependency is obtained until injectMembers runs.
   */
  public AppVersionUpdateService_MembersInjector(Provider<ISharedPreferencesRepository> mSharedPrefsProvider,
      Provider<RxBus> busProvider, Provider<RestClient> mRestClientProvider) {
    this.mSharedPrefsProvider = mSharedPrefsProvider;
    this.busProvider = busProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  public static MembersInjector<AppVersionUpdateService> create(
      Provider<ISharedPreferencesRepository> mSharedPrefsProvider, Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider) {
      return new AppVersionUpdateService_MembersInjector(mSharedPrefsProvider, busProvider, mRestClientProvider);
  }

  @Override
  public void injectMembers(AppVersionUpdateService instance) {
    // Each call asks the providers again, so repeated injection may yield new objects depending on
    // how each provider is bound.
    injectMSharedPrefs(instance, mSharedPrefsProvider.get());
    injectBus(instance, busProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
  }

  public static void injectMSharedPrefs(AppVersionUpdateService instance,
      ISharedPreferencesRepository mSharedPrefs) {
    instance.mSharedPrefs = mSharedPrefs;
  }

  public static void injectBus(AppVersionUpdateService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMRestClient(AppVersionUpdateService instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }
}
