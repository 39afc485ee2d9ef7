/*
 * Wraps AppModule.providesWaypointInteractor as a Factory typed on the concrete
 * WaypointInteractorImpl class, matching the module's binding.
 */
package weldadex.swiftninja.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weldadex.swiftninja.interactors.impl.WaypointInteractorImpl;

public final class AppModule_ProvidesWaypointInteractorFactory implements Factory<WaypointInteractorImpl> {
  private final AppModule module;

  public AppModule_ProvidesWaypointInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WaypointInteractorImpl get() {
    return providesWaypointInteractor(module);
  }

  public static AppModule_ProvidesWaypointInteractorFactory create(AppModule module) {
    return new AppModule_ProvidesWaypointInteractorFactory(module);
  }

  /**
   * Each call runs the module method, which constructs a new WaypointInteractorImpl with no
   * arguments; a null result throws with this message and is never returned.
   */
  public static WaypointInteractorImpl providesWaypointInteractor(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesWaypointInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
