/*
 * Builds PhotoAttachmentViewModel instances for Dagger: get() pulls a PhotoDaoAccess from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.base.dao.PhotoDaoAccess;

public final class PhotoAttachmentViewModel_Factory implements Factory<PhotoAttachmentViewModel> {
  private final Provider<PhotoDaoAccess> photoDaoAccessProvider;

  public PhotoAttachmentViewModel_Factory(Provider<PhotoDaoAccess> photoDaoAccessProvider) {
    this.photoDaoAccessProvider = photoDaoAccessProvider;
  }

  @Override
  public PhotoAttachmentViewModel get() {
    return newInstance(photoDaoAccessProvider.get());
  }

  public static PhotoAttachmentViewModel_Factory create(
      Provider<PhotoDaoAccess> photoDaoAccessProvider) {
    return new PhotoAttachmentViewModel_Factory(photoDaoAccessProvider);
  }

  /**
   * Static entry that skips the provider, so callers already holding a PhotoDaoAccess can build
   * the view model the same way get() does.
   */
  public static PhotoAttachmentViewModel newInstance(PhotoDaoAccess photoDaoAccess) {
    return new PhotoAttachmentViewModel(photoDaoAccess);
  }
}
