/*
 * Fills the restClient and bus fields of HandoverScanInteractorImpl from Dagger providers.
 * injectMembers asks each provider for a value on every call, so whether instances share one
 * RestClient and RxBus depends on how the providers are scoped. The static inject methods let a
 * component set one field at a time.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;

public final class HandoverScanInteractorImpl_MembersInjector implements MembersInjector<HandoverScanInteractorImpl> {
  private final Provider<RestClient> restClientProvider;

  private final Provider<RxBus> busProvider;

  public HandoverScanInteractorImpl_MembersInjector(Provider<RestClient> restClientProvider,
      Provider<RxBus> busProvider) {
    this.restClientProvider = restClientProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<HandoverScanInteractorImpl> create(
      Provider<RestClient> restClientProvider, Provider<RxBus> busProvider) {
    return new HandoverScanInteractorImpl_MembersInjector(restClientProvider, busProvider);
  }

  @Override
  public void injectMembers(HandoverScanInteractorImpl instance) {
    injectRestClient(instance, restClientProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectRestClient(HandoverScanInteractorImpl instance,
      RestClient restClient) {
    instance.restClient = restClient;
  }

  public static void injectBus(HandoverScanInteractorImpl instance, RxBus bus) {
    instance.bus = bus;
  }
}
