/*
 * Fills the three @Inject fields of MessengerPresenterImpl: the bus, shared preferences and the
 * service manager. For each call, injectMembers takes one value from each provider and assigns it
 * through a public static setter, and each setter can also be used on its own. The presenter's
 * fields are package-private, so these setters in the same package can write them.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class MessengerPresenterImpl_MembersInjector
    implements MembersInjector<MessengerPresenterImpl> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> mBusProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  public MessengerPresenterImpl_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> mBusProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mBusProvider = mBusProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  public static MembersInjector<MessengerPresenterImpl> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> mBusProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    return new MessengerPresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider, mBusProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(MessengerPresenterImpl instance) {
    // Unlike the single-message injector, this one supplies no AppExecutors.
    // MessengerPresenterImpl moves events to the main thread with its own Handler.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  public static void injectMSharedPreferencesRepository(MessengerPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMBus(MessengerPresenterImpl instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMServiceManager(MessengerPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
