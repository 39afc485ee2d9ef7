/*
 * Wraps AppModule.provideApiClient as a Factory; the module method builds ApiClient with no
 * arguments.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.rest.api.ApiClient;

public final class AppModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final AppModule module;

  public AppModule_ProvideApiClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module);
  }

  public static AppModule_ProvideApiClientFactory create(AppModule module) {
    return new AppModule_ProvideApiClientFactory(module);
  }

  /**
   * Calls the module every time and throws NullPointerException with the message below if it
   * returns null, so consumers never receive a null ApiClient.
   */
  public static ApiClient provideApiClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
