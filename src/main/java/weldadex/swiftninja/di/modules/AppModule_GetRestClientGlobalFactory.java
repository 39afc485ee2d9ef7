/*
 * Wraps AppModule.getRestClientGlobal as a Factory; both get() and the static method delegate to
 * the module and reject null.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.rest.RestClientGlobal;

public final class AppModule_GetRestClientGlobalFactory implements Factory<RestClientGlobal> {
  private final AppModule module;

  public AppModule_GetRestClientGlobalFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RestClientGlobal get() {
    // Holds no instance itself; every call runs the module method, which constructs a new
    // RestClientGlobal around the application.
    return getRestClientGlobal(module);
  }

  public static AppModule_GetRestClientGlobalFactory create(AppModule module) {
    return new AppModule_GetRestClientGlobalFactory(module);
  }

  public static RestClientGlobal getRestClientGlobal(AppModule instance) {
    return Preconditions.checkNotNull(instance.getRestClientGlobal(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
