/*
 * Dagger injector that sets the fragment's two @Inject fields, the bus and the preferences
 * repository, from its providers. injectMembers calls get() on each provider at each injection,
 * bus first. The static inject methods assign the fields directly, so they depend on the fields
 * being visible within the package. The fragment reads both fields in onCreateView, so injection
 * must finish before that code runs.
 */
package weldadex.swiftninja.views.fragments.hyperlocalcreateparcel;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

@SuppressWarnings("unused")
public final class HyperlocalParcelDetailsFragment_MembersInjector implements MembersInjector<HyperlocalParcelDetailsFragment> {
  private final Provider<RxBus> mBusProvider;

  private final Provider<ISharedPreferencesRepository> mSharedPreferencesProvider;

  public HyperlocalParcelDetailsFragment_MembersInjector(Provider<RxBus> mBusProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesProvider) {
    this.mBusProvider = mBusProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<HyperlocalParcelDetailsFragment> create(
      Provider<RxBus> mBusProvider,
      Provider<ISharedPreferencesRepository> mSharedPreferencesProvider) {
    return new HyperlocalParcelDetailsFragment_MembersInjector(mBusProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HyperlocalParcelDetailsFragment instance) {
    // The bus is injected first and the preferences second; each call takes a fresh value from its
    // provider.
    injectMBus(instance, mBusProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMBus(HyperlocalParcelDetailsFragment instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMSharedPreferences(HyperlocalParcelDetailsFragment instance,
      ISharedPreferencesRepository mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
