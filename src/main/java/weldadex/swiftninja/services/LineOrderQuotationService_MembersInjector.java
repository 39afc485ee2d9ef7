/*
 * Dagger members injector for LineOrderQuotationService. It keeps Providers for the bus and the
 * REST client. injectMembers takes one value from each provider and writes it into the service's
 * package-private fields. The static methods set a single field.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;

public final class LineOrderQuotationService_MembersInjector implements MembersInjector<LineOrderQuotationService> {
  private final Provider<RxBus> busProvider;

  private final Provider<RestClient> mRestClientProvider;

  public LineOrderQuotationService_MembersInjector(Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider) {
    this.busProvider = busProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  public static MembersInjector<LineOrderQuotationService> create(
      Provider<RxBus> busProvider, Provider<RestClient> mRestClientProvider) {
    return new LineOrderQuotationService_MembersInjector(busProvider, mRestClientProvider);
  }

  @Override
  public void injectMembers(LineOrderQuotationService instance) {
    // The two assignments do not depend on each other, so their order has no effect.
    injectBus(instance, busProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
  }

  public static void injectBus(LineOrderQuotationService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMRestClient(LineOrderQuotationService instance,
      RestClient mRestClient) {
    // Direct assignment works because the service's field is package-private in this same package.
    instance.mRestClient = mRestClient;
  }
}
