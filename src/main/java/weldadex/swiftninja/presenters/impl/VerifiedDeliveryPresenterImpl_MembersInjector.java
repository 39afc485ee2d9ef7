/*
 * Dagger MembersInjector that fills the bus and mRestClient fields of a
 * VerifiedDeliveryPresenterImpl. It keeps the two providers given to its constructor or to the
 * create factory. injectMembers fetches one value from each provider and passes it to the static
 * injectBus and injectMRestClient setters, which assign the package-visible fields directly.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;

public final class VerifiedDeliveryPresenterImpl_MembersInjector implements MembersInjector<VerifiedDeliveryPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<RestClient> mRestClientProvider;

  public VerifiedDeliveryPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider) {
    this.busProvider = busProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  public static MembersInjector<VerifiedDeliveryPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider) {
    return new VerifiedDeliveryPresenterImpl_MembersInjector(busProvider, mRestClientProvider);
  }

  @Override
  public void injectMembers(VerifiedDeliveryPresenterImpl instance) {
    // Values are fetched on every call, the bus first and then the REST client.
    injectBus(instance, busProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
  }

  public static void injectBus(VerifiedDeliveryPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMRestClient(VerifiedDeliveryPresenterImpl instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }
}
