/*
 * Sets the single injected field of ReschedulePresenterImpl from one Provider. It sets no base
 * class members, because that presenter extends no presenter base class.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.services.managers.IServiceManager;

public final class ReschedulePresenterImpl_MembersInjector implements MembersInjector<ReschedulePresenterImpl> {
  private final Provider<IServiceManager> mServiceManagerProvider;

  public ReschedulePresenterImpl_MembersInjector(
      Provider<IServiceManager> mServiceManagerProvider) {
    this.mServiceManagerProvider = mServiceManagerProvider;
  }

  public static MembersInjector<ReschedulePresenterImpl> create(
      Provider<IServiceManager> mServiceManagerProvider) {
    return new ReschedulePresenterImpl_MembersInjector(mServiceManagerProvider);
  }

  @Override
  public void injectMembers(ReschedulePresenterImpl instance) {
    injectMServiceManager(instance, mServiceManagerProvider.get());
  }

  public static void injectMServiceManager(ReschedulePresenterImpl instance,
      IServiceManager mServiceManager) {
    // Assigns directly, which relies on the field's package access.
    instance.mServiceManager = mServiceManager;
  }
}
