/*
 * Dagger members injector for the rejection presenter that fills fields declared at two levels of
 * the class hierarchy. injectMembers first writes the seven fields declared on the base presenter
 * through BaseActivityPresenterImpl_MembersInjector, then the two declared on this presenter
 * through its own static setters. Both levels declare an event bus field and a shared preferences
 * repository field. Each of these fields has its own provider and is set independently of its
 * counterpart.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.NVNotificationCreator;

public final class ReservationRejectionPresenterImpl_MembersInjector implements MembersInjector<ReservationRejectionPresenterImpl> {
  /**
   * Provider for the base presenter's bus field.
   */
  private final Provider<RxBus> busProvider;

  /**
   * Provider for the base presenter's shared preferences repository field.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  /**
   * Provider for this class's own mBus field. It is kept separate from busProvider even though
   * both supply an RxBus.
   */
  private final Provider<RxBus> mBusProvider;

  /**
   * This provider feeds this class's own repository field. The trailing 2 keeps it apart from the
   * provider that feeds the base field.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2;

  public ReservationRejectionPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<RxBus> mBusProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.mBusProvider = mBusProvider;
    this.mSharedPreferencesRepositoryProvider2 = mSharedPreferencesRepositoryProvider2;
  }

  /**
   * The provider order here must match the constructor and injectMembers: the seven base-class
   * providers first, then this class's two.
   */
  public static MembersInjector<ReservationRejectionPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<RxBus> mBusProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
    return new ReservationRejectionPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mApplicationProvider, mAppExecutorsProvider, mRestClientProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mBusProvider, mSharedPreferencesRepositoryProvider2);
  }

  @Override
  public void injectMembers(ReservationRejectionPresenterImpl instance) {
    // Base-class fields are set first, so the base presenter is fully populated before this
    // class's own fields are written. Every provider is asked for a value on each injectMembers
    // call.
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, mRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider2.get());
  }

  /**
   * Writes the field declared on this class. The static form lets other code set this one field
   * without running the whole injector.
   */
  public static void injectMBus(ReservationRejectionPresenterImpl instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  /**
   * Sets only this class's repository field. The base field of the same name is set through
   * BaseActivityPresenterImpl_MembersInjector.
   */
  public static void injectMSharedPreferencesRepository(
      ReservationRejectionPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
