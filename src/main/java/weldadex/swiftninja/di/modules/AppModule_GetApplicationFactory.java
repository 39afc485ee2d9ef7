/*
 * A Dagger Factory that supplies the application object by calling AppModule.getApplication on
 * each get(). The static create and getApplication methods let callers use it with or without an
 * instance of the factory.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.NVDriverApplication;

public final class AppModule_GetApplicationFactory implements Factory<NVDriverApplication> {
  private final AppModule module;

  public AppModule_GetApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NVDriverApplication get() {
    return getApplication(module);
  }

  public static AppModule_GetApplicationFactory create(AppModule module) {
    return new AppModule_GetApplicationFactory(module);
  }

  public static NVDriverApplication getApplication(AppModule instance) {
    // Dagger's Preconditions.checkNotNull throws with this message if the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
