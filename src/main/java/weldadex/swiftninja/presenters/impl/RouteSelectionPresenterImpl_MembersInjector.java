/*
 * Dagger members injector that fills the route selection presenter's three @Inject fields in
 * order: the bus, the REST client and the service manager. Each provider is queried on every
 * injectMembers call, and the value is written straight into the package-visible field.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class RouteSelectionPresenterImpl_MembersInjector implements MembersInjector<RouteSelectionPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  public RouteSelectionPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    this.busProvider = busProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  /**
   * Only stores the providers. Values are fetched later, in injectMembers.
   */
  public static MembersInjector<RouteSelectionPresenterImpl> create(Provider<RxBus> busProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    return new RouteSelectionPresenterImpl_MembersInjector(busProvider, mRestClientProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(RouteSelectionPresenterImpl instance) {
    injectBus(instance, busProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  /**
   * These static setters assign a single field directly, so they rely on that field not being
   * private.
   */
  public static void injectBus(RouteSelectionPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMRestClient(RouteSelectionPresenterImpl instance,
      RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  public static void injectMServiceManager(RouteSelectionPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
