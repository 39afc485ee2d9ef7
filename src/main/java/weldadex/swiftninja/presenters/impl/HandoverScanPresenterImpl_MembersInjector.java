/*
 * Sets the package-private bus field of HandoverScanPresenterImpl from a Dagger provider. Each
 * injectMembers call fetches the bus from the provider once and assigns it through the static
 * injectBus setter. The interactor is not injected this way; the presenter creates it itself.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HandoverScanPresenterImpl_MembersInjector implements MembersInjector<HandoverScanPresenterImpl> {
  private final Provider<RxBus> busProvider;

  public HandoverScanPresenterImpl_MembersInjector(Provider<RxBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<HandoverScanPresenterImpl> create(
      Provider<RxBus> busProvider) {
    return new HandoverScanPresenterImpl_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(HandoverScanPresenterImpl instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(HandoverScanPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }
}
