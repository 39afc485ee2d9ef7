/*
 * Fills the two @Inject fields of GrabPickupPresenterImpl, bus and mServiceManager, from Dagger
 * providers. Each injectMembers call takes one instance from each provider and assigns it through
 * the static setters. Direct field assignment works because the fields are package-private and
 * this class shares their package.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GrabPickupPresenterImpl_MembersInjector implements MembersInjector<GrabPickupPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  public GrabPickupPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  public static MembersInjector<GrabPickupPresenterImpl> create(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    return new GrabPickupPresenterImpl_MembersInjector(busProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(GrabPickupPresenterImpl instance) {
    // The providers are asked afresh on every call, so whether presenters share a bus or service
    // manager depends on how those bindings are scoped.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  public static void injectBus(GrabPickupPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(GrabPickupPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
