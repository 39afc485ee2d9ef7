/*
 * Dagger members injector for LogoutService that sets three fields: the shared-preferences
 * repository, the RxBus and the REST client. create and the constructor keep one provider for
 * each. Each injectMembers call takes a fresh value from each provider and passes it to a static
 * setter, which assigns the field directly. That direct assignment needs the fields to be
 * non-private and in the same package. The static setters can also be called one at a time to set
 * a single field without going through the providers.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class LogoutService_MembersInjector implements MembersInjector<LogoutService> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<RestClient> mRestClientProvider;

  public LogoutService_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.busProvider = busProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  public static MembersInjector<LogoutService> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider) {
    return new LogoutService_MembersInjector(
        mSharedPreferencesRepositoryProvider, busProvider, mRestClientProvider);
  }

  /**
   * Fields are set in the order preferences, bus, REST client. Each provider is asked once per
   * call.
   */
  @Override
  public void injectMembers(LogoutService instance) {
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectBus(instance, busProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
  }

  public static void injectMSharedPreferencesRepository(
      LogoutService instance, ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectBus(LogoutService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMRestClient(LogoutService instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }
}
