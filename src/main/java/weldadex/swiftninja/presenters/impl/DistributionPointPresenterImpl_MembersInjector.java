/*
 * Fills the injectable fields of a DistributionPointPresenterImpl from nine Dagger providers. The
 * providers are only stored until injectMembers runs, which resolves each one once per call. Seven
 * values go through BaseActivityPresenterImpl_MembersInjector's static setters into inherited
 * fields. The last two go directly into the presenter's own @Inject fields, baseDaoAccess and
 * mSharedPreferencesRepository. The presenter declares its own mSharedPreferencesRepository, so a
 * second ISharedPreferencesRepository provider fills it separately from the base-class one.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.NVNotificationCreator;

public final class DistributionPointPresenterImpl_MembersInjector implements MembersInjector<DistributionPointPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<BaseDaoAccess> baseDaoAccessProvider;

  /**
   * Second provider of the same type, used only for the presenter's own
   * mSharedPreferencesRepository field.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2;

  /**
   * Holds the providers without calling get(), so failures in building a dependency appear only
   * during injection.
   */
  public DistributionPointPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<BaseDaoAccess> baseDaoAccessProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
    this.busProvider = busProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mRestClientProvider = mRestClientProvider;
    this.nvNotificationCreatorProvider = nvNotificationCreatorProvider;
    this.mNVSharedPreferencesProvider = mNVSharedPreferencesProvider;
    this.baseDaoAccessProvider = baseDaoAccessProvider;
    this.mSharedPreferencesRepositoryProvider2 = mSharedPreferencesRepositoryProvider2;
  }

  /**
   * The parameter order must mirror the constructor. The two same-typed shared-preferences
   * providers would swap silently if reordered.
   */
  public static MembersInjector<DistributionPointPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<BaseDaoAccess> baseDaoAccessProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
    return new DistributionPointPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mApplicationProvider, mAppExecutorsProvider, mRestClientProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, baseDaoAccessProvider, mSharedPreferencesRepositoryProvider2);
  }

  /**
   * The presenter's constructor calls the component's inject after super(), so this runs once the
   * base presenter has been constructed.
   */
  @Override
  public void injectMembers(DistributionPointPresenterImpl instance) {
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, mRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    // The subclass fields are written after the seven base-class setters.
    injectBaseDaoAccess(instance, baseDaoAccessProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider2.get());
  }

  /**
   * Static helper that writes the package-private field directly. This works because the injector
   * and the presenter share a package.
   */
  public static void injectBaseDaoAccess(DistributionPointPresenterImpl instance,
      BaseDaoAccess baseDaoAccess) {
    instance.baseDaoAccess = baseDaoAccess;
  }

  public static void injectMSharedPreferencesRepository(DistributionPointPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
