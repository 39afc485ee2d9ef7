/*
 * Wraps AppModule.providesAppExecutors as a Factory; both get() and the static method delegate to
 * the module.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.utils.AppExecutors;

public final class AppModule_ProvidesAppExecutorsFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_ProvidesAppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return providesAppExecutors(module);
  }

  public static AppModule_ProvidesAppExecutorsFactory create(AppModule module) {
    return new AppModule_ProvidesAppExecutorsFactory(module);
  }

  /**
   * Keeps no instance between calls; each call returns the module's newly built AppExecutors, and
   * a null return throws NullPointerException with this message.
   */
  public static AppExecutors providesAppExecutors(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
