/*
 * Dagger MembersInjector that fills the mSharedPreferencesRepository and mRestClient fields of a
 * WaypointDetailsPresenterImpl. The constructor and the static create factory keep two providers.
 * injectMembers asks each provider for a value and passes it to a static setter that assigns the
 * field directly, so those fields must be visible in this package.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class WaypointDetailsPresenterImpl_MembersInjector implements MembersInjector<WaypointDetailsPresenterImpl> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RestClient> mRestClientProvider;

  public WaypointDetailsPresenterImpl_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RestClient> mRestClientProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  public static MembersInjector<WaypointDetailsPresenterImpl> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RestClient> mRestClientProvider) {
    return new WaypointDetailsPresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider, mRestClientProvider);
  }

  @Override
  public void injectMembers(WaypointDetailsPresenterImpl instance) {
    // The preferences repository is set before the REST client. A new get is made for every
    // injected instance, and whether that yields a new object depends on the provider passed in.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
  }

  public static void injectMSharedPreferencesRepository(
      WaypointDetailsPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  /**
   * The static setters can also be called on their own to set a single field without any provider.
   */
  public static void injectMRestClient(WaypointDetailsPresenterImpl instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }
}
