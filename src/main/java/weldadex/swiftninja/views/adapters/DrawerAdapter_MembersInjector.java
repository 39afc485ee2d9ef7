/*
 * Fills the two @Inject fields of DrawerAdapter from providers. injectMembers asks each provider
 * for a value at call time and hands it to a static setter. Each setter writes the adapter's
 * package-visible field directly.
 */
package weldadex.swiftninja.views.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class DrawerAdapter_MembersInjector implements MembersInjector<DrawerAdapter> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  public DrawerAdapter_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  public static MembersInjector<DrawerAdapter> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<IServiceManager> mServiceManagerProvider) {
    return new DrawerAdapter_MembersInjector(mSharedPreferencesRepositoryProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(DrawerAdapter instance) {
    // Each injection calls get() again, so whether adapters share one instance depends on each
    // provider's scope.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  /**
   * Static setters let one field be set without an injector instance, which is why the target
   * fields cannot be private.
   */
  public static void injectMSharedPreferencesRepository(DrawerAdapter instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMServiceManager(DrawerAdapter instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
