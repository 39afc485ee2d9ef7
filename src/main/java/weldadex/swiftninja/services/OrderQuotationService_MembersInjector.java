/*
 * Dagger members injector for OrderQuotationService. It fills the bus, service manager and REST
 * client fields by assigning them directly, which works because those fields are package-visible.
 * Each injectMembers call takes one fresh get() from each provider, so whether instances are
 * shared depends on the providers' scoping.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class OrderQuotationService_MembersInjector
    implements MembersInjector<OrderQuotationService> {
  /**
   * The providers are held, not their values, so each injection queries them again.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<RestClient> mRestClientProvider;

  public OrderQuotationService_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<RestClient> mRestClientProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mRestClientProvider = mRestClientProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the three providers in the same order.
   */
  public static MembersInjector<OrderQuotationService> create(
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<RestClient> mRestClientProvider) {
    return new OrderQuotationService_MembersInjector(
        busProvider, mServiceManagerProvider, mRestClientProvider);
  }

  /**
   * Assigns the bus first, then the service manager, then the REST client.
   */
  @Override
  public void injectMembers(OrderQuotationService instance) {
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
  }

  /**
   * These static setters each assign one field, so a single dependency can be set without touching
   * the other providers.
   */
  public static void injectBus(OrderQuotationService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(
      OrderQuotationService instance, IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMRestClient(OrderQuotationService instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }
}
