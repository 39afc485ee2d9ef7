/*
 * Fills the four @Inject fields of HomePresenterImpl from Dagger providers. create builds an
 * injector from the providers, and injectMembers takes one value from each provider and assigns it
 * through the static inject methods, which can also be called on their own to set a single field.
 * The presenter's one-argument constructor depends on this filling mAppExecutors, which the other
 * constructor leaves null.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenterImpl_MembersInjector implements MembersInjector<HomePresenterImpl> {
  private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  public HomePresenterImpl_MembersInjector(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
  }

  public static MembersInjector<HomePresenterImpl> create(
      Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    return new HomePresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider, busProvider, mServiceManagerProvider, mAppExecutorsProvider);
  }

  @Override
  public void injectMembers(HomePresenterImpl instance) {
    // Calls get on each provider once per injected instance, in this order, before assigning the
    // result; no value is held between calls.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
  }

  // Assigns the package-visible field directly, which works because this class is in the same
  // package as the presenter.
  public static void injectMSharedPreferencesRepository(HomePresenterImpl instance,
      ISharedPreferencesRepository mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectBus(HomePresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(HomePresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMAppExecutors(HomePresenterImpl instance, AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }
}
