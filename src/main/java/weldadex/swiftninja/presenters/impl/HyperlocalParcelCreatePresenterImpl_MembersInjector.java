/*
 * Fills the three @Inject fields of HyperlocalParcelCreatePresenterImpl from Dagger providers.
 * create builds an injector from the providers, and injectMembers takes one value from each
 * provider and assigns it through the static inject methods, which can also set a single field on
 * their own. The presenter's one-argument constructor depends on this after it has built its
 * interactor.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HyperlocalParcelCreatePresenterImpl_MembersInjector implements MembersInjector<HyperlocalParcelCreatePresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<ISharedPreferencesRepository> mSharePrefsProvider;

  public HyperlocalParcelCreatePresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharePrefsProvider) {
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mSharePrefsProvider = mSharePrefsProvider;
  }

  public static MembersInjector<HyperlocalParcelCreatePresenterImpl> create(
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<ISharedPreferencesRepository> mSharePrefsProvider) {
    return new HyperlocalParcelCreatePresenterImpl_MembersInjector(busProvider, mServiceManagerProvider, mSharePrefsProvider);
  }

  @Override
  public void injectMembers(HyperlocalParcelCreatePresenterImpl instance) {
    // Calls get on each provider once per injected instance, in this order, and keeps no value
    // between calls.
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMSharePrefs(instance, mSharePrefsProvider.get());
  }

  // Assigns the package-visible field directly, which works because this class is in the
  // presenter's package.
  public static void injectBus(HyperlocalParcelCreatePresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectMServiceManager(HyperlocalParcelCreatePresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMSharePrefs(HyperlocalParcelCreatePresenterImpl instance,
      ISharedPreferencesRepository mSharePrefs) {
    instance.mSharePrefs = mSharePrefs;
  }
}
