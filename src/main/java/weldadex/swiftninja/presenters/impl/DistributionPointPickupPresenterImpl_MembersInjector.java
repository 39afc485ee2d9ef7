/*
 * Fills the injectable fields of a DistributionPointPickupPresenterImpl from nine Dagger
 * providers. The providers are held unresolved until injectMembers runs. Each get() result is then
 * handed to a static setter: seven go through BaseActivityPresenterImpl_MembersInjector for fields
 * inherited from the base presenter, and the last two go to this class's own setters.
 * ISharedPreferencesRepository is requested twice because one value feeds the base-class setter
 * and the other feeds the pickup presenter's own setter.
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

public final class DistributionPointPickupPresenterImpl_MembersInjector implements MembersInjector<DistributionPointPickupPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<BaseDaoAccess> baseDaoAccessProvider;

  /**
   * Same type as mSharedPreferencesRepositoryProvider but kept as a separate provider, because it
   * feeds the pickup presenter's own mSharedPreferencesRepository setter rather than the
   * base-class one.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2;

  /**
   * Only stores the providers; no get() is called here, so nothing is resolved until injectMembers
   * runs.
   */
  public DistributionPointPickupPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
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
   * Argument order must match the constructor exactly. Both ISharedPreferencesRepository providers
   * have the same type, so swapping them would still compile and would route each value to the
   * other field.
   */
  public static MembersInjector<DistributionPointPickupPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<BaseDaoAccess> baseDaoAccessProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
    return new DistributionPointPickupPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mApplicationProvider, mAppExecutorsProvider, mRestClientProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, baseDaoAccessProvider, mSharedPreferencesRepositoryProvider2);
  }

  /**
   * Each call resolves every provider once, so a provider without a scope can hand out a fresh
   * object on every injection.
   */
  @Override
  public void injectMembers(DistributionPointPickupPresenterImpl instance) {
    // Base-class fields are written first and the subclass fields last, so each field receives the
    // value from its own provider.
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, mRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    injectBaseDaoAccess(instance, baseDaoAccessProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider2.get());
  }

  /**
   * Static so other injectors can set this one field. It writes the field directly, which needs
   * the field to be visible from this package.
   */
  public static void injectBaseDaoAccess(DistributionPointPickupPresenterImpl instance,
      BaseDaoAccess baseDaoAccess) {
    instance.baseDaoAccess = baseDaoAccess;
  }

  public static void injectMSharedPreferencesRepository(
      DistributionPointPickupPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
