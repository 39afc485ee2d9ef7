/*
 * Fills the @Inject fields of MessagePresenterImpl from four providers. For each call,
 * injectMembers takes one value from each provider and writes it into the matching field through a
 * static setter. The setters are public, so any single field can also be set on its own. The
 * fields are package-private in MessagePresenterImpl, which is why this class has to live in the
 * same package.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;

public final class MessagePresenterImpl_MembersInjector
    implements MembersInjector<MessagePresenterImpl> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> mBusProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  public MessagePresenterImpl_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> mBusProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mBusProvider = mBusProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
  }

  public static MembersInjector<MessagePresenterImpl> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> mBusProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    return new MessagePresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider, mBusProvider, mServiceManagerProvider, mAppExecutorsProvider);
  }

  @Override
  public void injectMembers(MessagePresenterImpl instance) {
    // Each field is assigned in turn from a get() on its provider. No assignment reads another
    // field, so the order has no effect.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
  }

  public static void injectMSharedPreferencesRepository(MessagePresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMBus(MessagePresenterImpl instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMServiceManager(MessagePresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  /**
   * mAppExecutors is the only field the presenter checks for null. Once it is set here, its
   * main-thread executor replaces the Handler fallback in setupEventSubscriptions.
   */
  public static void injectMAppExecutors(MessagePresenterImpl instance, AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }
}
