/*
 * Fills the two @Inject fields of MyPerformancePresenterImpl, shared preferences and the REST
 * client. For each call, injectMembers takes one value from each provider and assigns it through a
 * public static setter, which can also be used on its own. The presenter's fields are
 * package-private, so these setters in the same package can write them.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class MyPerformancePresenterImpl_MembersInjector
    implements MembersInjector<MyPerformancePresenterImpl> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RestClient> mRestClientProvider;

  public MyPerformancePresenterImpl_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RestClient> mRestClientProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  public static MembersInjector<MyPerformancePresenterImpl> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RestClient> mRestClientProvider) {
    return new MyPerformancePresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider, mRestClientProvider);
  }

  @Override
  public void injectMembers(MyPerformancePresenterImpl instance) {
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    // retrieveHistoricalStats uses the REST client set here to build its request.
    injectMRestClient(instance, mRestClientProvider.get());
  }

  public static void injectMSharedPreferencesRepository(MyPerformancePresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMRestClient(MyPerformancePresenterImpl instance,
      RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }
}
