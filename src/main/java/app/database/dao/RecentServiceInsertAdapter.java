/*
 * Persists RecentlyUsedServiceData objects into recentServiceTable. All ten of its columns are
 * bound as text, so bind runs the same null check for each getter, binding SQL NULL or the string
 * at the placeholder whose number matches the column's position in createQuery. Changing the
 * column list means renumbering the binds to match.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData;

public final class RecentServiceInsertAdapter extends EntityInsertionAdapter<RecentlyUsedServiceData> {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // INSERT OR REPLACE: a row that collides with a stored one on a key or unique column
        // replaces it, so the same service can be saved again without an exception.
        return "INSERT OR REPLACE INTO `recentServiceTable` (`serviceId`,`language`,`serviceName`,`lang`,`cgid`,`url`,`tag`,`image`,`deptType`,`catlgType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public RecentServiceInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, RecentlyUsedServiceData recentlyUsedServiceData) {
        // serviceId is nullable here as well; a null id is written as SQL NULL like any other
        // field.
        if (recentlyUsedServiceData.getServiceId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, recentlyUsedServiceData.getServiceId());
        }
        if (recentlyUsedServiceData.getLanguage() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, recentlyUsedServiceData.getLanguage());
        }
        if (recentlyUsedServiceData.getServiceName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, recentlyUsedServiceData.getServiceName());
        }
        // lang at index 4 is a separate column from language at index 2, and each is read from its
        // own getter.
        if (recentlyUsedServiceData.getLang() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, recentlyUsedServiceData.getLang());
        }
        if (recentlyUsedServiceData.getCgid() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, recentlyUsedServiceData.getCgid());
        }
        if (recentlyUsedServiceData.getUrl() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, recentlyUsedServiceData.getUrl());
        }
        if (recentlyUsedServiceData.getTag() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, recentlyUsedServiceData.getTag());
        }
        if (recentlyUsedServiceData.getImage() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, recentlyUsedServiceData.getImage());
        }
        if (recentlyUsedServiceData.getDeptType() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, recentlyUsedServiceData.getDeptType());
        }
        // catlgType fills the last placeholder, 10; a missing value leaves that column NULL.
        if (recentlyUsedServiceData.getCatlgType() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, recentlyUsedServiceData.getCatlgType());
        }
    }
}
