/*
 * Dagger members injector that sets the presenter's two @Inject fields from providers.
 * injectMembers asks each provider for a value at call time and writes it straight into the
 * package-visible field: first the service manager, then the shared preferences repository.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class RescheduleReceiptPresenterImpl_MembersInjector implements MembersInjector<RescheduleReceiptPresenterImpl> {
  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public RescheduleReceiptPresenterImpl_MembersInjector(
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  /**
   * Factory used by the component. It only stores the providers, so no value is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<RescheduleReceiptPresenterImpl> create(
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new RescheduleReceiptPresenterImpl_MembersInjector(mServiceManagerProvider, mSharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RescheduleReceiptPresenterImpl instance) {
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  /**
   * These static setters let a caller assign one field without a full injector. They write the
   * field directly, which requires the presenter's fields to be non-private and in this package.
   */
  public static void injectMServiceManager(RescheduleReceiptPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMSharedPreferencesRepository(RescheduleReceiptPresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
