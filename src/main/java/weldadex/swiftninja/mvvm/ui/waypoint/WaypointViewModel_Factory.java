/*
 * Supplies WaypointViewModel instances for Dagger from five providers: the application, the shared
 * preferences repository, the service manager, the RxBus and the concrete WaypointInteractorImpl.
 * The constructor or create stores them, and get() resolves each one. newInstance passes them to
 * the view model constructor in that fixed order.
 */
package weldadex.swiftninja.mvvm.ui.waypoint;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.interactors.impl.WaypointInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class WaypointViewModel_Factory implements Factory<WaypointViewModel> {
  private final Provider<NVDriverApplication> applicationProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<IServiceManager> serviceManagerProvider;

  private final Provider<RxBus> busProvider;

  /**
   * This provider is typed as the implementation class WaypointInteractorImpl rather than an
   * interface, so the binding graph must be able to provide that concrete type.
   */
  private final Provider<WaypointInteractorImpl> waypointInteractorProvider;

  public WaypointViewModel_Factory(Provider<NVDriverApplication> applicationProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<IServiceManager> serviceManagerProvider, Provider<RxBus> busProvider,
      Provider<WaypointInteractorImpl> waypointInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.busProvider = busProvider;
    this.waypointInteractorProvider = waypointInteractorProvider;
  }

  @Override
  public WaypointViewModel get() {
    // All five providers are resolved on every call, in the parameter order newInstance expects,
    // and each call constructs a fresh view model.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), serviceManagerProvider.get(), busProvider.get(), waypointInteractorProvider.get());
  }

  public static WaypointViewModel_Factory create(
      Provider<NVDriverApplication> applicationProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<IServiceManager> serviceManagerProvider,
      Provider<RxBus> busProvider,
      Provider<WaypointInteractorImpl> waypointInteractorProvider) {
    return new WaypointViewModel_Factory(applicationProvider, sharedPreferencesProvider, serviceManagerProvider, busProvider, waypointInteractorProvider);
  }

  /**
   * Lets callers with already resolved dependencies build the view model without providers; the
   * argument order mirrors the constructor's.
   */
  public static WaypointViewModel newInstance(NVDriverApplication application,
      NVSharedPreferencesRepository sharedPreferencesRepository,
      IServiceManager serviceManager,
      RxBus bus,
      WaypointInteractorImpl waypointInteractor) {
    return new WaypointViewModel(application, sharedPreferencesRepository, serviceManager, bus, waypointInteractor);
  }
}
