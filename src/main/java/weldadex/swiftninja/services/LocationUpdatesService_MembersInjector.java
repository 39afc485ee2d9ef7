/*
 * Dagger members injector that fills the sharedPreferences field of LocationUpdatesService. create
 * wraps a provider. Each injectMembers call takes one value from that provider and passes it to
 * the static injectSharedPreferences, which assigns the field directly. That direct assignment
 * needs the field to be non-private and in the same package.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class LocationUpdatesService_MembersInjector
    implements MembersInjector<LocationUpdatesService> {
  private final Provider<ISharedPreferencesRepository> sharedPreferencesProvider;

  public LocationUpdatesService_MembersInjector(
      Provider<ISharedPreferencesRepository> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LocationUpdatesService> create(
      Provider<ISharedPreferencesRepository> sharedPreferencesProvider) {
    return new LocationUpdatesService_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LocationUpdatesService instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static so it can also set the field without a provider.
   */
  public static void injectSharedPreferences(
      LocationUpdatesService instance, ISharedPreferencesRepository sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
