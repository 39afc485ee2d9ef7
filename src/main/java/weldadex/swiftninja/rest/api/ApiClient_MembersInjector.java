/*
 * Fills ApiClient's two @Inject fields from providers. injectMembers asks each provider for a
 * value and assigns it through the static setters, first the executors and then the REST client.
 */
package weldadex.swiftninja.rest.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.utils.AppExecutors;

public final class ApiClient_MembersInjector implements MembersInjector<ApiClient> {
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<RestClient> mRestClientProvider;

  public ApiClient_MembersInjector(
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<RestClient> mRestClientProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  public static MembersInjector<ApiClient> create(
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<RestClient> mRestClientProvider) {
    return new ApiClient_MembersInjector(mAppExecutorsProvider, mRestClientProvider);
  }

  @Override
  public void injectMembers(ApiClient instance) {
    // Each injectMembers call queries the providers again, so whether ApiClient instances share
    // the executors or client depends on the providers' scopes.
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
  }

  /**
   * The static setters write the package-access fields directly, which works because this class
   * sits in ApiClient's package.
   */
  public static void injectMAppExecutors(ApiClient instance, AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }

  public static void injectMRestClient(ApiClient instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }
}
