/*
 * Wraps AppModule.getNotificationCreator as a Factory; get() goes through the static method, which
 * throws NullPointerException with the message below if the module returns null.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.utils.NVNotificationCreator;

public final class AppModule_GetNotificationCreatorFactory implements Factory<NVNotificationCreator> {
  private final AppModule module;

  public AppModule_GetNotificationCreatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NVNotificationCreator get() {
    // Each call reaches the unscoped module method, which builds a fresh NVNotificationCreator
    // from getBaseContext().
    return getNotificationCreator(module);
  }

  public static AppModule_GetNotificationCreatorFactory create(AppModule module) {
    return new AppModule_GetNotificationCreatorFactory(module);
  }

  public static NVNotificationCreator getNotificationCreator(AppModule instance) {
    return Preconditions.checkNotNull(instance.getNotificationCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
