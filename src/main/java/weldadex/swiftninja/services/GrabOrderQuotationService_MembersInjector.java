/*
 * Dagger members injector for GrabOrderQuotationService. It keeps a Provider for the bus, the
 * service manager and the REST client. injectMembers takes one value from each provider and
 * assigns it to the service's package-private field. Static methods set each field separately.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class GrabOrderQuotationService_MembersInjector implements MembersInjector<GrabOrderQuotationService> {
  /**
   * Each provider is only read when injectMembers runs.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<RestClient> mRestClientProvider;

  public GrabOrderQuotationService_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<RestClient> mRestClientProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  public static MembersInjector<GrabOrderQuotationService> create(
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<RestClient> mRestClientProvider) {
    return new GrabOrderQuotationService_MembersInjector(busProvider, mServiceManagerProvider, mRestClientProvider);
  }

  @Override
  public void injectMembers(GrabOrderQuotationService instance) {
    // The three assignments are independent of each other, so their order has no effect.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
  }

  public static void injectBus(GrabOrderQuotationService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(GrabOrderQuotationService instance,
      IServiceManager mServiceManager) {
    // The service manager is injected like the others even though the quotation flow shown reads
    // only the client and the bus.
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMRestClient(GrabOrderQuotationService instance,
      RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }
}
