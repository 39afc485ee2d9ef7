/*
 * Supplies app-wide objects to Dagger's graph, each built from or alongside the single
 * NVDriverApplication given to the constructor. Generated AppModule_*Factory classes call these
 * methods and throw if one returns null. All providers but getNotificationCreator carry
 * @Singleton, so a component of that scope keeps one instance of each. Unscoped
 * getNotificationCreator gives a new object per injection. The Context and NVDriverApplication
 * bindings resolve to the same object.
 */
package weldadex.swiftninja.di.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.base.dao.PhotoDaoAccess;
import weldadex.swiftninja.interactors.impl.WaypointInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.rest.RestClientGlobal;
import weldadex.swiftninja.rest.api.ApiClient;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.services.managers.ServiceManagerImpl;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.sharedpreferences.SharedPreferencesRepositoryImpl;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.NVNotificationCreator;

@dagger.Module
public class AppModule {
    /**
     * The one application instance the providers use; the rest clients, service manager and both
     * preferences repositories receive it directly.
     */
    private final NVDriverApplication application;

    public AppModule(final NVDriverApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public NVDriverApplication getApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        // Binds the application itself as Context, so any injected Context is application-wide
        // rather than tied to an activity.
        return application;
    }

    /**
     * Unscoped, so each injection builds a new NVNotificationCreator.
     */
    @Provides
    public NVNotificationCreator getNotificationCreator() {
        // It is handed getBaseContext() rather than the application object that the other
        // providers pass.
        return new NVNotificationCreator(application.getBaseContext());
    }

    @Provides
    @Singleton
    public RestClient getRestClient() {
        return new RestClient(application);
    }

    @Provides
    @Singleton
    public RestClientGlobal getRestClientGlobal() {
        return new RestClientGlobal(application);
    }

    @Provides
    @Singleton
    public RxBus getBus() {
        return new RxBus();
    }

    @Provides
    @Singleton
    public ISharedPreferencesRepository getSharedPreferenceRepository() {
        return new SharedPreferencesRepositoryImpl(application);
    }

    @Provides
    @Singleton
    public IServiceManager getServiceManager() {
        return new ServiceManagerImpl(application);
    }

    @Provides
    @Singleton
    public BaseDaoAccess provideDAOAccess() {
        // This provider and the ApiClient, AppExecutors, WaypointInteractorImpl and PhotoDaoAccess
        // providers take no application argument.
        return new BaseDaoAccess();
    }

    @Provides
    @Singleton
    public AppExecutors providesAppExecutors() {
        return new AppExecutors();
    }

    @Provides
    @Singleton
    public NVSharedPreferencesRepository provideNVSharedPreferencesRepository() {
        return new NVSharedPreferencesRepository(application);
    }

    @Provides
    @Singleton
    public ApiClient provideApiClient() {
        return new ApiClient();
    }

    /**
     * The binding is the concrete WaypointInteractorImpl type, so injection sites must request
     * that class, not an interface.
     */
    @Provides
    @Singleton
    public WaypointInteractorImpl providesWaypointInteractor() {
        return new WaypointInteractorImpl();
    }

    @Provides
    @Singleton
    public PhotoDaoAccess providePhotoDaoAccess() {
        return new PhotoDaoAccess();
    }
}
