/*
 * Builds and holds the application's object graph. The Builder takes an AppModule, and the
 * constructor runs initialize once to assign every Provider field. The inject overloads then copy
 * objects from those providers into fields of activities, presenters, interactors, services,
 * interceptors, adapters and fragments, using each type's MembersInjector helper. Providers
 * wrapped in DoubleCheck hand out one shared instance per component, while ViewModels,
 * FcmTokenRegistrationUtil and the subcomponent factories are made fresh on each request. Six
 * activity classes also get subcomponent factories, which the DispatchingAndroidInjector handed to
 * NVDriverApplication looks up by class. Those subcomponents read the outer component's providers,
 * so they share its instances.
 */
package weldadex.swiftninja.mvvm.di;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.NVDriverApplication_MembersInjector;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.base.dao.PhotoDaoAccess;
import weldadex.swiftninja.di.modules.AppModule;
import weldadex.swiftninja.di.modules.AppModule_GetApplicationFactory;
import weldadex.swiftninja.di.modules.AppModule_GetBusFactory;
import weldadex.swiftninja.di.modules.AppModule_GetNotificationCreatorFactory;
import weldadex.swiftninja.di.modules.AppModule_GetRestClientFactory;
import weldadex.swiftninja.di.modules.AppModule_GetRestClientGlobalFactory;
import weldadex.swiftninja.di.modules.AppModule_GetServiceManagerFactory;
import weldadex.swiftninja.di.modules.AppModule_GetSharedPreferenceRepositoryFactory;
import weldadex.swiftninja.di.modules.AppModule_ProvideApiClientFactory;
import weldadex.swiftninja.di.modules.AppModule_ProvideDAOAccessFactory;
import weldadex.swiftninja.di.modules.AppModule_ProvideNVSharedPreferencesRepositoryFactory;
import weldadex.swiftninja.di.modules.AppModule_ProvidePhotoDaoAccessFactory;
import weldadex.swiftninja.di.modules.AppModule_ProvidesAppExecutorsFactory;
import weldadex.swiftninja.di.modules.AppModule_ProvidesWaypointInteractorFactory;
import weldadex.swiftninja.interactors.impl.BaseActivityInteractorImpl;
import weldadex.swiftninja.interactors.impl.BaseActivityInteractorImpl_MembersInjector;
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailedDeliveryInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureConfirmationInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl;
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl_MembersInjector;
import weldadex.swiftninja.interactors.impl.MessageInteractorImpl;
import weldadex.swiftninja.interactors.impl.MessageInteractorImpl_MembersInjector;
import weldadex.swiftninja.interactors.impl.PlacedAtLocationInteractorImpl;
import weldadex.swiftninja.interactors.impl.ReceiptInteractorImpl;
import weldadex.swiftninja.interactors.impl.RecipientDetailsInteractorImpl;
import weldadex.swiftninja.interactors.impl.RescheduleCompleteInteractorImpl;
import weldadex.swiftninja.interactors.impl.RescheduleInteractorImpl;
import weldadex.swiftninja.interactors.impl.RescheduleReceiptInteractorImpl;
import weldadex.swiftninja.interactors.impl.RouteSelectionInteractorImpl;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl_MembersInjector;
import weldadex.swiftninja.interactors.impl.WaypointDetailsInteractorImpl;
import weldadex.swiftninja.interactors.impl.WaypointInteractorImpl;
import weldadex.swiftninja.mvvm.ViewModelFactory;
import weldadex.swiftninja.mvvm.ViewModelFactory_Factory;
import weldadex.swiftninja.mvvm.api.NVApi;
import weldadex.swiftninja.mvvm.api.NVApi_MembersInjector;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator_MembersInjector;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.di.ActivityBuilder_ContributeDebugActivity.DebugActivitySubcomponent;
import weldadex.swiftninja.mvvm.di.ActivityBuilder_ContributeDevMenuActivity.DevMenuActivitySubcomponent;
import weldadex.swiftninja.mvvm.di.ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent;
import weldadex.swiftninja.mvvm.di.ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent;
import weldadex.swiftninja.mvvm.di.ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent;
import weldadex.swiftninja.mvvm.di.ActivityBuilder_ContributeWaypointActivity.WaypointActivitySubcomponent;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentViewModel;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.dev.DebugActivity;
import weldadex.swiftninja.mvvm.ui.dev.DebugActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.dev.DebugViewModel;
import weldadex.swiftninja.mvvm.ui.dev.DebugViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuActivity;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuViewModel;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.login.LoginActivity;
import weldadex.swiftninja.mvvm.ui.login.LoginActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.login.LoginViewModel;
import weldadex.swiftninja.mvvm.ui.login.LoginViewModel_Factory;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointViewModel;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointViewModel_Factory;
import weldadex.swiftninja.presenters.impl.BaseActivityPresenterImpl;
import weldadex.swiftninja.presenters.impl.BaseActivityPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.CameraPresenterImpl;
import weldadex.swiftninja.presenters.impl.CameraPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailedDeliveryPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailedDeliveryPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl;
import weldadex.swiftninja.presenters.impl.GrabParcelPresenterImpl;
import weldadex.swiftninja.presenters.impl.GrabParcelPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.GrabPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.GrabPickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.HomePresenterImpl;
import weldadex.swiftninja.presenters.impl.HomePresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.HyperlocalParcelCreatePresenterImpl;
import weldadex.swiftninja.presenters.impl.HyperlocalParcelCreatePresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.MessagePresenterImpl;
import weldadex.swiftninja.presenters.impl.MessagePresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.MessengerPresenterImpl;
import weldadex.swiftninja.presenters.impl.MessengerPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.MyPerformancePresenterImpl;
import weldadex.swiftninja.presenters.impl.MyPerformancePresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.OdpParcelProcessingPresenterImpl;
import weldadex.swiftninja.presenters.impl.OdpParcelProcessingPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PickupScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupScanPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl;
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl;
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl;
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.RescheduleCompletePresenterImpl;
import weldadex.swiftninja.presenters.impl.ReschedulePresenterImpl;
import weldadex.swiftninja.presenters.impl.ReschedulePresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.RescheduleReceiptPresenterImpl;
import weldadex.swiftninja.presenters.impl.RescheduleReceiptPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ReservationRejectionPresenterImpl;
import weldadex.swiftninja.presenters.impl.ReservationRejectionPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ScanRemovePresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanRemovePresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl;
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl;
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl;
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl_MembersInjector;
import weldadex.swiftninja.receiver.NetworkChangeReceiver;
import weldadex.swiftninja.receiver.NetworkChangeReceiver_MembersInjector;
import weldadex.swiftninja.rest.NVRetrofitInterceptor;
import weldadex.swiftninja.rest.NVRetrofitInterceptor_MembersInjector;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.rest.RestClientGlobal;
import weldadex.swiftninja.rest.api.ApiClient;
import weldadex.swiftninja.rest.api.ApiClient_MembersInjector;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor_MembersInjector;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor_MembersInjector;
import weldadex.swiftninja.services.AppSettingsUpdateService;
import weldadex.swiftninja.services.AppSettingsUpdateService_MembersInjector;
import weldadex.swiftninja.services.AppVersionUpdateService;
import weldadex.swiftninja.services.AppVersionUpdateService_MembersInjector;
import weldadex.swiftninja.services.DataUploadService;
import weldadex.swiftninja.services.DataUploadService_MembersInjector;
import weldadex.swiftninja.services.FcmFirebaseMessagingService;
import weldadex.swiftninja.services.FcmFirebaseMessagingService_MembersInjector;
import weldadex.swiftninja.services.GrabOrderQuotationService;
import weldadex.swiftninja.services.GrabOrderQuotationService_MembersInjector;
import weldadex.swiftninja.services.LineOrderQuotationService;
import weldadex.swiftninja.services.LineOrderQuotationService_MembersInjector;
import weldadex.swiftninja.services.LocationUpdatesService;
import weldadex.swiftninja.services.LocationUpdatesService_MembersInjector;
import weldadex.swiftninja.services.LogoutService;
import weldadex.swiftninja.services.LogoutService_MembersInjector;
import weldadex.swiftninja.services.OrderQuotationService;
import weldadex.swiftninja.services.OrderQuotationService_MembersInjector;
import weldadex.swiftninja.services.RouteService;
import weldadex.swiftninja.services.RouteService_MembersInjector;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;
import weldadex.swiftninja.views.activities.BaseActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import weldadex.swiftninja.views.activities.ScanActivity;
import weldadex.swiftninja.views.activities.WaypointDetailsActivity;
import weldadex.swiftninja.views.adapters.DrawerAdapter;
import weldadex.swiftninja.views.adapters.DrawerAdapter_MembersInjector;
import weldadex.swiftninja.views.adapters.RecyclerAdapter;
import weldadex.swiftninja.views.fragments.RecipientDetailsAgeConfirmationFragment;
import weldadex.swiftninja.views.fragments.RecipientDetailsFragment;
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalParcelDetailsFragment;
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalParcelDetailsFragment_MembersInjector;
import weldadex.swiftninja.views.fragments.odpprocessparcel.OdpResizeParcelFragment;
import weldadex.swiftninja.views.fragments.odpprocessparcel.OdpResizeParcelFragment_MembersInjector;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;
import weldadex.swiftninja.workmanager.workers.DataUploadTriggerWorker;
import weldadex.swiftninja.workmanager.workers.DataUploadTriggerWorker_MembersInjector;

/**
 * Can only be created through builder(), because the constructor is private. Each built instance
 * owns its own set of cached objects. Two components built from two AppModule objects therefore
 * share no bus, REST client or repository, and code that must see the same instances has to be
 * injected from the same component.
 */
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * Kept after initialize because the notification creator has no stored provider: each
   * base-presenter injection calls AppModule_GetNotificationCreatorFactory.getNotificationCreator
   * on this module directly.
   */
  private final AppModule appModule;

  /**
   * This field and the five after it hold subcomponent factory providers. initialize assigns them
   * as anonymous Provider classes, and only the map built in
   * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads them. Each get() returns a new
   * factory object, and that object holds no state of its own.
   */
  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<WaypointActivitySubcomponent.Factory> waypointActivitySubcomponentFactoryProvider;

  private Provider<DevMenuActivitySubcomponent.Factory> devMenuActivitySubcomponentFactoryProvider;

  private Provider<DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<PhotoAttachmentActivitySubcomponent.Factory> photoAttachmentActivitySubcomponentFactoryProvider;

  /**
   * From here down to getRestClientGlobalProvider, each field is a DoubleCheck-wrapped AppModule
   * factory. Its first get() calls the module method and caches the result, and every later get()
   * from any thread returns that cached object. For example, HomePresenterImpl and
   * ScanPresenterImpl injected from one component receive the identical RxBus.
   */
  private Provider<ISharedPreferencesRepository> getSharedPreferenceRepositoryProvider;

  /**
   * The same cached RxBus goes to every bus field set in this class, including cases where a
   * presenter gets it into both a base-class field and its own field.
   */
  private Provider<RxBus> getBusProvider;

  /**
   * Feeds IServiceManager to presenters, services, DrawerAdapter, TokenRefreshInterceptor and
   * WaypointViewModel.
   */
  private Provider<IServiceManager> getServiceManagerProvider;

  /**
   * Cached AppExecutors, shared by NVApi, ApiClient, the message and home presenters, the base
   * presenter fields, AppSettingsUpdateService and BaseActivityInteractorImpl.
   */
  private Provider<AppExecutors> providesAppExecutorsProvider;

  /**
   * Cached RestClient. Besides many injected fields, it is read by getFcmTokenRegistrationUtil and
   * passed into DebugViewModel_Factory.
   */
  private Provider<RestClient> getRestClientProvider;

  /**
   * Cached NVDriverApplication from the module. It is passed to WaypointViewModel, to RouteService
   * and to every base-presenter injection.
   */
  private Provider<NVDriverApplication> getApplicationProvider;

  /**
   * Cached NVSharedPreferencesRepository, a different type from ISharedPreferencesRepository
   * above. LoginViewModel, DevMenuViewModel, WaypointViewModel, NVApi, TokenAuthenticator, the
   * base presenters and FcmTokenRegistrationUtil use this one.
   */
  private Provider<NVSharedPreferencesRepository> provideNVSharedPreferencesRepositoryProvider;

  /**
   * Cached BaseDaoAccess. It is read by DebugViewModel and by the three distribution-point
   * presenters.
   */
  private Provider<BaseDaoAccess> provideDAOAccessProvider;

  /**
   * Cached RestClientGlobal. Only NVApi and TokenRefreshInterceptor receive it; every other
   * network consumer gets RestClient.
   */
  private Provider<RestClientGlobal> getRestClientGlobalProvider;

  /**
   * Unscoped: LoginViewModel_Factory builds a new LoginViewModel on every get(). The ViewModel map
   * is the only thing that reads this field.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Cached WaypointInteractorImpl. It is read only as a constructor argument of WaypointViewModel,
   * so every WaypointViewModel built from this component shares one interactor.
   */
  private Provider<WaypointInteractorImpl> providesWaypointInteractorProvider;

  /**
   * Unscoped: each get() constructs a new WaypointViewModel from five cached dependencies.
   */
  private Provider<WaypointViewModel> waypointViewModelProvider;

  /**
   * Unscoped, like the other ViewModel providers; each get() makes a new DevMenuViewModel.
   */
  private Provider<DevMenuViewModel> devMenuViewModelProvider;

  /**
   * Cached PhotoDaoAccess. Both photoAttachmentViewModelProvider and getPhotoAttachmentViewModel
   * read it, so every PhotoAttachmentViewModel shares one DAO.
   */
  private Provider<PhotoDaoAccess> providePhotoDaoAccessProvider;

  /**
   * Unscoped; each get() builds a new PhotoAttachmentViewModel.
   */
  private Provider<PhotoAttachmentViewModel> photoAttachmentViewModelProvider;

  /**
   * Unscoped; each get() builds a new DebugViewModel.
   */
  private Provider<DebugViewModel> debugViewModelProvider;

  /**
   * Maps each of the five ViewModel classes to its unscoped provider. Whatever looks up a class in
   * this map receives a new ViewModel on every get() of the entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so every activity injected from this component receives the same ViewModelFactory
   * object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Cached ApiClient. It is read only when injecting BaseActivityInteractorImpl, so the module
   * method runs no earlier than that first injection.
   */
  private Provider<ApiClient> provideApiClientProvider;

  /**
   * The module is stored before initialize runs, and initialize runs inside the constructor. As a
   * result, no inject method can be reached while a provider field is still null.
   */
  private DaggerIAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);
  }

  /**
   * Entry point for callers. The returned Builder must receive an AppModule before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts are needed because each field is typed to its own Factory subtype. Java
   * generics are invariant, so such a field is not a Provider<AndroidInjector.Factory<?>>.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Builds a new six-entry map on each call, sized by the 6 passed to newMapBuilder. If an
    // activity is added here, the count must rise with it, and the activity needs its own provider
    // field assigned in initialize.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(WaypointActivity.class, (Provider) waypointActivitySubcomponentFactoryProvider).put(DevMenuActivity.class, (Provider) devMenuActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PhotoAttachmentActivity.class, (Provider) photoAttachmentActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Called only from injectNVDriverApplication, so each injection of the application builds a new
   * map and a new dispatcher around it.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second, String-keyed map is empty, so the dispatcher can only match the six Class keys
    // above. For any other activity class it finds no factory.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Builds a new FcmTokenRegistrationUtil on each call from the cached
   * NVSharedPreferencesRepository and RestClient. Only FcmFirebaseMessagingService injection calls
   * it, while inject(FcmTokenRegistrationUtil) itself sets nothing.
   */
  private FcmTokenRegistrationUtil getFcmTokenRegistrationUtil() {
    return new FcmTokenRegistrationUtil(provideNVSharedPreferencesRepositoryProvider.get(), getRestClientProvider.get());
  }

  /**
   * Constructs LoginViewModel with new instead of going through loginViewModelProvider. Each call
   * therefore returns a distinct object, separate from any instance the ViewModel map produces for
   * the same class.
   */
  private LoginViewModel getLoginViewModel() {
    return new LoginViewModel(provideNVSharedPreferencesRepositoryProvider.get());
  }

  /**
   * Same pattern as getLoginViewModel: a new DevMenuViewModel on each call, built around the
   * cached NVSharedPreferencesRepository.
   */
  private DevMenuViewModel getDevMenuViewModel() {
    return new DevMenuViewModel(provideNVSharedPreferencesRepositoryProvider.get());
  }

  /**
   * A new PhotoAttachmentViewModel on each call, built around the cached PhotoDaoAccess, so all of
   * them share one DAO.
   */
  private PhotoAttachmentViewModel getPhotoAttachmentViewModel() {
    return new PhotoAttachmentViewModel(providePhotoDaoAccessProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // This provider and the five like it are plain anonymous classes with no caching. Every get()
    // makes a new stateless factory object, which in turn reaches back into this outer component.
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.waypointActivitySubcomponentFactoryProvider = new Provider<WaypointActivitySubcomponent.Factory>() {
      @Override
      public WaypointActivitySubcomponent.Factory get() {
        return new WaypointActivitySubcomponentFactory();
      }
    };
    this.devMenuActivitySubcomponentFactoryProvider = new Provider<DevMenuActivitySubcomponent.Factory>() {
      @Override
      public DevMenuActivitySubcomponent.Factory get() {
        return new DevMenuActivitySubcomponentFactory();
      }
    };
    this.debugActivitySubcomponentFactoryProvider = new Provider<DebugActivitySubcomponent.Factory>() {
      @Override
      public DebugActivitySubcomponent.Factory get() {
        return new DebugActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.photoAttachmentActivitySubcomponentFactoryProvider = new Provider<PhotoAttachmentActivitySubcomponent.Factory>() {
      @Override
      public PhotoAttachmentActivitySubcomponent.Factory get() {
        return new PhotoAttachmentActivitySubcomponentFactory();
      }
    };
    // DoubleCheck.provider wraps the module factory so that the module method runs at most once
    // per component; concurrent first calls are resolved by its double-checked locking. None of
    // these module calls run during initialize itself, only on the first get().
    this.getSharedPreferenceRepositoryProvider = DoubleCheck.provider(AppModule_GetSharedPreferenceRepositoryFactory.create(appModuleParam));
    this.getBusProvider = DoubleCheck.provider(AppModule_GetBusFactory.create(appModuleParam));
    this.getServiceManagerProvider = DoubleCheck.provider(AppModule_GetServiceManagerFactory.create(appModuleParam));
    this.providesAppExecutorsProvider = DoubleCheck.provider(AppModule_ProvidesAppExecutorsFactory.create(appModuleParam));
    this.getRestClientProvider = DoubleCheck.provider(AppModule_GetRestClientFactory.create(appModuleParam));
    this.getApplicationProvider = DoubleCheck.provider(AppModule_GetApplicationFactory.create(appModuleParam));
    this.provideNVSharedPreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNVSharedPreferencesRepositoryFactory.create(appModuleParam));
    this.provideDAOAccessProvider = DoubleCheck.provider(AppModule_ProvideDAOAccessFactory.create(appModuleParam));
    this.getRestClientGlobalProvider = DoubleCheck.provider(AppModule_GetRestClientGlobalFactory.create(appModuleParam));
    // Left unwrapped, so every lookup builds a new LoginViewModel. Wrapping it in DoubleCheck
    // would turn it into a single shared instance.
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider);
    this.providesWaypointInteractorProvider = DoubleCheck.provider(AppModule_ProvidesWaypointInteractorFactory.create(appModuleParam));
    // The five providers must be passed in the order WaypointViewModel_Factory.create declares its
    // parameters: application, NV preferences, service manager, bus, waypoint interactor.
    this.waypointViewModelProvider = WaypointViewModel_Factory.create(getApplicationProvider, provideNVSharedPreferencesRepositoryProvider, getServiceManagerProvider, getBusProvider, providesWaypointInteractorProvider);
    this.devMenuViewModelProvider = DevMenuViewModel_Factory.create(provideNVSharedPreferencesRepositoryProvider);
    this.providePhotoDaoAccessProvider = DoubleCheck.provider(AppModule_ProvidePhotoDaoAccessFactory.create(appModuleParam));
    this.photoAttachmentViewModelProvider = PhotoAttachmentViewModel_Factory.create(providePhotoDaoAccessProvider);
    // DebugViewModel takes the ISharedPreferencesRepository provider, not the NV repository that
    // the login and dev-menu ViewModels use. It also takes RestClient and BaseDaoAccess.
    this.debugViewModelProvider = DebugViewModel_Factory.create(getSharedPreferenceRepositoryProvider, getRestClientProvider, provideDAOAccessProvider);
    // Needs all five ViewModel providers above to be assigned already. The builder size of 5
    // matches the five put calls. The raw casts widen each typed provider to Provider<ViewModel>
    // for the map's value type.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(WaypointViewModel.class, (Provider) waypointViewModelProvider).put(DevMenuViewModel.class, (Provider) devMenuViewModelProvider).put(PhotoAttachmentViewModel.class, (Provider) photoAttachmentViewModelProvider).put(DebugViewModel.class, (Provider) debugViewModelProvider).build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned last because nothing else in initialize depends on it. It is read only by
    // injectBaseActivityInteractorImpl.
    this.provideApiClientProvider = DoubleCheck.provider(AppModule_ProvideApiClientFactory.create(appModuleParam));
  }

  /**
   * The only overload that hands out a DispatchingAndroidInjector. The six activity subcomponents
   * become reachable through that injector once the application has been injected.
   */
  @Override
  public void inject(NVDriverApplication nvDriverApplication) {
    injectNVDriverApplication(nvDriverApplication);
  }

  /**
   * Fills HomePresenterImpl's preferences repository, bus, service manager and executors, all from
   * cached providers.
   */
  @Override
  public void inject(HomePresenterImpl homePresenter) {
    injectHomePresenterImpl(homePresenter);
  }

  /**
   * Gives the scan interactor the cached RestClient and bus.
   */
  @Override
  public void inject(ScanInteractorImpl scanInteractor) {
    injectScanInteractorImpl(scanInteractor);
  }

  @Override
  public void inject(ScanPresenterImpl scanPresenter) {
    injectScanPresenterImpl(scanPresenter);
  }

  /**
   * NVApi is the one target that receives both REST clients, RestClient and RestClientGlobal,
   * along with the NV preferences repository and executors.
   */
  @Override
  public void inject(NVApi nvApi) {
    injectNVApi(nvApi);
  }

  @Override
  public void inject(ApiClient apiClient) {
    injectApiClient(apiClient);
  }

  /**
   * Does the same work as LoginActivitySubcomponentImpl.inject, so an activity injected by either
   * route ends up with the same kind of field values.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Duplicates the WaypointActivity subcomponent path; only the ViewModelFactory is set, with no
   * direct ViewModel field.
   */
  @Override
  public void inject(WaypointActivity waypointActivity) {
    injectWaypointActivity(waypointActivity);
  }

  /**
   * Duplicates the DevMenuActivity subcomponent path, setting both the factory and a new
   * DevMenuViewModel.
   */
  @Override
  public void inject(DevMenuActivity devMenuActivity) {
    injectDevMenuActivity(devMenuActivity);
  }

  /**
   * Sets only the ViewModelFactory, like the Debug subcomponent.
   */
  @Override
  public void inject(DebugActivity debugActivity) {
    injectDebugActivity(debugActivity);
  }

  /**
   * Sets the factory and a new PhotoAttachmentViewModel, matching the PhotoAttachment
   * subcomponent.
   */
  @Override
  public void inject(PhotoAttachmentActivity photoAttachmentActivity) {
    injectPhotoAttachmentActivity(photoAttachmentActivity);
  }

  @Override
  public void inject(WaypointDetailsPresenterImpl waypointDetailsPresenter) {
    injectWaypointDetailsPresenterImpl(waypointDetailsPresenter);
  }

  /**
   * Routes to an injector that fills the base presenter fields first and then
   * ReceiptPresenterImpl's own fields.
   */
  @Override
  public void inject(ReceiptPresenterImpl receiptPresenter) {
    injectReceiptPresenterImpl(receiptPresenter);
  }

  @Override
  public void inject(RescheduleReceiptPresenterImpl rescheduleReceiptPresenter) {
    injectRescheduleReceiptPresenterImpl(rescheduleReceiptPresenter);
  }

  @Override
  public void inject(FailedDeliveryPresenterImpl failedDeliveryPresenter) {
    injectFailedDeliveryPresenterImpl(failedDeliveryPresenter);
  }

  @Override
  public void inject(ScanRemovePresenterImpl scanRemovePresenter) {
    injectScanRemovePresenterImpl(scanRemovePresenter);
  }

  @Override
  public void inject(ScanConfirmationPresenterImpl scanConfirmationPresenter) {
    injectScanConfirmationPresenterImpl(scanConfirmationPresenter);
  }

  @Override
  public void inject(FailureConfirmationPresenterImpl failureConfirmationPresenter) {
    injectFailureConfirmationPresenterImpl(failureConfirmationPresenter);
  }

  @Override
  public void inject(MessengerPresenterImpl messengerPresenter) {
    injectMessengerPresenterImpl(messengerPresenter);
  }

  @Override
  public void inject(MessagePresenterImpl messagePresenter) {
    injectMessagePresenterImpl(messagePresenter);
  }

  @Override
  public void inject(MessageInteractorImpl messageInteractor) {
    injectMessageInteractorImpl(messageInteractor);
  }

  @Override
  public void inject(ReschedulePresenterImpl reschedulePresenter) {
    injectReschedulePresenterImpl(reschedulePresenter);
  }

  @Override
  public void inject(DistributionPointFailureReasonPresenterImpl distributionPointFailureReasonPresenter) {
    injectDistributionPointFailureReasonPresenterImpl(distributionPointFailureReasonPresenter);
  }

  /**
   * Sets no fields, just like SplashActivitySubcomponentImpl.inject. Calling it has no effect on
   * the activity.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
  }

  @Override
  public void inject(DistributionPointPresenterImpl distributionPointPresenter) {
    injectDistributionPointPresenterImpl(distributionPointPresenter);
  }

  @Override
  public void inject(DistributionPointModifyStatusPresenterImpl presenter) {
    injectDistributionPointModifyStatusPresenterImpl(presenter);
  }

  @Override
  public void inject(RouteSelectionPresenterImpl routeSelectionPresenter) {
    injectRouteSelectionPresenterImpl(routeSelectionPresenter);
  }

  @Override
  public void inject(RouteService routeService) {
    injectRouteService(routeService);
  }

  @Override
  public void inject(LogoutService logoutService) {
    injectLogoutService(logoutService);
  }

  @Override
  public void inject(SyncPodListPresenterImpl syncPodListPresenter) {
    injectSyncPodListPresenterImpl(syncPodListPresenter);
  }

  @Override
  public void inject(DrawerAdapter drawerAdapter) {
    injectDrawerAdapter(drawerAdapter);
  }

  /**
   * Sets no fields on BaseActivity; it returns without touching the argument.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
  }

  @Override
  public void inject(RecipientDetailsPresenterImpl recipientDetailsPresenter) {
    injectRecipientDetailsPresenterImpl(recipientDetailsPresenter);
  }

  /**
   * No fields are set on this fragment.
   */
  @Override
  public void inject(RecipientDetailsAgeConfirmationFragment recipientDetailsAgeConfirmationFragment) {
  }

  @Override
  public void inject(PlacedAtLocationPresenterImpl placedAtLocationPresenter) {
    injectPlacedAtLocationPresenterImpl(placedAtLocationPresenter);
  }

  /**
   * No fields are set on DeliverySettingsPresenterImpl.
   */
  @Override
  public void inject(DeliverySettingsPresenterImpl deliverySettingsPresenter) {
  }

  @Override
  public void inject(NVRetrofitInterceptor nvRetrofitInterceptor) {
    injectNVRetrofitInterceptor(nvRetrofitInterceptor);
  }

  @Override
  public void inject(FcmFirebaseMessagingService fcmFirebaseMessagingService) {
    injectFcmFirebaseMessagingService(fcmFirebaseMessagingService);
  }

  /**
   * Sets nothing. The FcmTokenRegistrationUtil objects built in this class receive their
   * dependencies through the constructor instead.
   */
  @Override
  public void inject(FcmTokenRegistrationUtil fcmTokenRegistrationUtil) {
  }

  @Override
  public void inject(LocationUpdatesService locationUpdatesService) {
    injectLocationUpdatesService(locationUpdatesService);
  }

  @Override
  public void inject(PickupAttachStampPresenterImpl pickupAttachStampPresenter) {
    injectPickupAttachStampPresenterImpl(pickupAttachStampPresenter);
  }

  @Override
  public void inject(AppVersionUpdateService appVersionUpdateService) {
    injectAppVersionUpdateService(appVersionUpdateService);
  }

  @Override
  public void inject(AppSettingsUpdateService appSettingsUpdateService) {
    injectAppSettingsUpdateService(appSettingsUpdateService);
  }

  @Override
  public void inject(LineOrderQuotationService lineOrderQuotationService) {
    injectLineOrderQuotationService(lineOrderQuotationService);
  }

  @Override
  public void inject(HandoverScanPresenterImpl handoverScanPresenter) {
    injectHandoverScanPresenterImpl(handoverScanPresenter);
  }

  @Override
  public void inject(DistributionPointPickupPresenterImpl distributionPointPickupPresenter) {
    injectDistributionPointPickupPresenterImpl(distributionPointPickupPresenter);
  }

  @Override
  public void inject(HyperlocalParcelCreatePresenterImpl hyperlocalParcelCreatePresenter) {
    injectHyperlocalParcelCreatePresenterImpl(hyperlocalParcelCreatePresenter);
  }

  @Override
  public void inject(OrderQuotationService orderQuotationService) {
    injectOrderQuotationService(orderQuotationService);
  }

  @Override
  public void inject(OdpParcelProcessingPresenterImpl odpParcelProcessingPresenter) {
    injectOdpParcelProcessingPresenterImpl(odpParcelProcessingPresenter);
  }

  @Override
  public void inject(PickupManagementPresenterImpl pickupManagementPresenter) {
    injectPickupManagementPresenterImpl(pickupManagementPresenter);
  }

  @Override
  public void inject(NetworkChangeReceiver networkChangeReceiver) {
    injectNetworkChangeReceiver(networkChangeReceiver);
  }

  /**
   * No fields are set on RecyclerAdapter.
   */
  @Override
  public void inject(RecyclerAdapter recyclerAdapter) {
  }

  @Override
  public void inject(BaseActivityPresenterImpl baseActivityPresenter) {
    injectBaseActivityPresenterImpl(baseActivityPresenter);
  }

  /**
   * No fields are set on FailureReasonPresenterImpl.
   */
  @Override
  public void inject(FailureReasonPresenterImpl failureReasonPresenter) {
  }

  /**
   * This overload and those for RecipientDetailsActivity, ScanActivity, WaypointDetailsActivity,
   * PlacedAtLocationActivity, RecipientDetailsFragment, CameraTab and ScannerTab all set no
   * fields.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
  }

  @Override
  public void inject(RecipientDetailsActivity recipientDetailsActivity) {
  }

  @Override
  public void inject(OdpResizeParcelFragment odpResizeParcelFragment) {
    injectOdpResizeParcelFragment(odpResizeParcelFragment);
  }

  @Override
  public void inject(HyperlocalParcelDetailsFragment hyperlocalParcelDetailsFragment) {
    injectHyperlocalParcelDetailsFragment(hyperlocalParcelDetailsFragment);
  }

  /**
   * No fields are set on RescheduleCompletePresenterImpl.
   */
  @Override
  public void inject(RescheduleCompletePresenterImpl rescheduleCompletePresenter) {
  }

  @Override
  public void inject(ScanActivity scanActivity) {
  }

  @Override
  public void inject(WaypointDetailsActivity waypointDetailsActivity) {
  }

  @Override
  public void inject(PlacedAtLocationActivity placedAtLocationActivity) {
  }

  @Override
  public void inject(RecipientDetailsFragment recipientDetailsFragment) {
  }

  @Override
  public void inject(CameraTab cameraTab) {
  }

  @Override
  public void inject(ScannerTab scannerTab) {
  }

  @Override
  public void inject(ReservationRejectionPresenterImpl reservationRejectionPresenter) {
    injectReservationRejectionPresenterImpl(reservationRejectionPresenter);
  }

  @Override
  public void inject(VerifiedDeliveryPresenterImpl verifiedDeliveryPresenter) {
    injectVerifiedDeliveryPresenterImpl(verifiedDeliveryPresenter);
  }

  @Override
  public void inject(GrabPickupPresenterImpl grabPickupPresenter) {
    injectGrabPickupPresenterImpl(grabPickupPresenter);
  }

  @Override
  public void inject(GrabParcelPresenterImpl grabParcelPresenter) {
    injectGrabParcelPresenterImpl(grabParcelPresenter);
  }

  @Override
  public void inject(GrabOrderQuotationService grabOrderQuotationService) {
    injectGrabOrderQuotationService(grabOrderQuotationService);
  }

  @Override
  public void inject(DataUploadService dataUploadService) {
    injectDataUploadService(dataUploadService);
  }

  @Override
  public void inject(TokenAuthenticator tokenAuthenticator) {
    injectTokenAuthenticator(tokenAuthenticator);
  }

  @Override
  public void inject(TokenRefreshInterceptor tokenRefreshInterceptor) {
    injectTokenRefreshInterceptor(tokenRefreshInterceptor);
  }

  @Override
  public void inject(NVNetworkInterceptor nvNetworkInterceptor) {
    injectNVNetworkInterceptor(nvNetworkInterceptor);
  }

  @Override
  public void inject(DataUploadTriggerWorker dataUploadTriggerWorker) {
    injectDataUploadTriggerWorker(dataUploadTriggerWorker);
  }

  @Override
  public void inject(PickupScanPresenterImpl pickupScanPresenter) {
    injectPickupScanPresenterImpl(pickupScanPresenter);
  }

  @Override
  public void inject(HandoverScanInteractorImpl handoverScanInteractor) {
    injectHandoverScanInteractorImpl(handoverScanInteractor);
  }

  @Override
  public void inject(CameraPresenterImpl cameraPresenter) {
    injectCameraPresenterImpl(cameraPresenter);
  }

  @Override
  public void inject(MyPerformancePresenterImpl myPerformancePresenter) {
    injectMyPerformancePresenterImpl(myPerformancePresenter);
  }

  @Override
  public void inject(BaseActivityInteractorImpl baseActivityInteractor) {
    injectBaseActivityInteractorImpl(baseActivityInteractor);
  }

  /**
   * This overload and every interactor overload after it, down to
   * inject(RescheduleInteractorImpl), set no fields. Only ScanInteractorImpl,
   * MessageInteractorImpl, HandoverScanInteractorImpl and BaseActivityInteractorImpl receive
   * anything from this component.
   */
  @Override
  public void inject(FailedDeliveryInteractorImpl failedDeliveryInteractor) {
  }

  @Override
  public void inject(ReceiptInteractorImpl receiptInteractor) {
  }

  @Override
  public void inject(FailureReasonInteractorImpl failureReasonInteractor) {
  }

  @Override
  public void inject(WaypointDetailsInteractorImpl waypointDetailsInteractor) {
  }

  @Override
  public void inject(RouteSelectionInteractorImpl routeSelectionInteractor) {
  }

  @Override
  public void inject(FailureConfirmationInteractorImpl failureConfirmationInteractor) {
  }

  @Override
  public void inject(RescheduleReceiptInteractorImpl rescheduleReceiptInteractor) {
  }

  @Override
  public void inject(DistributionPointFailureReasonInteractorImpl distributionPointFailureReasonInteractor) {
  }

  @Override
  public void inject(RescheduleCompleteInteractorImpl rescheduleCompleteInteractor) {
  }

  @Override
  public void inject(RecipientDetailsInteractorImpl recipientDetailsInteractorImpl) {
  }

  @Override
  public void inject(PlacedAtLocationInteractorImpl placedAtLocationInteractor) {
  }

  @Override
  public void inject(RescheduleInteractorImpl rescheduleInteractor) {
  }

  /**
   * Builds a new dispatcher each time it runs, so injecting the application twice replaces its
   * field with a second, equivalent dispatcher.
   */
  private NVDriverApplication injectNVDriverApplication(NVDriverApplication instance) {
    NVDriverApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Every value comes from a cached provider, so injecting two HomePresenterImpl objects gives
   * them the same four collaborators.
   */
  private HomePresenterImpl injectHomePresenterImpl(HomePresenterImpl instance) {
    HomePresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    HomePresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    HomePresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    HomePresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    return instance;
  }

  /**
   * The bus set here is the same object the scan presenter receives, which lets the interactor and
   * presenter talk over one RxBus.
   */
  private ScanInteractorImpl injectScanInteractorImpl(ScanInteractorImpl instance) {
    ScanInteractorImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    ScanInteractorImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    return instance;
  }

  private ScanPresenterImpl injectScanPresenterImpl(ScanPresenterImpl instance) {
    ScanPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    ScanPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * All four values are cached, so NVApi shares its RestClient with every other injected consumer.
   */
  private NVApi injectNVApi(NVApi instance) {
    NVApi_MembersInjector.injectMSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    NVApi_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    NVApi_MembersInjector.injectMRestClientGlobal(instance, getRestClientGlobalProvider.get());
    NVApi_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    return instance;
  }

  /**
   * Fills the ApiClient passed in. Note that it is not the cached one from
   * provideApiClientProvider unless a caller passes that object here.
   */
  private ApiClient injectApiClient(ApiClient instance) {
    ApiClient_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    ApiClient_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * Sets the cached ViewModelFactory and then a LoginViewModel built directly by
   * getLoginViewModel, so the ViewModel field does not come from the factory's map.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
    return instance;
  }

  /**
   * Only the factory is set. WaypointActivity has no direct ViewModel field filled here.
   */
  private WaypointActivity injectWaypointActivity(WaypointActivity instance) {
    WaypointActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the cached factory and a new DevMenuViewModel built by getDevMenuViewModel.
   */
  private DevMenuActivity injectDevMenuActivity(DevMenuActivity instance) {
    DevMenuActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DevMenuActivity_MembersInjector.injectViewModel(instance, getDevMenuViewModel());
    return instance;
  }

  private DebugActivity injectDebugActivity(DebugActivity instance) {
    DebugActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the cached factory and a new PhotoAttachmentViewModel that shares the cached
   * PhotoDaoAccess.
   */
  private PhotoAttachmentActivity injectPhotoAttachmentActivity(PhotoAttachmentActivity instance) {
    PhotoAttachmentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PhotoAttachmentActivity_MembersInjector.injectViewModel(instance, getPhotoAttachmentViewModel());
    return instance;
  }

  /**
   * Gives this presenter the ISharedPreferencesRepository and RestClient only; it does not get the
   * base presenter fields.
   */
  private WaypointDetailsPresenterImpl injectWaypointDetailsPresenterImpl(
      WaypointDetailsPresenterImpl instance) {
    WaypointDetailsPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    WaypointDetailsPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * Base-class fields are filled first through BaseActivityPresenterImpl_MembersInjector, then
   * ReceiptPresenterImpl's own fields. The preferences repository is written into two fields, a
   * base one and a subclass one, but both hold the same cached object.
   */
  private ReceiptPresenterImpl injectReceiptPresenterImpl(ReceiptPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    // Calls the module method directly on every injection; nothing in this class caches the
    // returned notification creator.
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    ReceiptPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    ReceiptPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Unlike ReceiptPresenterImpl, this presenter receives no base presenter fields, only a service
   * manager and a preferences repository.
   */
  private RescheduleReceiptPresenterImpl injectRescheduleReceiptPresenterImpl(
      RescheduleReceiptPresenterImpl instance) {
    RescheduleReceiptPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    RescheduleReceiptPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * The only field set is the bus.
   */
  private FailedDeliveryPresenterImpl injectFailedDeliveryPresenterImpl(
      FailedDeliveryPresenterImpl instance) {
    FailedDeliveryPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    return instance;
  }

  private ScanRemovePresenterImpl injectScanRemovePresenterImpl(ScanRemovePresenterImpl instance) {
    ScanRemovePresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    ScanRemovePresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  private ScanConfirmationPresenterImpl injectScanConfirmationPresenterImpl(
      ScanConfirmationPresenterImpl instance) {
    ScanConfirmationPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    ScanConfirmationPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Same base-presenter block as the other presenters, followed by one subclass preferences field
   * that receives the same cached repository again.
   */
  private FailureConfirmationPresenterImpl injectFailureConfirmationPresenterImpl(
      FailureConfirmationPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    FailureConfirmationPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the preferences repository, bus and service manager through subclass-specific setters
   * named with an M prefix.
   */
  private MessengerPresenterImpl injectMessengerPresenterImpl(MessengerPresenterImpl instance) {
    MessengerPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    MessengerPresenterImpl_MembersInjector.injectMBus(instance, getBusProvider.get());
    MessengerPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Like MessengerPresenterImpl, plus the cached AppExecutors.
   */
  private MessagePresenterImpl injectMessagePresenterImpl(MessagePresenterImpl instance) {
    MessagePresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    MessagePresenterImpl_MembersInjector.injectMBus(instance, getBusProvider.get());
    MessagePresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    MessagePresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    return instance;
  }

  /**
   * Sets four cached collaborators. The bus is the same one MessagePresenterImpl receives.
   */
  private MessageInteractorImpl injectMessageInteractorImpl(MessageInteractorImpl instance) {
    MessageInteractorImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    MessageInteractorImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    MessageInteractorImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    MessageInteractorImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the service manager is set.
   */
  private ReschedulePresenterImpl injectReschedulePresenterImpl(ReschedulePresenterImpl instance) {
    ReschedulePresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Base block first, then the subclass's own preferences field, which gets the same
   * ISharedPreferencesRepository already stored in the base field.
   */
  private DistributionPointFailureReasonPresenterImpl injectDistributionPointFailureReasonPresenterImpl(
      DistributionPointFailureReasonPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    DistributionPointFailureReasonPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Base block, then a BaseDaoAccess and a second preferences field. BaseDaoAccess is cached, so
   * every distribution-point presenter shares one DAO.
   */
  private DistributionPointPresenterImpl injectDistributionPointPresenterImpl(
      DistributionPointPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    DistributionPointPresenterImpl_MembersInjector.injectBaseDaoAccess(instance, provideDAOAccessProvider.get());
    DistributionPointPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the DAO is set; this presenter receives none of the base presenter fields.
   */
  private DistributionPointModifyStatusPresenterImpl injectDistributionPointModifyStatusPresenterImpl(
      DistributionPointModifyStatusPresenterImpl instance) {
    DistributionPointModifyStatusPresenterImpl_MembersInjector.injectBaseDaoAccess(instance, provideDAOAccessProvider.get());
    return instance;
  }

  /**
   * Sets bus, RestClient and service manager, all cached.
   */
  private RouteSelectionPresenterImpl injectRouteSelectionPresenterImpl(
      RouteSelectionPresenterImpl instance) {
    RouteSelectionPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    RouteSelectionPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    RouteSelectionPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Receives five cached collaborators, including the application object.
   */
  private RouteService injectRouteService(RouteService instance) {
    RouteService_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    RouteService_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    RouteService_MembersInjector.injectBus(instance, getBusProvider.get());
    RouteService_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    RouteService_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    return instance;
  }

  /**
   * Sets the preferences repository, bus and RestClient.
   */
  private LogoutService injectLogoutService(LogoutService instance) {
    LogoutService_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    LogoutService_MembersInjector.injectBus(instance, getBusProvider.get());
    LogoutService_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * Sets the bus and the preferences repository.
   */
  private SyncPodListPresenterImpl injectSyncPodListPresenterImpl(SyncPodListPresenterImpl instance) {
    SyncPodListPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    SyncPodListPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * The adapter receives the cached preferences repository and service manager, the same objects
   * the presenters use.
   */
  private DrawerAdapter injectDrawerAdapter(DrawerAdapter instance) {
    DrawerAdapter_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    DrawerAdapter_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Base block first, then a service manager and a preferences field named MSharePrefs, which gets
   * the same cached repository as the base field.
   */
  private RecipientDetailsPresenterImpl injectRecipientDetailsPresenterImpl(
      RecipientDetailsPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    RecipientDetailsPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    RecipientDetailsPresenterImpl_MembersInjector.injectMSharePrefs(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Base block, then three subclass fields. The RestClient and preferences repository are set
   * twice, but each time it is the same cached object.
   */
  private PlacedAtLocationPresenterImpl injectPlacedAtLocationPresenterImpl(
      PlacedAtLocationPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    PlacedAtLocationPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    PlacedAtLocationPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    PlacedAtLocationPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Only the ISharedPreferencesRepository is set.
   */
  private NVRetrofitInterceptor injectNVRetrofitInterceptor(NVRetrofitInterceptor instance) {
    NVRetrofitInterceptor_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Builds a new FcmTokenRegistrationUtil for this service on each injection; the preferences
   * repository and bus are the cached ones.
   */
  private FcmFirebaseMessagingService injectFcmFirebaseMessagingService(
      FcmFirebaseMessagingService instance) {
    FcmFirebaseMessagingService_MembersInjector.injectMFcmTokenRegistrationUtil(instance, getFcmTokenRegistrationUtil());
    FcmFirebaseMessagingService_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    FcmFirebaseMessagingService_MembersInjector.injectMBus(instance, getBusProvider.get());
    return instance;
  }

  /**
   * Only the preferences repository is set, through a setter without the M prefix.
   */
  private LocationUpdatesService injectLocationUpdatesService(LocationUpdatesService instance) {
    LocationUpdatesService_MembersInjector.injectSharedPreferences(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the MSharePrefs field, from the cached repository.
   */
  private PickupAttachStampPresenterImpl injectPickupAttachStampPresenterImpl(
      PickupAttachStampPresenterImpl instance) {
    PickupAttachStampPresenterImpl_MembersInjector.injectMSharePrefs(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets preferences, bus and RestClient.
   */
  private AppVersionUpdateService injectAppVersionUpdateService(AppVersionUpdateService instance) {
    AppVersionUpdateService_MembersInjector.injectMSharedPrefs(instance, getSharedPreferenceRepositoryProvider.get());
    AppVersionUpdateService_MembersInjector.injectBus(instance, getBusProvider.get());
    AppVersionUpdateService_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * The executors field here is named MAppExecutor, in the singular; it receives the same cached
   * AppExecutors as the other targets.
   */
  private AppSettingsUpdateService injectAppSettingsUpdateService(AppSettingsUpdateService instance) {
    AppSettingsUpdateService_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    AppSettingsUpdateService_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    AppSettingsUpdateService_MembersInjector.injectBus(instance, getBusProvider.get());
    AppSettingsUpdateService_MembersInjector.injectMAppExecutor(instance, providesAppExecutorsProvider.get());
    return instance;
  }

  /**
   * Sets the bus and RestClient.
   */
  private LineOrderQuotationService injectLineOrderQuotationService(
      LineOrderQuotationService instance) {
    LineOrderQuotationService_MembersInjector.injectBus(instance, getBusProvider.get());
    LineOrderQuotationService_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * Only the bus is set.
   */
  private HandoverScanPresenterImpl injectHandoverScanPresenterImpl(
      HandoverScanPresenterImpl instance) {
    HandoverScanPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    return instance;
  }

  /**
   * Same shape as injectDistributionPointPresenterImpl: base block, then the shared BaseDaoAccess
   * and a second preferences field.
   */
  private DistributionPointPickupPresenterImpl injectDistributionPointPickupPresenterImpl(
      DistributionPointPickupPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    DistributionPointPickupPresenterImpl_MembersInjector.injectBaseDaoAccess(instance, provideDAOAccessProvider.get());
    DistributionPointPickupPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets bus, service manager and MSharePrefs, with no base presenter fields.
   */
  private HyperlocalParcelCreatePresenterImpl injectHyperlocalParcelCreatePresenterImpl(
      HyperlocalParcelCreatePresenterImpl instance) {
    HyperlocalParcelCreatePresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    HyperlocalParcelCreatePresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    HyperlocalParcelCreatePresenterImpl_MembersInjector.injectMSharePrefs(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets bus, service manager and RestClient.
   */
  private OrderQuotationService injectOrderQuotationService(OrderQuotationService instance) {
    OrderQuotationService_MembersInjector.injectBus(instance, getBusProvider.get());
    OrderQuotationService_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    OrderQuotationService_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * Sets bus, service manager and a preferences field named MSharedPrefs.
   */
  private OdpParcelProcessingPresenterImpl injectOdpParcelProcessingPresenterImpl(
      OdpParcelProcessingPresenterImpl instance) {
    OdpParcelProcessingPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    OdpParcelProcessingPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    OdpParcelProcessingPresenterImpl_MembersInjector.injectMSharedPrefs(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Base block first, then the subclass's own bus, preferences and service manager. The bus and
   * repository therefore end up in two fields each, holding identical cached objects.
   */
  private PickupManagementPresenterImpl injectPickupManagementPresenterImpl(
      PickupManagementPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    PickupManagementPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    PickupManagementPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    PickupManagementPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Sets the bus and preferences repository.
   */
  private NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver instance) {
    NetworkChangeReceiver_MembersInjector.injectBus(instance, getBusProvider.get());
    NetworkChangeReceiver_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * The seven-step base block that the subclass injectors above repeat. Any change to the base
   * presenter's fields has to be mirrored in each of those copies.
   */
  private BaseActivityPresenterImpl injectBaseActivityPresenterImpl(
      BaseActivityPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the preferences repository is set on this fragment.
   */
  private OdpResizeParcelFragment injectOdpResizeParcelFragment(OdpResizeParcelFragment instance) {
    OdpResizeParcelFragment_MembersInjector.injectMSharedPreferences(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the bus and the preferences repository on this fragment.
   */
  private HyperlocalParcelDetailsFragment injectHyperlocalParcelDetailsFragment(
      HyperlocalParcelDetailsFragment instance) {
    HyperlocalParcelDetailsFragment_MembersInjector.injectMBus(instance, getBusProvider.get());
    HyperlocalParcelDetailsFragment_MembersInjector.injectMSharedPreferences(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Base block, then the subclass's own bus and preferences fields, which receive the same cached
   * objects again.
   */
  private ReservationRejectionPresenterImpl injectReservationRejectionPresenterImpl(
      ReservationRejectionPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, getApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, AppModule_GetNotificationCreatorFactory.getNotificationCreator(appModule));
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    ReservationRejectionPresenterImpl_MembersInjector.injectMBus(instance, getBusProvider.get());
    ReservationRejectionPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the bus and RestClient.
   */
  private VerifiedDeliveryPresenterImpl injectVerifiedDeliveryPresenterImpl(
      VerifiedDeliveryPresenterImpl instance) {
    VerifiedDeliveryPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    VerifiedDeliveryPresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * Sets the bus and service manager.
   */
  private GrabPickupPresenterImpl injectGrabPickupPresenterImpl(GrabPickupPresenterImpl instance) {
    GrabPickupPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    GrabPickupPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Sets the bus and service manager, the same pair GrabPickupPresenterImpl receives.
   */
  private GrabParcelPresenterImpl injectGrabParcelPresenterImpl(GrabParcelPresenterImpl instance) {
    GrabParcelPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    GrabParcelPresenterImpl_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Sets bus, service manager and RestClient.
   */
  private GrabOrderQuotationService injectGrabOrderQuotationService(
      GrabOrderQuotationService instance) {
    GrabOrderQuotationService_MembersInjector.injectBus(instance, getBusProvider.get());
    GrabOrderQuotationService_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    GrabOrderQuotationService_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * Sets preferences repository, RestClient and bus.
   */
  private DataUploadService injectDataUploadService(DataUploadService instance) {
    DataUploadService_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    DataUploadService_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    DataUploadService_MembersInjector.injectMBus(instance, getBusProvider.get());
    return instance;
  }

  /**
   * Uses the NV preferences repository, whereas the token refresh interceptor below uses
   * ISharedPreferencesRepository.
   */
  private TokenAuthenticator injectTokenAuthenticator(TokenAuthenticator instance) {
    TokenAuthenticator_MembersInjector.injectMSharedPreferences(instance, provideNVSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives RestClientGlobal rather than RestClient, along with the preferences repository and
   * service manager.
   */
  private TokenRefreshInterceptor injectTokenRefreshInterceptor(TokenRefreshInterceptor instance) {
    TokenRefreshInterceptor_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    TokenRefreshInterceptor_MembersInjector.injectMRestClientGlobal(instance, getRestClientGlobalProvider.get());
    TokenRefreshInterceptor_MembersInjector.injectMServiceManager(instance, getServiceManagerProvider.get());
    return instance;
  }

  /**
   * Only the ISharedPreferencesRepository is set.
   */
  private NVNetworkInterceptor injectNVNetworkInterceptor(NVNetworkInterceptor instance) {
    NVNetworkInterceptor_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the preferences repository is set on the worker.
   */
  private DataUploadTriggerWorker injectDataUploadTriggerWorker(DataUploadTriggerWorker instance) {
    DataUploadTriggerWorker_MembersInjector.injectMSharedPreferences(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the RestClient and preferences repository.
   */
  private PickupScanPresenterImpl injectPickupScanPresenterImpl(PickupScanPresenterImpl instance) {
    PickupScanPresenterImpl_MembersInjector.injectRestClient(instance, getRestClientProvider.get());
    PickupScanPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the RestClient and bus.
   */
  private HandoverScanInteractorImpl injectHandoverScanInteractorImpl(
      HandoverScanInteractorImpl instance) {
    HandoverScanInteractorImpl_MembersInjector.injectRestClient(instance, getRestClientProvider.get());
    HandoverScanInteractorImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    return instance;
  }

  /**
   * Only the preferences repository is set.
   */
  private CameraPresenterImpl injectCameraPresenterImpl(CameraPresenterImpl instance) {
    CameraPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the preferences repository and RestClient.
   */
  private MyPerformancePresenterImpl injectMyPerformancePresenterImpl(
      MyPerformancePresenterImpl instance) {
    MyPerformancePresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    MyPerformancePresenterImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    return instance;
  }

  /**
   * The only reader of provideApiClientProvider, so the first injection of this interactor is what
   * triggers the module to create the cached ApiClient.
   */
  private BaseActivityInteractorImpl injectBaseActivityInteractorImpl(
      BaseActivityInteractorImpl instance) {
    BaseActivityInteractorImpl_MembersInjector.injectBus(instance, getBusProvider.get());
    BaseActivityInteractorImpl_MembersInjector.injectMRestClient(instance, getRestClientProvider.get());
    BaseActivityInteractorImpl_MembersInjector.injectSharedPreferencesRepository(instance, getSharedPreferenceRepositoryProvider.get());
    BaseActivityInteractorImpl_MembersInjector.injectMAppExecutors(instance, providesAppExecutorsProvider.get());
    BaseActivityInteractorImpl_MembersInjector.injectMApiClient(instance, provideApiClientProvider.get());
    return instance;
  }

  /**
   * Reached through waypointActivitySubcomponentFactoryProvider, which builds a new one of these
   * on each get().
   */
  private final class WaypointActivitySubcomponentFactory implements WaypointActivitySubcomponent.Factory {
    @Override
    public WaypointActivitySubcomponent create(WaypointActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WaypointActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state. It ignores the activity passed to its constructor and injects whatever
   * activity reaches inject, using the outer component's cached ViewModelFactory.
   */
  private final class WaypointActivitySubcomponentImpl implements WaypointActivitySubcomponent {
    private WaypointActivitySubcomponentImpl(WaypointActivity instance) {
    }

    @Override
    public void inject(WaypointActivity waypointActivity) {
      injectWaypointActivity(waypointActivity);
    }

    private WaypointActivity injectWaypointActivity(WaypointActivity instance) {
      WaypointActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates DevMenuActivity subcomponents after the same null check.
   */
  private final class DevMenuActivitySubcomponentFactory implements DevMenuActivitySubcomponent.Factory {
    @Override
    public DevMenuActivitySubcomponent create(DevMenuActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DevMenuActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Like the other subcomponents, it stores nothing. It calls the outer getDevMenuViewModel, so
   * each injection gets a new DevMenuViewModel.
   */
  private final class DevMenuActivitySubcomponentImpl implements DevMenuActivitySubcomponent {
    private DevMenuActivitySubcomponentImpl(DevMenuActivity instance) {
    }

    @Override
    public void inject(DevMenuActivity devMenuActivity) {
      injectDevMenuActivity(devMenuActivity);
    }

    private DevMenuActivity injectDevMenuActivity(DevMenuActivity instance) {
      DevMenuActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DevMenuActivity_MembersInjector.injectViewModel(instance, getDevMenuViewModel());
      return instance;
    }
  }

  /**
   * Creates DebugActivity subcomponents after a null check.
   */
  private final class DebugActivitySubcomponentFactory implements DebugActivitySubcomponent.Factory {
    @Override
    public DebugActivitySubcomponent create(DebugActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DebugActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Sets only the factory, reading the outer component's cached provider.
   */
  private final class DebugActivitySubcomponentImpl implements DebugActivitySubcomponent {
    private DebugActivitySubcomponentImpl(DebugActivity instance) {
    }

    @Override
    public void inject(DebugActivity debugActivity) {
      injectDebugActivity(debugActivity);
    }

    private DebugActivity injectDebugActivity(DebugActivity instance) {
      DebugActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates LoginActivity subcomponents after a null check.
   */
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Sets the same two fields as the outer injectLoginActivity: the cached factory and a new
   * LoginViewModel from getLoginViewModel.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity instance) {
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      return instance;
    }
  }

  /**
   * Null-checks the splash activity, then returns a subcomponent that injects nothing.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Its inject body is empty, so SplashActivity receives no fields through the dispatcher either.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {
    }

    @Override
    public void inject(SplashActivity splashActivity) {
    }
  }

  /**
   * Creates PhotoAttachmentActivity subcomponents after a null check.
   */
  private final class PhotoAttachmentActivitySubcomponentFactory implements PhotoAttachmentActivitySubcomponent.Factory {
    @Override
    public PhotoAttachmentActivitySubcomponent create(PhotoAttachmentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhotoAttachmentActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Each injection gets a new PhotoAttachmentViewModel, but the PhotoDaoAccess inside it is the
   * cached one.
   */
  private final class PhotoAttachmentActivitySubcomponentImpl implements PhotoAttachmentActivitySubcomponent {
    private PhotoAttachmentActivitySubcomponentImpl(PhotoAttachmentActivity instance) {
    }

    @Override
    public void inject(PhotoAttachmentActivity photoAttachmentActivity) {
      injectPhotoAttachmentActivity(photoAttachmentActivity);
    }

    private PhotoAttachmentActivity injectPhotoAttachmentActivity(PhotoAttachmentActivity instance) {
      PhotoAttachmentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PhotoAttachmentActivity_MembersInjector.injectViewModel(instance, getPhotoAttachmentViewModel());
      return instance;
    }
  }

  /**
   * Collects the single required module. Because the constructor is private, builder() is the only
   * way to get one.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException immediately. A second call replaces the stored
      // module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public IAppComponent build() {
      // Throws IllegalStateException if appModule was never called. Each successful build returns
      // a new component whose caches start empty.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerIAppComponent(appModule);
    }
  }
}
