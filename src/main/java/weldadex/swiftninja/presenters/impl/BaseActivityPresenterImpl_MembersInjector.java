/*
 * Dagger members injector that fills the seven @Inject fields of BaseActivityPresenterImpl from
 * providers. create wraps the providers; injectMembers takes one value from each provider and
 * passes it to a static setter that writes the field directly. Because the setters assign the
 * fields from outside the class, those fields are package-private and this class sits in the same
 * package. The interactor, location manager, view and subscription fields have no @Inject and are
 * not touched here.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.NVNotificationCreator;

public final class BaseActivityPresenterImpl_MembersInjector implements MembersInjector<BaseActivityPresenterImpl> {
    /**
     * get() is called once per provider on each injectMembers call, and whether that gives a new
     * or a shared object depends on the binding, not on this class.
     */
    private final Provider<RxBus> busProvider;
    private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;
    private final Provider<NVDriverApplication> mApplicationProvider;
    private final Provider<AppExecutors> mAppExecutorsProvider;
    private final Provider<RestClient> mRestClientProvider;
    private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;
    private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

    public BaseActivityPresenterImpl_MembersInjector(Provider<RxBus> busProvider, Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider, Provider<NVDriverApplication> mApplicationProvider, Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider, Provider<NVNotificationCreator> nvNotificationCreatorProvider, Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider) {
        this.busProvider = busProvider;
        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppExecutorsProvider = mAppExecutorsProvider;
        this.mRestClientProvider = mRestClientProvider;
        this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
        this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    }

    public static MembersInjector<BaseActivityPresenterImpl> create(Provider<RxBus> busProvider, Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider, Provider<NVDriverApplication> mApplicationProvider, Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider, Provider<NVNotificationCreator> nvNotificationCreatorProvider, Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider) {
        return new BaseActivityPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mApplicationProvider, mAppExecutorsProvider, mRestClientProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(BaseActivityPresenterImpl instance) {
        // Every call overwrites all seven fields and replaces any value a constructor set before,
        // which is why the presenter's full constructor injects before it assigns its arguments.
        injectBus(instance, busProvider.get());
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppExecutors(instance, mAppExecutorsProvider.get());
        injectMRestClient(instance, mRestClientProvider.get());
        injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
        injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    }

    /**
     * The static setters can be called without an injector instance, and they store whatever they
     * are given, including null, with no check.
     */
    public static void injectBus(BaseActivityPresenterImpl instance, RxBus bus) {
        instance.bus = bus;
    }

    public static void injectMSharedPreferencesRepository(BaseActivityPresenterImpl instance, ISharedPreferencesRepository mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    public static void injectMApplication(BaseActivityPresenterImpl instance, NVDriverApplication mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMAppExecutors(BaseActivityPresenterImpl instance, AppExecutors mAppExecutors) {
        instance.mAppExecutors = mAppExecutors;
    }

    public static void injectMRestClient(BaseActivityPresenterImpl instance, RestClient mRestClient) {
        instance.mRestClient = mRestClient;
    }

    public static void injectNvNotificationCreator(BaseActivityPresenterImpl instance, NVNotificationCreator nvNotificationCreator) {
        instance.nvNotificationCreator = nvNotificationCreator;
    }

    public static void injectMNVSharedPreferences(BaseActivityPresenterImpl instance, NVSharedPreferencesRepository mNVSharedPreferences) {
        instance.mNVSharedPreferences = mNVSharedPreferences;
    }
}
