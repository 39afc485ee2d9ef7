/*
 * Dagger factory that builds an AppDataManager from a Context, a DbHelper and a Gson. get pulls
 * one value from each provider and passes them, in constructor order, to newInstance, so every
 * call to get constructs a new AppDataManager. newInstance can also be called directly with ready
 * values, bypassing the providers.
 */
package weldadex.swiftninja.mvvm.data;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.mvvm.data.local.db.DbHelper;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<Gson> gsonProvider;

  public AppDataManager_Factory(Provider<Context> mContextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<Gson> gsonProvider) {
    this.mContextProvider = mContextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppDataManager get() {
    return newInstance(mContextProvider.get(), dbHelperProvider.get(), gsonProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> mContextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<Gson> gsonProvider) {
    return new AppDataManager_Factory(mContextProvider, dbHelperProvider, gsonProvider);
  }

  public static AppDataManager newInstance(Context context, DbHelper dbHelper, Gson gson) {
    return new AppDataManager(context, dbHelper, gson);
  }
}
