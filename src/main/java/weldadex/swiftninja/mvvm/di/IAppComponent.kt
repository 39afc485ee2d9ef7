/*
 * Builds the app-wide dependency graph from four modules and exposes it only through
 * members-injection methods. Dagger generates the implementation at compile time and checks that
 * every @Inject member of each listed type has a binding, so a missing binding fails the build,
 * not the running app. A caller passes an existing object to inject, and Dagger fills that
 * object's @Inject fields and methods without constructing it. Activities listed in
 * ActivityBuilder can also be injected through dagger.android subcomponents, which rely on the
 * injector maps from AndroidInjectionModule. The ViewModel map from ViewModelModule can be
 * requested by any class injected here.
 */
package weldadex.swiftninja.mvvm.di

import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.di.modules.AppModule
import weldadex.swiftninja.interactors.impl.BaseActivityInteractorImpl
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl
import weldadex.swiftninja.interactors.impl.FailedDeliveryInteractorImpl
import weldadex.swiftninja.interactors.impl.FailureConfirmationInteractorImpl
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl
import weldadex.swiftninja.interactors.impl.MessageInteractorImpl
import weldadex.swiftninja.interactors.impl.PlacedAtLocationInteractorImpl
import weldadex.swiftninja.interactors.impl.ReceiptInteractorImpl
import weldadex.swiftninja.interactors.impl.RecipientDetailsInteractorImpl
import weldadex.swiftninja.interactors.impl.RescheduleCompleteInteractorImpl
import weldadex.swiftninja.interactors.impl.RescheduleInteractorImpl
import weldadex.swiftninja.interactors.impl.RescheduleReceiptInteractorImpl
import weldadex.swiftninja.interactors.impl.RouteSelectionInteractorImpl
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl
import weldadex.swiftninja.interactors.impl.WaypointDetailsInteractorImpl
import weldadex.swiftninja.mvvm.api.NVApi
import weldadex.swiftninja.mvvm.api.TokenAuthenticator
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.dev.DebugActivity
import weldadex.swiftninja.mvvm.ui.dev.DevMenuActivity
import weldadex.swiftninja.mvvm.ui.login.LoginActivity
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity
import weldadex.swiftninja.presenters.impl.BaseActivityPresenterImpl
import weldadex.swiftninja.presenters.impl.CameraPresenterImpl
import weldadex.swiftninja.presenters.impl.DeliverySettingsPresenterImpl
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl
import weldadex.swiftninja.presenters.impl.FailedDeliveryPresenterImpl
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl
import weldadex.swiftninja.presenters.impl.GrabParcelPresenterImpl
import weldadex.swiftninja.presenters.impl.GrabPickupPresenterImpl
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl
import weldadex.swiftninja.presenters.impl.HomePresenterImpl
import weldadex.swiftninja.presenters.impl.HyperlocalParcelCreatePresenterImpl
import weldadex.swiftninja.presenters.impl.MessagePresenterImpl
import weldadex.swiftninja.presenters.impl.MessengerPresenterImpl
import weldadex.swiftninja.presenters.impl.MyPerformancePresenterImpl
import weldadex.swiftninja.presenters.impl.OdpParcelProcessingPresenterImpl
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl
import weldadex.swiftninja.presenters.impl.PickupScanPresenterImpl
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl
import weldadex.swiftninja.presenters.impl.RescheduleCompletePresenterImpl
import weldadex.swiftninja.presenters.impl.ReschedulePresenterImpl
import weldadex.swiftninja.presenters.impl.RescheduleReceiptPresenterImpl
import weldadex.swiftninja.presenters.impl.ReservationRejectionPresenterImpl
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl
import weldadex.swiftninja.presenters.impl.ScanRemovePresenterImpl
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl
import weldadex.swiftninja.presenters.impl.VerifiedDeliveryPresenterImpl
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl
import weldadex.swiftninja.receiver.NetworkChangeReceiver
import weldadex.swiftninja.rest.NVRetrofitInterceptor
import weldadex.swiftninja.rest.api.ApiClient
import weldadex.swiftninja.rest.api.NVNetworkInterceptor
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor
import weldadex.swiftninja.services.AppSettingsUpdateService
import weldadex.swiftninja.services.AppVersionUpdateService
import weldadex.swiftninja.services.DataUploadService
import weldadex.swiftninja.services.FcmFirebaseMessagingService
import weldadex.swiftninja.services.GrabOrderQuotationService
import weldadex.swiftninja.services.LineOrderQuotationService
import weldadex.swiftninja.services.LocationUpdatesService
import weldadex.swiftninja.services.LogoutService
import weldadex.swiftninja.services.OrderQuotationService
import weldadex.swiftninja.services.RouteService
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil
import weldadex.swiftninja.views.activities.BaseActivity
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivity
import weldadex.swiftninja.views.activities.ScanActivity
import weldadex.swiftninja.views.activities.WaypointDetailsActivity
import weldadex.swiftninja.views.adapters.DrawerAdapter
import weldadex.swiftninja.views.adapters.RecyclerAdapter
import weldadex.swiftninja.views.fragments.RecipientDetailsAgeConfirmationFragment
import weldadex.swiftninja.views.fragments.RecipientDetailsFragment
import weldadex.swiftninja.views.fragments.hyperlocalcreateparcel.HyperlocalParcelDetailsFragment
import weldadex.swiftninja.views.fragments.odpprocessparcel.OdpResizeParcelFragment
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab
import weldadex.swiftninja.workmanager.workers.DataUploadTriggerWorker

/**
 * Master Dagger component for the whole project.
 */
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        ActivityBuilder::class,
        ViewModelModule::class
    ]
)
@Singleton
interface IAppComponent {
    /**
     * No Builder or Factory interface is declared, so the generated class uses Dagger's default
     * builder. Any module that needs constructor arguments has to be supplied to that builder
     * before build is called.
     */
    fun inject(nvDriverApplication: NVDriverApplication)
    /**
     * Each inject overload is chosen by the argument's compile-time type. The call must come after
     * the object exists and before it reads an injected field. A lateinit field read before the
     * call throws UninitializedPropertyAccessException.
     */
    fun inject(baseActivityInteractorImpl: BaseActivityInteractorImpl)
    fun inject(distributionPointFailureReasonInteractor: DistributionPointFailureReasonInteractorImpl)
    fun inject(failedDeliveryInteractor: FailedDeliveryInteractorImpl)
    fun inject(failureConfirmationInteractor: FailureConfirmationInteractorImpl)
    fun inject(failureReasonInteractor: FailureReasonInteractorImpl)
    fun inject(handoverScanInteractor: HandoverScanInteractorImpl)
    fun inject(messageInteractor: MessageInteractorImpl)
    fun inject(placedAtLocationInteractor: PlacedAtLocationInteractorImpl)
    fun inject(receiptInteractor: ReceiptInteractorImpl)
    fun inject(recipientDetailsInteractor: RecipientDetailsInteractorImpl)
    fun inject(rescheduleCompleteInteractor: RescheduleCompleteInteractorImpl)
    fun inject(rescheduleInteractor: RescheduleInteractorImpl)
    fun inject(rescheduleReceiptInteractor: RescheduleReceiptInteractorImpl)
    fun inject(routeSelectionInteractor: RouteSelectionInteractorImpl)
    fun inject(scanInteractor: ScanInteractorImpl)
    fun inject(waypointDetailsInteractor: WaypointDetailsInteractorImpl)
    fun inject(nvapi: NVApi)
    fun inject(tokenAuthenticator: TokenAuthenticator)
    /**
     * These six activities also have contributors in ActivityBuilder. Calling inject here uses
     * only this component's bindings, while the dagger.android path goes through the generated
     * per-activity subcomponent.
     */
    fun inject(photoAttachmentActivity: PhotoAttachmentActivity)
    fun inject(debugActivity: DebugActivity)
    fun inject(devMenuActivity: DevMenuActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(waypointActivity: WaypointActivity)
    fun inject(baseActivityPresenter: BaseActivityPresenterImpl)
    fun inject(cameraPresenter: CameraPresenterImpl)
    fun inject(deliverySettingsPresenter: DeliverySettingsPresenterImpl)
    fun inject(distributionPointFailureReasonPresenter: DistributionPointFailureReasonPresenterImpl)
    fun inject(distributionPointModifyStatusPresenterImpl: DistributionPointModifyStatusPresenterImpl)
    fun inject(distributionPointPickupPresenter: DistributionPointPickupPresenterImpl)
    fun inject(distributionPointPresenter: DistributionPointPresenterImpl)
    fun inject(failedDeliveryPresenter: FailedDeliveryPresenterImpl)
    fun inject(failureConfirmationPresenter: FailureConfirmationPresenterImpl)
    fun inject(failureReasonPresenter: FailureReasonPresenterImpl)
    fun inject(grabParcelPresenter: GrabParcelPresenterImpl)
    fun inject(grabPickupPresenter: GrabPickupPresenterImpl)
    fun inject(handoverScanPresenter: HandoverScanPresenterImpl)
    fun inject(homePresenter: HomePresenterImpl)
    fun inject(hyperlocalParcelCreatePresenter: HyperlocalParcelCreatePresenterImpl)
    fun inject(messagePresenter: MessagePresenterImpl)
    fun inject(messengerPresenter: MessengerPresenterImpl)
    fun inject(myPerformancePresenter: MyPerformancePresenterImpl)
    fun inject(odpParcelProcessingPresenter: OdpParcelProcessingPresenterImpl)
    fun inject(pickupAttachStampPresenter: PickupAttachStampPresenterImpl)
    fun inject(pickupManagementPresenter: PickupManagementPresenterImpl)
    fun inject(pickupScanPresenter: PickupScanPresenterImpl)
    fun inject(placedAtLocationPresenter: PlacedAtLocationPresenterImpl)
    fun inject(receiptPresenter: ReceiptPresenterImpl)
    fun inject(recipientDetailsPresenter: RecipientDetailsPresenterImpl)
    fun inject(rescheduleCompletePresenter: RescheduleCompletePresenterImpl)
    fun inject(reschedulePresenter: ReschedulePresenterImpl)
    fun inject(rescheduleReceiptPresenter: RescheduleReceiptPresenterImpl)
    fun inject(reservationRejectionPresenter: ReservationRejectionPresenterImpl)
    fun inject(routeSelectionPresenter: RouteSelectionPresenterImpl)
    fun inject(scanConfirmationPresenter: ScanConfirmationPresenterImpl)
    fun inject(scanPresenter: ScanPresenterImpl)
    fun inject(scanRemovePresenter: ScanRemovePresenterImpl)
    fun inject(syncPodListPresenter: SyncPodListPresenterImpl)
    fun inject(verifiedDeliveryPresenter: VerifiedDeliveryPresenterImpl)
    fun inject(waypointDetailsPresenter: WaypointDetailsPresenterImpl)
    fun inject(networkChangeReceiver: NetworkChangeReceiver)
    fun inject(nvRetrofitInterceptor: NVRetrofitInterceptor)
    fun inject(apiClient: ApiClient)
    fun inject(nvNetworkInterceptor: NVNetworkInterceptor)
    fun inject(tokenRefreshInterceptor: TokenRefreshInterceptor)
    fun inject(appSettingsUpdateService: AppSettingsUpdateService)
    fun inject(appVersionUpdateService: AppVersionUpdateService)
    fun inject(dataUploadService: DataUploadService)
    fun inject(fcmFirebaseMessagingService: FcmFirebaseMessagingService)
    fun inject(grabOrderQuotationService: GrabOrderQuotationService)
    fun inject(lineOrderQuotationService: LineOrderQuotationService)
    fun inject(locationUpdatesService: LocationUpdatesService)
    fun inject(logoutService: LogoutService)
    fun inject(orderQuotationService: OrderQuotationService)
    fun inject(routeService: RouteService)
    fun inject(fcmTokenRegistrationUtil: FcmTokenRegistrationUtil)
    fun inject(baseActivity: BaseActivity)
    fun inject(homeActivity: HomeActivity)
    fun inject(placedAtLocationActivity: PlacedAtLocationActivity)
    fun inject(recipientDetailsActivity: RecipientDetailsActivity)
    fun inject(scanActivity: ScanActivity)
    fun inject(waypointDetailsActivity: WaypointDetailsActivity)
    /**
     * Adapters, and the fragments and tabs below, are injected through the component directly.
     * ActivityBuilder contributes no fragment injectors.
     */
    fun inject(drawerAdapter: DrawerAdapter)
    fun inject(recyclerAdapter: RecyclerAdapter)
    fun inject(recipientDetailsAgeConfirmationFragment: RecipientDetailsAgeConfirmationFragment)
    fun inject(recipientDetailsFragment: RecipientDetailsFragment)
    fun inject(hyperlocalParcelDetailsFragment: HyperlocalParcelDetailsFragment)
    fun inject(odpResizeParcelFragment: OdpResizeParcelFragment)
    fun inject(cameraTab: CameraTab)
    fun inject(scannerTab: ScannerTab)
    /**
     * WorkManager's default factory creates worker instances itself. DataUploadTriggerWorker
     * receives its dependencies when an instance is passed to this method.
     */
    fun inject(dataUploadTriggerWorker: DataUploadTriggerWorker)
}
