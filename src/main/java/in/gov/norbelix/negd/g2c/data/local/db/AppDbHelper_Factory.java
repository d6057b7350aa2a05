/*
 * Dagger factory that builds an AppDbHelper from an AppDatabase. get pulls the database from the
 * injected provider on each call, while newInstance takes a database directly.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory {
    private final Provider appDatabaseProvider;

    public AppDbHelper_Factory(Provider appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public AppDbHelper get() {
        // The Provider is raw, so its result must be cast. Every call yields a new AppDbHelper.
        return new AppDbHelper((AppDatabase) appDatabaseProvider.get());
    }

    public static AppDbHelper_Factory create(Provider appDatabaseProvider) {
        return new AppDbHelper_Factory(appDatabaseProvider);
    }

    public static AppDbHelper newInstance(AppDatabase appDatabase) {
        return new AppDbHelper(appDatabase);
    }
}
