/*
 * Wraps AppModule.provideNVSharedPreferencesRepository as a Factory for the concrete
 * NVSharedPreferencesRepository class, separate from the ISharedPreferencesRepository binding.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;

public final class AppModule_ProvideNVSharedPreferencesRepositoryFactory implements Factory<NVSharedPreferencesRepository> {
  private final AppModule module;

  public AppModule_ProvideNVSharedPreferencesRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NVSharedPreferencesRepository get() {
    return provideNVSharedPreferencesRepository(module);
  }

  public static AppModule_ProvideNVSharedPreferencesRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideNVSharedPreferencesRepositoryFactory(module);
  }

  /**
   * Each call reaches the module, which constructs a new repository from the application; a null
   * result raises NullPointerException instead of reaching the caller.
   */
  public static NVSharedPreferencesRepository provideNVSharedPreferencesRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNVSharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
