/*
 * Implements Dagger's MembersInjector for RecipientDetailsPresenterImpl, holding one Provider per
 * injected field. injectMembers first sets the seven members declared by BaseActivityPresenterImpl
 * through that class's injector. It then sets this class's mServiceManager and mSharePrefs through
 * the static methods below, which can also set a single field on their own.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.NVNotificationCreator;

public final class RecipientDetailsPresenterImpl_MembersInjector implements MembersInjector<RecipientDetailsPresenterImpl> {
  private final Provider<RxBus> busProvider;

  /**
   * Feeds the inherited preferences slot, while mSharePrefsProvider feeds the subclass's own
   * mSharePrefs.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  /**
   * This has the same type as mSharedPreferencesRepositoryProvider but fills a separate field. The
   * two fields come from separate get() calls, so they hold one object only when the binding
   * returns a single instance.
   */
  private final Provider<ISharedPreferencesRepository> mSharePrefsProvider;

  /**
   * Only stores the providers, and no value is fetched until injectMembers runs.
   */
  public RecipientDetailsPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharePrefsProvider) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mSharePrefsProvider = mSharePrefsProvider;
  }

  /**
   * Argument order must match the constructor. Two arguments share the
   * ISharedPreferencesRepository type, so swapping them would still compile but fill the wrong
   * fields.
   */
  public static MembersInjector<RecipientDetailsPresenterImpl> create(Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharePrefsProvider) {
    return new RecipientDetailsPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mApplicationProvider, mAppExecutorsProvider, mRestClientProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, mSharePrefsProvider);
  }

  @Override
  public void injectMembers(RecipientDetailsPresenterImpl instance) {
    // Inherited members go first, and the two subclass assignments come last, after every base
    // field is in place.
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, mRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    // Each injectMembers call fetches new provider values, so injecting the same presenter again
    // replaces these fields.
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMSharePrefs(instance, mSharePrefsProvider.get());
  }

  public static void injectMServiceManager(RecipientDetailsPresenterImpl instance,
      IServiceManager mServiceManager) {
    // Assigns directly because mServiceManager has package access and this injector is in the same
    // package.
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMSharePrefs(RecipientDetailsPresenterImpl instance,
      ISharedPreferencesRepository mSharePrefs) {
    // This is what sets the repository that getSystemId reads when the presenter is injected.
    instance.mSharePrefs = mSharePrefs;
  }
}
