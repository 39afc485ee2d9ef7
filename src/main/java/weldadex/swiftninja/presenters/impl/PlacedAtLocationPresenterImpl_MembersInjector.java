/*
 * Dagger members injector for PlacedAtLocationPresenterImpl. It fills fields at two levels: the
 * seven fields of BaseActivityPresenterImpl, through that class's static inject methods, and the
 * three fields declared on the presenter itself. The presenter redeclares
 * mSharedPreferencesRepository and mRestClient, so the base-class and subclass copies are separate
 * fields, each with its own provider. create and the constructor only store the providers; values
 * are pulled from them when injectMembers runs.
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

public final class PlacedAtLocationPresenterImpl_MembersInjector
    implements MembersInjector<PlacedAtLocationPresenterImpl> {
  private final Provider<RxBus> busProvider;

  /**
   * Feeds the base-class preferences field; mSharedPreferencesRepositoryProvider2 feeds the
   * presenter's own field of the same name.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  /**
   * Second provider of the same type, used only for the subclass field.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2;

  /**
   * Second RestClient provider, used only for the presenter's own mRestClient, not the base-class
   * one.
   */
  private final Provider<RestClient> mRestClientProvider2;

  /**
   * mServiceManager exists only on the subclass, so it has a single provider.
   */
  private final Provider<IServiceManager> mServiceManagerProvider;

  /**
   * Providers are stored without calling get, so nothing is created until injection.
   */
  public PlacedAtLocationPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2,
      Provider<RestClient> mRestClientProvider2,
      Provider<IServiceManager> mServiceManagerProvider) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mSharedPreferencesRepositoryProvider2 = mSharedPreferencesRepositoryProvider2;
    this.mRestClientProvider2 = mRestClientProvider2;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; swapping the two
   * same-typed pairs would cross the base and subclass fields without any type error.
   */
  public static MembersInjector<PlacedAtLocationPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2,
      Provider<RestClient> mRestClientProvider2,
      Provider<IServiceManager> mServiceManagerProvider) {
    return new PlacedAtLocationPresenterImpl_MembersInjector(
        busProvider,
        mSharedPreferencesRepositoryProvider,
        mApplicationProvider,
        mAppExecutorsProvider,
        mRestClientProvider,
        nvNotificationCreatorProvider,
        mNVSharedPreferencesProvider,
        mSharedPreferencesRepositoryProvider2,
        mRestClientProvider2,
        mServiceManagerProvider);
  }

  /**
   * Base-class fields are written first, then the subclass's own. Each provider's get runs once
   * per call, so with an unscoped binding the base and subclass copies of the preferences and the
   * RestClient can be distinct objects.
   */
  @Override
  public void injectMembers(PlacedAtLocationPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(
        instance, mSharedPreferencesRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(
        instance, mAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, mRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(
        instance, nvNotificationCreatorProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(
        instance, mNVSharedPreferencesProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider2.get());
    injectMRestClient(instance, mRestClientProvider2.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  /**
   * Writes the subclass's own field, which hides the base field of the same name; methods in
   * PlacedAtLocationPresenterImpl read this copy.
   */
  public static void injectMSharedPreferencesRepository(
      PlacedAtLocationPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  /**
   * Sets the RestClient that resendSms uses, separate from the base-class field set above.
   */
  public static void injectMRestClient(
      PlacedAtLocationPresenterImpl instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  /**
   * Sets the service manager field, which only the subclass declares.
   */
  public static void injectMServiceManager(
      PlacedAtLocationPresenterImpl instance, IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
