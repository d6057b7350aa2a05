package in.gov.norbelix.negd.g2c.data.local.db;

import ic.c_2;

import qp.a_2;

/**
 * Each get() builds a new AppDbHelper. Only the database it wraps comes from the provider.
 */
public final class AppDbHelper_Factory implements c_2 {
    private final a_2 appDatabaseProvider;

    public AppDbHelper_Factory(a_2 appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public AppDbHelper get() {
        // The provider's result is cast, so anything other than an AppDatabase fails here with
        // ClassCastException.
        return new AppDbHelper((AppDatabase) appDatabaseProvider.get());
    }

    public static AppDbHelper_Factory create(a_2 appDatabaseProvider) {
        return new AppDbHelper_Factory(appDatabaseProvider);
    }

    /**
     * This creates a helper directly from a database without going through a provider.
     */
    public static AppDbHelper newInstance(AppDatabase appDatabase) {
        return new AppDbHelper(appDatabase);
    }
}
