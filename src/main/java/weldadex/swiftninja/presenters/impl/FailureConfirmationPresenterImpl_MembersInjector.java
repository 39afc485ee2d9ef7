/*
 * Fills the injected fields of a FailureConfirmationPresenterImpl from eight providers. Seven are
 * handed to BaseActivityPresenterImpl_MembersInjector's static setters for fields declared up the
 * class chain, and the eighth sets the presenter's own repository field. The providers are stored
 * once at construction. Each injectMembers call asks every provider for a value once, in a fixed
 * order, so the base fields are set before the subclass field.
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

public final class FailureConfirmationPresenterImpl_MembersInjector implements MembersInjector<FailureConfirmationPresenterImpl> {
  private final Provider<RxBus> busProvider;

  /**
   * Feeds the base-class repository field. mSharedPreferencesRepositoryProvider2 below supplies
   * the same type for the subclass's own field of the same name, so the two fields are filled by
   * separate get() calls.
   */
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<NVDriverApplication> mApplicationProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<RestClient> mRestClientProvider;

  private final Provider<NVNotificationCreator> nvNotificationCreatorProvider;

  private final Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2;

  public FailureConfirmationPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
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
   * Static factory taking the same arguments in the same order as the constructor. Both repository
   * providers have the same type, so swapping them would still compile.
   */
  public static MembersInjector<FailureConfirmationPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<NVDriverApplication> mApplicationProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<RestClient> mRestClientProvider,
      Provider<NVNotificationCreator> nvNotificationCreatorProvider,
      Provider<NVSharedPreferencesRepository> mNVSharedPreferencesProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider2) {
    return new FailureConfirmationPresenterImpl_MembersInjector(busProvider, mSharedPreferencesRepositoryProvider, mApplicationProvider, mAppExecutorsProvider, mRestClientProvider, nvNotificationCreatorProvider, mNVSharedPreferencesProvider, mSharedPreferencesRepositoryProvider2);
  }

  @Override
  public void injectMembers(FailureConfirmationPresenterImpl instance) {
    // Base-class fields are set first through the base injector's static setters, one get() per
    // field.
    BaseActivityPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMAppExecutors(instance, mAppExecutorsProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMRestClient(instance, mRestClientProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectNvNotificationCreator(instance, nvNotificationCreatorProvider.get());
    BaseActivityPresenterImpl_MembersInjector.injectMNVSharedPreferences(instance, mNVSharedPreferencesProvider.get());
    // Runs last and sets the subclass's own mSharedPreferencesRepository, which hides the base
    // field of the same name injected above.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider2.get());
  }

  /**
   * Writes the field directly. This works only because the presenter's field is package-private
   * and this class is in the same package; making that field private would break this setter.
   */
  public static void injectMSharedPreferencesRepository(
      FailureConfirmationPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
