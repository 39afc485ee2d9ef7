/*
 * Supplies NVNetworkInterceptor's single @Inject field. injectMembers takes a repository from the
 * provider and stores it through the static setter.
 */
package weldadex.swiftninja.rest.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class NVNetworkInterceptor_MembersInjector implements MembersInjector<NVNetworkInterceptor> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public NVNetworkInterceptor_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<NVNetworkInterceptor> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new NVNetworkInterceptor_MembersInjector(mSharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(NVNetworkInterceptor instance) {
    // The provider is queried on every injection, so the repository received follows the
    // provider's scope.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  public static void injectMSharedPreferencesRepository(
      NVNetworkInterceptor instance, ISharedPreferencesRepository mSharedPreferencesRepository) {
    // Direct assignment works because the field has package access in NVNetworkInterceptor, which
    // is in this same package.
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
