/*
 * Lets Dagger supply the resize-parcel fragment's shared-preferences repository after the fragment
 * is created. The injector keeps a provider of that repository and assigns it straight into the
 * fragment's field on each injection.
 */
package weldadex.swiftninja.views.fragments.odpprocessparcel;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class OdpResizeParcelFragment_MembersInjector implements MembersInjector<OdpResizeParcelFragment> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesProvider;

  public OdpResizeParcelFragment_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<OdpResizeParcelFragment> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesProvider) {
    return new OdpResizeParcelFragment_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OdpResizeParcelFragment instance) {
    // Calls get on the provider every time it injects. Whether successive fragments receive the
    // same repository depends on how the provider is bound.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * Static so the field can be set without building an injector. The value is assigned as given,
   * with no null check.
   */
  public static void injectMSharedPreferences(OdpResizeParcelFragment instance,
      ISharedPreferencesRepository mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
