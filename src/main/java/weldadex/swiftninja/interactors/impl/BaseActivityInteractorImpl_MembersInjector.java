/*
 * Dagger MembersInjector that fills five dependency fields of an already constructed
 * BaseActivityInteractorImpl. It holds one Provider per dependency. injectMembers asks each
 * provider for a value at call time and passes it to a matching static setter, which writes
 * straight into the instance's field, so those fields must be visible from this package. The
 * static setters can also be called alone to set a single field.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.rest.api.ApiClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;

public final class BaseActivityInteractorImpl_MembersInjector implements MembersInjector<BaseActivityInteractorImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<ApiClient> mApiClientProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public BaseActivityInteractorImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<ApiClient> mApiClientProvider) {
    this.busProvider = busProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mApiClientProvider = mApiClientProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<BaseActivityInteractorImpl> create(
      Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<ApiClient> mApiClientProvider) {
    return new BaseActivityInteractorImpl_MembersInjector(
        busProvider,
        mRestClientProvider,
        sharedPreferencesRepositoryProvider,
        mAppExecutorsProvider,
        mApiClientProvider);
  }

  /**
   * Runs once per target object and overwrites whatever the five fields held before.
   */
  @Override
  public void injectMembers(BaseActivityInteractorImpl instance) {
    // Calls get on each provider once per injection, in this fixed order: bus, RestClient, shared
    // preferences, executors, ApiClient. Whether each call returns a new or a shared object
    // depends on how that provider was bound.
    injectBus(instance, busProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    injectMApiClient(instance, mApiClientProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter; the value is stored as given, null
   * included.
   */
  public static void injectBus(BaseActivityInteractorImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMRestClient(BaseActivityInteractorImpl instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  public static void injectSharedPreferencesRepository(BaseActivityInteractorImpl instance,
      ISharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectMAppExecutors(BaseActivityInteractorImpl instance,
      AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }

  public static void injectMApiClient(BaseActivityInteractorImpl instance, ApiClient mApiClient) {
    instance.mApiClient = mApiClient;
  }
}
