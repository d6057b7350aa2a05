package helpers;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs a list of SQL statements, in order, on one database.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static void execAll(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
