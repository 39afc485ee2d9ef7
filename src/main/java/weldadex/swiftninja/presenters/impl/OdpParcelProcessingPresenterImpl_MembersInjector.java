/*
 * Fills the presenter's three injected fields (bus, service manager and shared preferences) from
 * providers. injectMembers calls each provider once per call and assigns the value through the
 * matching static setter. These direct assignments work because the target fields are
 * package-private and this injector is in the same package. create is a factory for the same
 * object as the constructor.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class OdpParcelProcessingPresenterImpl_MembersInjector implements MembersInjector<OdpParcelProcessingPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPrefsProvider;

  public OdpParcelProcessingPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharedPrefsProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mSharedPrefsProvider = mSharedPrefsProvider;
  }

  public static MembersInjector<OdpParcelProcessingPresenterImpl> create(
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharedPrefsProvider) {
    return new OdpParcelProcessingPresenterImpl_MembersInjector(busProvider, mServiceManagerProvider, mSharedPrefsProvider);
  }

  @Override
  public void injectMembers(OdpParcelProcessingPresenterImpl instance) {
    // Whether each value is a new or a shared instance depends on the provider's scope, because
    // get is called on every injection.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMSharedPrefs(instance, mSharedPrefsProvider.get());
  }

  /**
   * Static setters let a single field be assigned without building an injector, for example from a
   * component that already holds the value.
   */
  public static void injectBus(OdpParcelProcessingPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(OdpParcelProcessingPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMSharedPrefs(OdpParcelProcessingPresenterImpl instance,
      ISharedPreferencesRepository mSharedPrefs) {
    instance.mSharedPrefs = mSharedPrefs;
  }
}
