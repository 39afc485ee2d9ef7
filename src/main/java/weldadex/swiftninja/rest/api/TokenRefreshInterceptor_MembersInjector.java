/*
 * Fills the three @Inject fields of TokenRefreshInterceptor from Dagger providers. The providers
 * are kept from construction. injectMembers calls get() on each one in turn and hands the result
 * to a static setter that writes the field directly, which works because the fields are
 * package-visible and both classes share a package.
 */
package weldadex.swiftninja.rest.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.rest.RestClientGlobal;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class TokenRefreshInterceptor_MembersInjector implements MembersInjector<TokenRefreshInterceptor> {

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;
  private final Provider<RestClientGlobal> mRestClientGlobalProvider;
  private final Provider<IServiceManager> mServiceManagerProvider;

  /**
   * Providers are stored without calling get(), so building the injector obtains no dependency
   * until injectMembers runs.
   */
  public TokenRefreshInterceptor_MembersInjector(Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider, Provider<RestClientGlobal> mRestClientGlobalProvider, Provider<IServiceManager> mServiceManagerProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mRestClientGlobalProvider = mRestClientGlobalProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; it returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<TokenRefreshInterceptor> create(Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider, Provider<RestClientGlobal> mRestClientGlobalProvider, Provider<IServiceManager> mServiceManagerProvider) {
      return new TokenRefreshInterceptor_MembersInjector(mSharedPreferencesRepositoryProvider, mRestClientGlobalProvider, mServiceManagerProvider);
  }

  @Override
  public void injectMembers(TokenRefreshInterceptor instance) {
    // Each call to injectMembers asks every provider again, so whether the interceptor shares
    // instances with other objects depends on how each provider is bound, not on this class.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMRestClientGlobal(instance, mRestClientGlobalProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  /**
   * The static setters let one field be assigned without the others, for example with a test
   * double; they do no null check, so passing null leaves the field null.
   */
  public static void injectMSharedPreferencesRepository(TokenRefreshInterceptor instance, ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMRestClientGlobal(TokenRefreshInterceptor instance, RestClientGlobal mRestClientGlobal) {
    instance.mRestClientGlobal = mRestClientGlobal;
  }

  public static void injectMServiceManager(TokenRefreshInterceptor instance, IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }
}
