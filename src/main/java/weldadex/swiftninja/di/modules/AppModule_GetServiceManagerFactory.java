/*
 * Wraps AppModule.getServiceManager as a Factory producing the IServiceManager interface type,
 * which the module backs with ServiceManagerImpl.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.services.managers.IServiceManager;

public final class AppModule_GetServiceManagerFactory implements Factory<IServiceManager> {
  private final AppModule module;

  public AppModule_GetServiceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IServiceManager get() {
    return getServiceManager(module);
  }

  public static AppModule_GetServiceManagerFactory create(AppModule module) {
    return new AppModule_GetServiceManagerFactory(module);
  }

  /**
   * Delegates to the module each time; a null result throws NullPointerException with the message
   * below instead of being injected.
   */
  public static IServiceManager getServiceManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getServiceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
