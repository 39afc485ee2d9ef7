/*
 * Fills the single injectable bus field of a FailedDeliveryPresenterImpl. injectMembers resolves
 * the provider once per call and writes the result through the static injectBus setter.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;

public final class FailedDeliveryPresenterImpl_MembersInjector implements MembersInjector<FailedDeliveryPresenterImpl> {
  private final Provider<RxBus> busProvider;

  public FailedDeliveryPresenterImpl_MembersInjector(Provider<RxBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<FailedDeliveryPresenterImpl> create(Provider<RxBus> busProvider) {
    return new FailedDeliveryPresenterImpl_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(FailedDeliveryPresenterImpl instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(FailedDeliveryPresenterImpl instance, RxBus bus) {
    // Writes the package-private field directly.
    instance.bus = bus;
  }
}
