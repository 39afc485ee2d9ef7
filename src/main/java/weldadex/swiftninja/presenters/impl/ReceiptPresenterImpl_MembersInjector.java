/*
 * Implements Dagger's MembersInjector for ReceiptPresenterImpl, holding one Provider per injected
 * field. injectMembers takes a value from each provider and assigns it. It sets the seven members
 * declared by BaseActivityPresenterImpl first, through that class's injector, and then this
 * class's own two fields, through the static methods below. Those static methods can also set a
 * single field on their own.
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

public final class ReceiptPresenterImpl_MembersInjector implements MembersInjector<ReceiptPresenterImpl> {
  /**
   * This and the next six providers feed fields inherited from BaseActivityPresenterImpl.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  /**
   * A second provider of this type is needed because ReceiptPresenterImpl declares its own
   * mSharedPreferencesRepository, set apart from the slot the base injector fills. Each slot gets
   * its own get() call, so the two hold one object only if the binding returns a single instance.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2;

  /**
   * Only stores the providers, and nothing is resolved until injectMembers runs.
   */
  public ReceiptPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mSharedPreferencesRepositoryProvider2 = mSharedPreferencesRepositoryProvider2;
  }

  /**
   * Argument order must match the constructor. Two arguments share the
   * ISharedPreferencesRepository type, so swapping them would still compile but fill the wrong
   * fields.
   */
  public static MembersInjector<ReceiptPresenterImpl> create(Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
    return new ReceiptPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mApplicationProvider, mAppExecutorsProvider, mRestClientProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mServiceManagerProvider, mSharedPreferencesRepositoryProvider2);
  }

  @Override
  public void injectMembers(ReceiptPresenterImpl instance) {
    // Inherited members are set before the subclass's own, so the last two assignments act on a
    // presenter whose base fields are already filled.
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, mRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    // Each call to injectMembers fetches new provider values, so injecting the same presenter
    // again replaces both fields.
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider2.get());
  }

  public static void injectMServiceManager(ReceiptPresenterImpl instance,
      IServiceManager mServiceManager) {
    // Direct assignment works because the field has package access and this injector is in the
    // same package.
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMSharedPreferencesRepository(ReceiptPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    // Writes the subclass's own field, not the base slot set on the earlier line.
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
