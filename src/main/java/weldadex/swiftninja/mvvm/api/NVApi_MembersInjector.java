/*
 * Implements Dagger's MembersInjector for NVApi by setting four fields directly: the
 * shared-preferences repository, RestClient, RestClientGlobal and AppExecutors. Each field has its
 * own Provider, captured at construction. On every call, injectMembers asks each provider for one
 * value and hands it to a static inject method, so each injected NVApi gets whatever instance its
 * provider supplies at that moment. The static methods write the fields directly, so those NVApi
 * fields must be visible from this package. Each static method can also be called alone to set a
 * single field.
 */
package weldadex.swiftninja.mvvm.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.rest.RestClientGlobal;
import weldadex.swiftninja.utils.AppExecutors;

public final class NVApi_MembersInjector implements MembersInjector<NVApi> {
  private final Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<RestClientGlobal> mRestClientGlobalProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  public NVApi_MembersInjector(Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider,
      Provider<RestClient> mRestClientProvider, Provider<RestClientGlobal> mRestClientGlobalProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.mRestClientGlobalProvider = mRestClientGlobalProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
  }

  public static MembersInjector<NVApi> create(
      Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider,
      Provider<RestClient> mRestClientProvider, Provider<RestClientGlobal> mRestClientGlobalProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    return new NVApi_MembersInjector(mSharedPreferencesProvider, mRestClientProvider, mRestClientGlobalProvider, mAppExecutorsProvider);
  }

  @Override
  public void injectMembers(NVApi instance) {
    // None of these assignments depends on another; if a provider throws partway, the earlier
    // fields stay set and the later ones are left untouched.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
    injectMRestClientGlobal(instance, mRestClientGlobalProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
  }

  public static void injectMSharedPreferences(NVApi instance,
      NVSharedPreferencesRepository mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMRestClient(NVApi instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  public static void injectMRestClientGlobal(NVApi instance, RestClientGlobal mRestClientGlobal) {
    instance.mRestClientGlobal = mRestClientGlobal;
  }

  public static void injectMAppExecutors(NVApi instance, AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }
}
