/*
 * Sets the two injected fields of GrabParcelPresenterImpl, the RxBus and the IServiceManager, from
 * providers stored when the injector is built.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class GrabParcelPresenterImpl_MembersInjector implements MembersInjector<GrabParcelPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  public GrabParcelPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  public static MembersInjector<GrabParcelPresenterImpl> create(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    return new GrabParcelPresenterImpl_MembersInjector(busProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(GrabParcelPresenterImpl instance) {
    // Calls get() once on each provider, bus first. Both fields must be filled before the
    // presenter's onStart or orderQuotationApi runs.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so this class must stay in the
   * presenter's package.
   */
  public static void injectBus(GrabParcelPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(GrabParcelPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
