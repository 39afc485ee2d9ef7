/*
 * Dagger members injector for NVRetrofitInterceptor: it keeps one provider for the shared
 * preferences repository and assigns the object it supplies to the interceptor's package-visible
 * field.
 */
package weldadex.swiftninja.rest;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class NVRetrofitInterceptor_MembersInjector implements MembersInjector<NVRetrofitInterceptor> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  public NVRetrofitInterceptor_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<NVRetrofitInterceptor> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
    return new NVRetrofitInterceptor_MembersInjector(mSharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(NVRetrofitInterceptor instance) {
    // The repository must be set before intercept runs, since intercept reads the access token
    // from it on every request.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static form that assigns the field without an injector instance; create builds the instance
   * form.
   */
  public static void injectMSharedPreferencesRepository(NVRetrofitInterceptor instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }
}
