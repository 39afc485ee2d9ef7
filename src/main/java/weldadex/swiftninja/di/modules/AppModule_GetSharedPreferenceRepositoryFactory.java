/*
 * Wraps AppModule.getSharedPreferenceRepository as a Factory for the ISharedPreferencesRepository
 * interface, whose implementation the module builds as SharedPreferencesRepositoryImpl.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class AppModule_GetSharedPreferenceRepositoryFactory implements Factory<ISharedPreferencesRepository> {
  private final AppModule module;

  public AppModule_GetSharedPreferenceRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ISharedPreferencesRepository get() {
    return getSharedPreferenceRepository(module);
  }

  public static AppModule_GetSharedPreferenceRepositoryFactory create(AppModule module) {
    return new AppModule_GetSharedPreferenceRepositoryFactory(module);
  }

  /**
   * Static entry point used by both get() and generated component code; each call constructs a new
   * repository in the module, and a null return throws.
   */
  public static ISharedPreferencesRepository getSharedPreferenceRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getSharedPreferenceRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
