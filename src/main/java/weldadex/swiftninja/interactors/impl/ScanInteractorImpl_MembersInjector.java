/*
 * Fills the two injected fields of ScanInteractorImpl, the RestClient and the RxBus, from
 * providers. injectMembers asks each provider for a value at call time and writes it through the
 * static helpers. The helpers can assign the fields directly because those fields are
 * package-private and this class is in the same package.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;

public final class ScanInteractorImpl_MembersInjector implements MembersInjector<ScanInteractorImpl> {
  private final Provider<RestClient> mRestClientProvider;

  private final Provider<RxBus> busProvider;

  public ScanInteractorImpl_MembersInjector(
      Provider<RestClient> mRestClientProvider, Provider<RxBus> busProvider) {
    this.mRestClientProvider = mRestClientProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory that wraps the same two providers the constructor takes.
   */
  public static MembersInjector<ScanInteractorImpl> create(
      Provider<RestClient> mRestClientProvider, Provider<RxBus> busProvider) {
    return new ScanInteractorImpl_MembersInjector(mRestClientProvider, busProvider);
  }

  @Override
  public void injectMembers(ScanInteractorImpl instance) {
    injectMRestClient(instance, mRestClientProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectMRestClient(ScanInteractorImpl instance, RestClient mRestClient) {
    instance.mRestClient = mRestClient;
  }

  public static void injectBus(ScanInteractorImpl instance, RxBus bus) {
    instance.bus = bus;
  }
}
