/*
 * Declares a Dagger subcomponent for PhotoAttachmentActivity and publishes its factory in the
 * dagger.android map keyed by activity class. When that activity requests injection, the matching
 * factory creates the subcomponent that fills its fields.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivity;

@Module(
    subcomponents = ActivityBuilder_ContributePhotoAttachmentActivity.PhotoAttachmentActivitySubcomponent.class
)
public abstract class ActivityBuilder_ContributePhotoAttachmentActivity {
  private ActivityBuilder_ContributePhotoAttachmentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoAttachmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoAttachmentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PhotoAttachmentActivitySubcomponent extends AndroidInjector<PhotoAttachmentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoAttachmentActivity> {}
  }
}
