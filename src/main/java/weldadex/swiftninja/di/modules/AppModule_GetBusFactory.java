/*
 * Adapts AppModule.getBus to Dagger's Factory interface; get() and the static getBus both call the
 * module method and reject a null result.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.mvvm.bus.RxBus;

public final class AppModule_GetBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_GetBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    // Nothing is cached here: the module makes a new RxBus per call, so two get() calls give two
    // buses.
    return getBus(module);
  }

  public static AppModule_GetBusFactory create(AppModule module) {
    return new AppModule_GetBusFactory(module);
  }

  public static RxBus getBus(AppModule instance) {
    return Preconditions.checkNotNull(instance.getBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
