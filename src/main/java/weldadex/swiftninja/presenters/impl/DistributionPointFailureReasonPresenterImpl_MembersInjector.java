/*
 * Fills the injected fields of a DistributionPointFailureReasonPresenterImpl from eight providers.
 * injectMembers first sets the seven fields owned by BaseActivityPresenterImpl through that
 * class's static inject helpers. It then sets the subclass's own preferences repository, so every
 * base field is in place before the subclass field. Each provider's get is called once per
 * injectMembers call. The two ISharedPreferencesRepository providers feed two different fields.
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

public final class DistributionPointFailureReasonPresenterImpl_MembersInjector
        implements MembersInjector<DistributionPointFailureReasonPresenterImpl> {
    /**
     * The first seven providers feed base-class fields in the order injectMembers uses them; the
     * last one feeds the subclass field.
     */
    private final Provider<RxBus> busProvider;
    private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;
    private final Provider<NVDriverApplication> mApplicationProvider;
    private final Provider<AppExecutors> mAppExecutorsProvider;
    private final Provider<RestClient> mRestClientProvider;
    private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;
    private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;
    private final Provider<ISharedPreferencesRepository>
            mSharedPreferencesRepositoryProvider2;

    /**
     * Stores the providers only; nothing is fetched from them until injectMembers runs.
     */
    public DistributionPointFailureReasonPresenterImpl_MembersInjector(
            Provider<RxBus> busProvider,
            Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
            Provider<NVDriverApplication> mApplicationProvider,
            Provider<AppExecutors> mAppExecutorsProvider,
            Provider<RestClient> mRestClientProvider,
            Provider<NVNotificationCreator> nvNotificationCreatorProvider,
            Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
            Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
        this.busProvider = busProvider;
        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppExecutorsProvider = mAppExecutorsProvider;
        this.mRestClientProvider = mRestClientProvider;
        this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
        this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
        this.mSharedPreferencesRepositoryProvider2 = mSharedPreferencesRepositoryProvider2;
    }

    /**
     * Static factory returning the same object the constructor builds. Argument order must match
     * the constructor's: two parameters share the type ISharedPreferencesRepository, so swapping
     * them would still compile but fill the wrong fields.
     */
    public static MembersInjector<DistributionPointFailureReasonPresenterImpl> create(
            Provider<RxBus> busProvider,
            Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
            Provider<NVDriverApplication> mApplicationProvider,
            Provider<AppExecutors> mAppExecutorsProvider,
            Provider<RestClient> mRestClientProvider,
            Provider<NVNotificationCreator> nvNotificationCreatorProvider,
            Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
            Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
        return new DistributionPointFailureReasonPresenterImpl_MembersInjector(
                busProvider,
                mSharedPreferencesRepositoryProvider,
                mApplicationProvider,
                mAppExecutorsProvider,
                mRestClientProvider,
                nvNotificationCreatorProvider,
                mNVSharedPreferencesProvider,
                mSharedPreferencesRepositoryProvider2);
    }

    @Override
    public void injectMembers(
            DistributionPointFailureReasonPresenterImpl instance) {
        // Base-class fields are set first, each through a static helper of
        // BaseActivityPresenterImpl_MembersInjector.
        BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(
                instance, mSharedPreferencesRepositoryProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance,
                mApplicationProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance,
                mAppExecutorsProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance,
                mRestClientProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance,
                nvNotificationCreatorProvider.get());
        BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance,
                mNVSharedPreferencesProvider.get());
        // The second repository provider goes to the field declared in
        // DistributionPointFailureReasonPresenterImpl itself, after every base field is set.
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider2.get());
    }

    /**
     * Static, so a caller can set the field without a provider. It writes the package-private
     * field directly, which works because both classes share a package. A null argument is stored
     * as is.
     */
    public static void injectMSharedPreferencesRepository(
            DistributionPointFailureReasonPresenterImpl instance,
            ISharedPreferencesRepository mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }
}
