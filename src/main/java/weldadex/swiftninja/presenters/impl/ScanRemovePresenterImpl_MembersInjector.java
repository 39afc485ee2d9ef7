/*
 * Assigns the two @Inject fields of a ScanRemovePresenterImpl for Dagger. create stores the RxBus
 * and service-manager providers, and each injectMembers call takes one value from each provider
 * and sets bus first, then mServiceManager. The static inject methods assign the fields directly,
 * so those fields must remain non-private in ScanRemovePresenterImpl.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class ScanRemovePresenterImpl_MembersInjector implements MembersInjector<ScanRemovePresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  public ScanRemovePresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  public static MembersInjector<ScanRemovePresenterImpl> create(
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider) {
    return new ScanRemovePresenterImpl_MembersInjector(busProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(ScanRemovePresenterImpl instance) {
    // A fresh provider lookup happens per injection, so sharing depends on the providers' scoping.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  public static void injectBus(ScanRemovePresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(ScanRemovePresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
