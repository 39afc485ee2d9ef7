/*
 * Sets the four @Inject fields of AppSettingsUpdateService from Dagger providers. The constructor
 * and the create factory only keep the providers. injectMembers later calls get() on each, in the
 * order preferences, REST client, bus, executors, and passes each result to a static setter that
 * assigns the package-visible field directly.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;

public final class AppSettingsUpdateService_MembersInjector implements MembersInjector<AppSettingsUpdateService> {

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;
  private final Provider<RestClient> mRestClientProvider;
  private final Provider<RxBus> busProvider;
  private final Provider<AppExecutors> mAppExecutorProvider;

  /**
   * Providers are stored without calling get(), so building the injector obtains no dependencies
   * until injectMembers runs.
   */
  public AppSettingsUpdateService_MembersInjector(Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider, Provider<RestClient> mRestClientProvider, Provider<RxBus> busProvider, Provider<AppExecutors> mAppExecutorProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.busProvider = busProvider;
    this.mAppExecutorProvider = mAppExecutorProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<AppSettingsUpdateService> create(Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider, Provider<RestClient> mRestClientProvider, Provider<RxBus> busProvider, Provider<AppExecutors> mAppExecutorProvider) {
      return new AppSettingsUpdateService_MembersInjector(mSharedPreferencesRepositoryProvider, mRestClientProvider, busProvider, mAppExecutorProvider);
  }

  /**
   * Every call asks each provider again, so two service instances receive the same objects only if
   * the providers are bound to return them.
   */
  @Override
  public void injectMembers(AppSettingsUpdateService instance) {
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
    injectBus(instance, busProvider.get());
    injectMAppExecutor(instance, mAppExecutorProvider.get());
  }

  /**
   * The static setters allow one field to be assigned on its own, for instance in a test, and
   * perform no null check.
   */
  public static void injectMSharedPreferencesRepository(AppSettingsUpdateService instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMRestClient(AppSettingsUpdateService instance,
      RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  public static void injectBus(AppSettingsUpdateService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMAppExecutor(AppSettingsUpdateService instance,
      AppExecutors mAppExecutor) {
    instance.mAppExecutor = mAppExecutor;
  }
}
