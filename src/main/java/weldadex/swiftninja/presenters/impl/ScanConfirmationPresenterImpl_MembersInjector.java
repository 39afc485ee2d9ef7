/*
 * Assigns the two @Inject fields of a ScanConfirmationPresenterImpl for Dagger. create wraps the
 * two providers, and injectMembers takes one value from each provider on every call, setting bus
 * before mServiceManager. The static inject methods write the target's fields directly, so those
 * fields must stay non-private.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class ScanConfirmationPresenterImpl_MembersInjector implements MembersInjector<ScanConfirmationPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  public ScanConfirmationPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  public static MembersInjector<ScanConfirmationPresenterImpl> create(
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider) {
    return new ScanConfirmationPresenterImpl_MembersInjector(busProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(ScanConfirmationPresenterImpl instance) {
    // Each call asks the provider again, so whether instances are shared depends on how the
    // provider is scoped, not on this class.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  public static void injectBus(ScanConfirmationPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(ScanConfirmationPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
