/*
 * Copies two dependencies from Dagger providers into the bus and mSharedPreferencesRepository
 * fields of a SyncPodListPresenterImpl. The constructor and the static create factory only keep
 * the providers. Each injectMembers call then asks every provider for a value with get and hands
 * it to the matching static setter. That setter writes the field directly, so both fields must be
 * reachable from this package.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class SyncPodListPresenterImpl_MembersInjector implements MembersInjector<SyncPodListPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public SyncPodListPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<SyncPodListPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new SyncPodListPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncPodListPresenterImpl instance) {
    // The bus is set before the preferences repository. Each call draws new values from both
    // providers, so whether two presenters share one object depends on the providers given to the
    // constructor.
    injectBus(instance, busProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  public static void injectBus(SyncPodListPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMSharedPreferencesRepository(
      SyncPodListPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
