/*
 * Dagger members injector for RouteService. It assigns five package-visible fields: the shared
 * preferences repository, the REST client, the bus, the service manager and the application. The
 * providers are fixed when the injector is built and queried once per field on every injectMembers
 * call. Each static inject method writes a single field with no checks. injectMembers uses them in
 * declaration order, and they can also be called alone to set one dependency.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class RouteService_MembersInjector implements MembersInjector<RouteService> {
  /**
   * Each provider below is held rather than resolved, so a value is fetched only when injection
   * runs.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  /**
   * Typed as the concrete NVDriverApplication, so the route service gets the application class
   * itself rather than a plain Context.
   */
  private final Provider<NVDriverApplication> mApplicationProvider;

  public RouteService_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<NVDriverApplication> mApplicationProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static factory that forwards the five providers to the constructor in the same order.
   */
  public static MembersInjector<RouteService> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<NVDriverApplication> mApplicationProvider) {
    return new RouteService_MembersInjector(
        mSharedPreferencesRepositoryProvider,
        mRestClientProvider,
        busProvider,
        mServiceManagerProvider,
        mApplicationProvider);
  }

  /**
   * Makes five provider calls per injection, one for each field.
   */
  @Override
  public void injectMembers(RouteService instance) {
    // Fields are set in declaration order, starting with the shared preferences repository and
    // ending with the application.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMRestClient(instance, mRestClientProvider.get());
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; passing null leaves the field null.
   */
  public static void injectMSharedPreferencesRepository(
      RouteService instance, ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMRestClient(RouteService instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  public static void injectBus(RouteService instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(
      RouteService instance, IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  /**
   * Sets the application reference the route service holds.
   */
  public static void injectMApplication(
      RouteService instance, NVDriverApplication mApplication) {
    instance.mApplication = mApplication;
  }
}
