/*
 * Dagger members injector for NetworkChangeReceiver. It keeps providers for the RxBus and the
 * shared preferences repository and, on injectMembers, takes one object from each and writes it
 * into the receiver's package-visible fields.
 */
package weldadex.swiftninja.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
  private final Provider<RxBus> busProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public NetworkChangeReceiver_MembersInjector(Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<NetworkChangeReceiver> create(Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new NetworkChangeReceiver_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(NetworkChangeReceiver instance) {
    // Each call asks the providers again, so whether the receiver gets shared or new objects
    // depends on how those providers are scoped.
    injectBus(instance, busProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  /**
   * The static setters assign a field directly without an injector instance; they can reach the
   * fields because they are package-private in the same package.
   */
  public static void injectBus(NetworkChangeReceiver instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMSharedPreferencesRepository(NetworkChangeReceiver instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
