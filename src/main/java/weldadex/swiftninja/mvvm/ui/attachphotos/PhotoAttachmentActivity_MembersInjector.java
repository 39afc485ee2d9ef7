/*
 * Fills the two injectable fields of a PhotoAttachmentActivity from Dagger providers. The
 * constructor or create stores the providers, and injectMembers pulls one value from each and
 * hands it to the matching static setter. The setters assign the activity's viewModelFactory and
 * viewModel fields directly, so those fields must stay visible to this package.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.ViewModelFactory;

public final class PhotoAttachmentActivity_MembersInjector implements MembersInjector<PhotoAttachmentActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PhotoAttachmentViewModel> viewModelProvider;

  public PhotoAttachmentActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PhotoAttachmentViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PhotoAttachmentActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PhotoAttachmentViewModel> viewModelProvider) {
    return new PhotoAttachmentActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PhotoAttachmentActivity instance) {
    // The factory is fetched and assigned before the view model. Each get() asks the provider
    // anew, so injecting the same activity twice may set different objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModelFactory(PhotoAttachmentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(PhotoAttachmentActivity instance,
      PhotoAttachmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
