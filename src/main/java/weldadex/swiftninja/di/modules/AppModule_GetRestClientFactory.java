/*
 * Wraps AppModule.getRestClient as a Factory, holding only the module reference passed to the
 * constructor or to create.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.rest.RestClient;

public final class AppModule_GetRestClientFactory implements Factory<RestClient> {
  private final AppModule module;

  public AppModule_GetRestClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RestClient get() {
    return getRestClient(module);
  }

  public static AppModule_GetRestClientFactory create(AppModule module) {
    return new AppModule_GetRestClientFactory(module);
  }

  /**
   * The static form lets generated code call the module without a factory instance; a null
   * RestClient raises NullPointerException carrying this message.
   */
  public static RestClient getRestClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.getRestClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
