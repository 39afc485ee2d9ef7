/*
 * Dagger members injector for the application. injectMembers takes one value from the provider on
 * each call and writes it into the package-private field, which is why that field cannot be
 * private. The constructor and create only store the provider.
 */
package weldadex.swiftninja;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NVDriverApplication_MembersInjector implements MembersInjector<NVDriverApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider;

  public NVDriverApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<NVDriverApplication> create(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    return new NVDriverApplication_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(NVDriverApplication instance) {
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(NVDriverApplication instance,
      DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector) {
    // Writes the field directly with no null check; the application's androidInjector returns
    // whatever was written here.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
