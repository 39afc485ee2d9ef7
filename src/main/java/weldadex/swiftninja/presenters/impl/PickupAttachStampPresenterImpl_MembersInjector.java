/*
 * Fills the stamp presenter's shared-preferences field from a provider. injectMembers fetches the
 * provider's value once per call and assigns it through the static setter. This is the object
 * behind the component injection called in that presenter's constructor.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class PickupAttachStampPresenterImpl_MembersInjector implements MembersInjector<PickupAttachStampPresenterImpl> {
  private final Provider<ISharedPreferencesRepository> mSharePrefsProvider;

  public PickupAttachStampPresenterImpl_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharePrefsProvider) {
    this.mSharePrefsProvider = mSharePrefsProvider;
  }

  public static MembersInjector<PickupAttachStampPresenterImpl> create(
      Provider<ISharedPreferencesRepository> mSharePrefsProvider) {
    return new PickupAttachStampPresenterImpl_MembersInjector(mSharePrefsProvider);
  }

  @Override
  public void injectMembers(PickupAttachStampPresenterImpl instance) {
    // The value comes from the provider at injection time, so whether it is shared depends on the
    // provider's scope.
    injectMSharePrefs(instance, mSharePrefsProvider.get());
  }

  /**
   * Writes straight to the package-private field, so this setter works only from the same package.
   */
  public static void injectMSharePrefs(PickupAttachStampPresenterImpl instance,
      ISharedPreferencesRepository mSharePrefs) {
    instance.mSharePrefs = mSharePrefs;
  }
}
