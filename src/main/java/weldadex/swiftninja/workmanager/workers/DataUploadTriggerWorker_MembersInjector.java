/*
 * Dagger members injector that fills the shared-preferences field of a DataUploadTriggerWorker
 * from a provider. create wraps the provider, and injectMembers takes one value from it per call
 * and assigns it through the static helper.
 */
package weldadex.swiftninja.workmanager.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class DataUploadTriggerWorker_MembersInjector implements MembersInjector<DataUploadTriggerWorker> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesProvider;

  public DataUploadTriggerWorker_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<DataUploadTriggerWorker> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesProvider) {
    return new DataUploadTriggerWorker_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DataUploadTriggerWorker instance) {
    // get is called on every injection, so each worker receives whatever instance the provider
    // yields at that moment.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(DataUploadTriggerWorker instance,
      ISharedPreferencesRepository mSharedPreferences) {
    // The field is written directly, which requires it to stay non-private and in this package.
    instance.mSharedPreferences = mSharedPreferences;
  }
}
