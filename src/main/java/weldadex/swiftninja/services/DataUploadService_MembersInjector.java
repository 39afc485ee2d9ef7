/*
 * Sets the three injected fields of a DataUploadService from Dagger providers. injectMembers asks
 * each provider for a value once per call and assigns it straight to the package-visible field.
 * The static inject methods let the same assignments be made without an injector instance.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class DataUploadService_MembersInjector implements MembersInjector<DataUploadService> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<RxBus> mBusProvider;

  public DataUploadService_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RestClient> mRestClientProvider, Provider<RxBus> mBusProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<DataUploadService> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RestClient> mRestClientProvider, Provider<RxBus> mBusProvider) {
    return new DataUploadService_MembersInjector(
        mSharedPreferencesRepositoryProvider,
        mRestClientProvider,
        mBusProvider);
  }

  @Override
  public void injectMembers(DataUploadService instance) {
    // Each provider's get runs on every call, so whether instances are shared depends on how each
    // provider is bound.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has package access and this class is
   * in the same package.
   */
  public static void injectMSharedPreferencesRepository(DataUploadService instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMRestClient(DataUploadService instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  public static void injectMBus(DataUploadService instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
