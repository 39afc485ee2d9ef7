/*
 * Dagger members injector for FcmFirebaseMessagingService. It keeps one Provider for each of the
 * service's three @Inject fields. injectMembers takes a value from every provider and writes it
 * straight into the matching field. Static per-field methods allow one field to be set alone.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;

public final class FcmFirebaseMessagingService_MembersInjector implements MembersInjector<FcmFirebaseMessagingService> {
  /**
   * The provider is kept and only asked for a value when injectMembers runs. Whether each call
   * returns the same instance depends on the binding's scope.
   */
  private final Provider<FcmTokenRegistrationUtil> mFcmTokenRegistrationUtilProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> mBusProvider;

  public FcmFirebaseMessagingService_MembersInjector(
      Provider<FcmTokenRegistrationUtil> mFcmTokenRegistrationUtilProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> mBusProvider) {
    this.mFcmTokenRegistrationUtilProvider = mFcmTokenRegistrationUtilProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FcmFirebaseMessagingService> create(
      Provider<FcmTokenRegistrationUtil> mFcmTokenRegistrationUtilProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> mBusProvider) {
    // The factory only wraps the three providers and adds no behaviour of its own.
    return new FcmFirebaseMessagingService_MembersInjector(mFcmTokenRegistrationUtilProvider, mSharedPreferencesRepositoryProvider, mBusProvider);
  }

  @Override
  public void injectMembers(FcmFirebaseMessagingService instance) {
    // Each field is set independently of the others, so the order of these three calls has no
    // effect.
    injectMFcmTokenRegistrationUtil(instance, mFcmTokenRegistrationUtilProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMFcmTokenRegistrationUtil(FcmFirebaseMessagingService instance,
      FcmTokenRegistrationUtil mFcmTokenRegistrationUtil) {
    // The assignment works because the service's injected fields are package-private and this
    // class is in the same package.
    instance.mFcmTokenRegistrationUtil = mFcmTokenRegistrationUtil;
  }

  public static void injectMSharedPreferencesRepository(FcmFirebaseMessagingService instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMBus(FcmFirebaseMessagingService instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
