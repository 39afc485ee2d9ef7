/*
 * Fills the four injected fields of MessageInteractorImpl from Dagger providers. create only wraps
 * the providers; values are fetched when injectMembers runs, once per provider per call. The order
 * is client, bus, executors, then the shared-preferences repository. Each static inject method
 * sets a single field, so a component can use them one at a time.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;

public final class MessageInteractorImpl_MembersInjector implements MembersInjector<MessageInteractorImpl> {
  /**
   * Source of the value written to mRestClient; its get() is called each time an instance is
   * injected.
   */
  private final Provider<RestClient> mRestClientProvider;

  private final Provider<RxBus> busProvider;

  /**
   * Source of the AppExecutors whose networkIO executor runs updateReadTime's work.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public MessageInteractorImpl_MembersInjector(Provider<RestClient> mRestClientProvider,
      Provider<RxBus> busProvider, Provider<AppExecutors> mAppExecutorsProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.mRestClientProvider = mRestClientProvider;
    this.busProvider = busProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<MessageInteractorImpl> create(
      Provider<RestClient> mRestClientProvider, Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new MessageInteractorImpl_MembersInjector(mRestClientProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageInteractorImpl instance) {
    injectMRestClient(instance, mRestClientProvider.get());
    injectBus(instance, busProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  public static void injectMRestClient(MessageInteractorImpl instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  public static void injectBus(MessageInteractorImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMAppExecutors(MessageInteractorImpl instance,
      AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }

  public static void injectMSharedPreferencesRepository(MessageInteractorImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
