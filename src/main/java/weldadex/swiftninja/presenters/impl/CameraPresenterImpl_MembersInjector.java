/*
 * Dagger members injector for CameraPresenterImpl that sets its single @Inject field, the shared
 * preferences repository. create wraps the provider, and injectMembers takes a value from it and
 * writes the package-private field through the static setter.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public final class CameraPresenterImpl_MembersInjector implements MembersInjector<CameraPresenterImpl> {
    private final Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider;

    public CameraPresenterImpl_MembersInjector(Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    }

    public static MembersInjector<CameraPresenterImpl> create(Provider<ISharedPreferencesRepository> mSharedPreferencesRepositoryProvider) {
        return new CameraPresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider);
    }

    @Override
    public void injectMembers(CameraPresenterImpl instance) {
        // Each call takes a value from the provider again and replaces whatever repository the
        // field held before.
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    }

    public static void injectMSharedPreferencesRepository(CameraPresenterImpl instance, ISharedPreferencesRepository mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }
}
