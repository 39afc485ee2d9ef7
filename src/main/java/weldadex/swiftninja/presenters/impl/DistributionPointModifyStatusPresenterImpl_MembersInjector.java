/*
 * Sets the DAO field of a DistributionPointModifyStatusPresenterImpl from one provider. The
 * provider is only read when injectMembers runs, not when the injector is built. create is a
 * static factory for the same object the constructor builds.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess;

public final class DistributionPointModifyStatusPresenterImpl_MembersInjector
        implements MembersInjector<DistributionPointModifyStatusPresenterImpl> {
    private final Provider<BaseDaoAccess> baseDaoAccessProvider;

    public DistributionPointModifyStatusPresenterImpl_MembersInjector(Provider<BaseDaoAccess> baseDaoAccessProvider) {
        this.baseDaoAccessProvider = baseDaoAccessProvider;
    }

    public static MembersInjector<DistributionPointModifyStatusPresenterImpl>
            create(Provider<BaseDaoAccess> baseDaoAccessProvider) {
        return new DistributionPointModifyStatusPresenterImpl_MembersInjector(
                baseDaoAccessProvider);
    }

    @Override
    public void injectMembers(DistributionPointModifyStatusPresenterImpl instance) {
        injectBaseDaoAccess(instance, baseDaoAccessProvider.get());
    }

    /**
     * Writes the package-private field directly; being static, it lets a caller set the DAO
     * without a provider. A null argument is stored as is.
     */
    public static void injectBaseDaoAccess(
            DistributionPointModifyStatusPresenterImpl instance, BaseDaoAccess baseDaoAccess) {
        instance.baseDaoAccess = baseDaoAccess;
    }
}
