/*
 * Wraps AppModule.provideDAOAccess as a Factory for BaseDaoAccess, built by the module without the
 * application.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.base.dao.BaseDaoAccess;

public final class AppModule_ProvideDAOAccessFactory implements Factory<BaseDaoAccess> {
  private final AppModule module;

  public AppModule_ProvideDAOAccessFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseDaoAccess get() {
    return provideDAOAccess(module);
  }

  public static AppModule_ProvideDAOAccessFactory create(AppModule module) {
    return new AppModule_ProvideDAOAccessFactory(module);
  }

  /**
   * Holds no cache; every call runs the module method, which returns a new BaseDaoAccess, and a
   * null return throws with this message.
   */
  public static BaseDaoAccess provideDAOAccess(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDAOAccess(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
