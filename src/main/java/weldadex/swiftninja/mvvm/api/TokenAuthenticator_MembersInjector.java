/*
 * Injects the shared-preferences repository into a TokenAuthenticator by writing its
 * mSharedPreferences field directly. The constructor and create only store the Provider, which is
 * queried on each injectMembers call. The value is therefore fetched when injection happens, not
 * when this injector is built.
 */
package weldadex.swiftninja.mvvm.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;

public final class TokenAuthenticator_MembersInjector implements MembersInjector<TokenAuthenticator> {
  private final Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider;

  public TokenAuthenticator_MembersInjector(
      Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<TokenAuthenticator> create(
      Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider) {
    return new TokenAuthenticator_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TokenAuthenticator instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(TokenAuthenticator instance,
      NVSharedPreferencesRepository mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
