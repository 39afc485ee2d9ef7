/*
 * Dagger members injector for PickupManagementPresenterImpl. It holds one Provider per injectable
 * field. injectMembers first fills the base presenter's fields through
 * BaseActivityPresenterImpl_MembersInjector, then this class's own bus, preferences repository and
 * service manager. The static inject methods write the fields directly, which works because those
 * fields are package-visible and this class sits in the same package.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.NVNotificationCreator;

public final class PickupManagementPresenterImpl_MembersInjector
        implements MembersInjector<PickupManagementPresenterImpl> {

    /**
     * Feeds the base presenter's bus. The subclass field is fed from busProvider2.
     */
    private final Provider<RxBus> busProvider;

    private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

    private final Provider<NVDriverApplication> mApplicationProvider;

    private final Provider<AppExecutors> mAppExecutorsProvider;

    private final Provider<RestClient> mRestClientProvider;

    private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

    private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

    /**
     * Feeds the presenter's own bus field, set after the base-class fields.
     */
    private final Provider<RxBus> busProvider2;

    /**
     * Feeds the presenter's own preferences repository field, separate from the provider used for
     * the base class.
     */
    private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2;

    private final Provider<IServiceManager> mServiceManagerProvider;

    /**
     * Stores the providers without calling get(). Instances are only requested when injectMembers
     * runs.
     */
    public PickupManagementPresenterImpl_MembersInjector(
            Provider<RxBus> busProvider,
            Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
            Provider<NVDriverApplication> mApplicationProvider,
            Provider<AppExecutors> mAppExecutorsProvider,
            Provider<RestClient> mRestClientProvider,
            Provider<NVNotificationCreator> nvNotificationCreatorProvider,
            Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
            Provider<RxBus> busProvider2,
            Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2,
            Provider<IServiceManager> mServiceManagerProvider) {
        this.busProvider = busProvider;
        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppExecutorsProvider = mAppExecutorsProvider;
        this.mRestClientProvider = mRestClientProvider;
        this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
        this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
        this.busProvider2 = busProvider2;
        this.mSharedPreferencesRepositoryProvider2 = mSharedPreferencesRepositoryProvider2;
        this.mServiceManagerProvider = mServiceManagerProvider;
    }

    /**
     * Factory method. It passes the providers to the constructor in the same order, so callers
     * must keep the base-class providers first and the three subclass providers last.
     */
    public static MembersInjector<PickupManagementPresenterImpl> create(
            Provider<RxBus> busProvider,
            Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
            Provider<NVDriverApplication> mApplicationProvider,
            Provider<AppExecutors> mAppExecutorsProvider,
            Provider<RestClient> mRestClientProvider,
            Provider<NVNotificationCreator> nvNotificationCreatorProvider,
            Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
            Provider<RxBus> busProvider2,
            Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2,
            Provider<IServiceManager> mServiceManagerProvider) {
        return new PickupManagementPresenterImpl_MembersInjector(
                busProvider,
                mSharedPreferencesRepositoryProvider,
                mApplicationProvider,
                mAppExecutorsProvider,
                mRestClientProvider,
                nvNotificationCreatorProvider,
                mNVSharedPreferencesProvider,
                busProvider2,
                mSharedPreferencesRepositoryProvider2,
                mServiceManagerProvider);
    }

    @Override
    public void injectMembers(PickupManagementPresenterImpl instance) {
        BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(
                instance, mSharedPreferencesRepositoryProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, mRestClientProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(
                instance, nvNotificationCreatorProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(
                instance, mNVSharedPreferencesProvider.get());
        injectBus(instance, busProvider2.get());
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider2.get());
        injectMServiceManager(instance, mServiceManagerProvider.get());
    }

    /**
     * Plain field writes. Each can also be called on its own to set one dependency without running
     * the full injection.
     */
    public static void injectBus(PickupManagementPresenterImpl instance, RxBus bus) {
        instance.bus = bus;
    }

    public static void injectMSharedPreferencesRepository(
            PickupManagementPresenterImpl instance, ISharedPreferencesRepository mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    public static void injectMServiceManager(
            PickupManagementPresenterImpl instance, IServiceManager mServiceManager) {
        instance.mServiceManager = mServiceManager;
    }
}
