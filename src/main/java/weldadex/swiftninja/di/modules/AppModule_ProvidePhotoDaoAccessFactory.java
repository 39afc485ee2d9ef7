/*
 * Wraps AppModule.providePhotoDaoAccess as a Factory; the module builds PhotoDaoAccess with no
 * arguments.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.base.dao.PhotoDaoAccess;

public final class AppModule_ProvidePhotoDaoAccessFactory implements Factory<PhotoDaoAccess> {
  private final AppModule module;

  public AppModule_ProvidePhotoDaoAccessFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhotoDaoAccess get() {
    return providePhotoDaoAccess(module);
  }

  public static AppModule_ProvidePhotoDaoAccessFactory create(AppModule module) {
    return new AppModule_ProvidePhotoDaoAccessFactory(module);
  }

  /**
   * Shared by get() and generated component code; every call makes a new PhotoDaoAccess in the
   * module and throws if the result is null.
   */
  public static PhotoDaoAccess providePhotoDaoAccess(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoDaoAccess(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
