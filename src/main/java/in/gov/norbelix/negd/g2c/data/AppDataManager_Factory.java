/*
 * Builds AppDataManager objects for Dagger. The six providers given to create or to the
 * constructor are kept, and each get call asks every provider for one value and passes them, in
 * order, to newInstance, which calls the AppDataManager constructor. Nothing is cached here, so
 * each get returns a new AppDataManager unless the caller keeps one.
 */
package in.gov.norbelix.negd.g2c.data;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
    /**
     * Providers are held rather than their values, so each value is fetched only when get runs,
     * not when the factory is built.
     */
    private final Provider<Context> contextProvider;

    private final Provider<IDbHelper> dbHelperProvider;

    private final Provider<IPreferencesHelper> preferencesHelperProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ISecuredPreferencesHelper> securedPreferencesHelperProvider;

    public AppDataManager_Factory(Provider<Context> contextProvider,
                                  Provider<IDbHelper> dbHelperProvider, Provider<IPreferencesHelper> preferencesHelperProvider,
                                  Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider,
                                  Provider<ISecuredPreferencesHelper> securedPreferencesHelperProvider) {
        this.contextProvider = contextProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.gsonProvider = gsonProvider;
        this.securedPreferencesHelperProvider = securedPreferencesHelperProvider;
    }

    /**
     * Calls each provider once per call, in the order of the AppDataManager constructor's
     * parameters; if a provider throws, the build stops and no AppDataManager is made.
     */
    @Override
    public AppDataManager get() {
        return newInstance(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(),
                apiHelperProvider.get(), gsonProvider.get(), securedPreferencesHelperProvider.get());
    }

    /**
     * Gives a static way to build the factory from the same six providers as the constructor.
     */
    public static AppDataManager_Factory create(Provider<Context> contextProvider,
                                                Provider<IDbHelper> dbHelperProvider, Provider<IPreferencesHelper> preferencesHelperProvider,
                                                Provider<ApiHelper> apiHelperProvider, Provider<Gson> gsonProvider,
                                                Provider<ISecuredPreferencesHelper> securedPreferencesHelperProvider) {
        return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider,
                apiHelperProvider, gsonProvider, securedPreferencesHelperProvider);
    }

    /**
     * Lets callers that already hold the six values build an AppDataManager without providers; get
     * also builds through here.
     */
    public static AppDataManager newInstance(Context context, IDbHelper dbHelper, IPreferencesHelper preferencesHelper,
                                             ApiHelper apiHelper, Gson gson, ISecuredPreferencesHelper securedPreferencesHelper) {
        return new AppDataManager(context, dbHelper, preferencesHelper, apiHelper, gson, securedPreferencesHelper);
    }
}
