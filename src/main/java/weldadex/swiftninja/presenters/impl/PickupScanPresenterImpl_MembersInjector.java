/*
 * Dagger members injector for PickupScanPresenterImpl. It keeps one provider per injected field,
 * and injectMembers pulls a value from each and writes it straight into the presenter's
 * package-private restClient and mSharedPreferencesRepository fields.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class PickupScanPresenterImpl_MembersInjector
    implements MembersInjector<PickupScanPresenterImpl> {
  private final Provider<RestClient> restClientProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public PickupScanPresenterImpl_MembersInjector(
      Provider<RestClient> restClientProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.restClientProvider = restClientProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<PickupScanPresenterImpl> create(
      Provider<RestClient> restClientProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new PickupScanPresenterImpl_MembersInjector(
        restClientProvider, mSharedPreferencesRepositoryProvider);
  }

  /**
   * Both fields must be set before the presenter's constructor reads the feature set from the
   * preferences repository. Provider.get is called on every injection, so the binding's scope
   * decides whether instances are shared.
   */
  @Override
  public void injectMembers(PickupScanPresenterImpl instance) {
    injectRestClient(instance, restClientProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  public static void injectRestClient(
      PickupScanPresenterImpl instance, RestClient restClient) {
    instance.restClient = restClient;
  }

  public static void injectMSharedPreferencesRepository(
      PickupScanPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
