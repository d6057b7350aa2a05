/*
 * Stores, clears and reads popular-service records in the Room table popularServiceDataTable,
 * using the one database handle given to the constructor. Deletion runs a pooled statement from
 * PopularServiceDeleteQuery, insertion passes the whole list to PopularServiceInsertAdapter, and
 * loading turns each cursor row into a PopularServicesData. Each write runs in its own
 * transaction, and every method first asserts that no suspending transaction is active.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PopularServicesDaoImpl implements PopularDataDao {

    public final RoomDatabase database;
    public final PopularServiceInsertAdapter insertionAdapter;
    public final PopularServiceDeleteQuery deletePopularDataStatement;

    public PopularServicesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PopularServiceInsertAdapter(database);
        this.deletePopularDataStatement = new PopularServiceDeleteQuery(database);
    }

    /**
     * The empty list means mapping these rows needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deletePopularData() {
        this.database.assertNotSuspendingTransaction();
        // The statement is shared through acquire and release, so release sits in the finally
        // block and the statement goes back to the pool even if the delete throws.
        SupportSQLiteStatement _stmt = this.deletePopularDataStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            // This marks the transaction successful only after the delete succeeds, so
            // endTransaction commits it; if executeUpdateDelete throws, endTransaction runs
            // without it and the delete is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletePopularDataStatement.release(_stmt);
        }
    }

    @Override
    public void insertPopularServices(List<PopularServicesData> popularServicesDataList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The whole list goes in under one transaction, so a failure part way leaves no
            // partial rows. An empty list just commits an empty transaction.
            this.insertionAdapter.insert((Iterable) popularServicesDataList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<PopularServicesData> loadAllPopularServices() {
        final String _sql = "SELECT * FROM popularServiceDataTable";
        // The count of 0 is the number of bind arguments, since the SQL has no placeholders. The
        // pooled query is released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();

        final Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each index is looked up once by column name before any row is read. If the table
            // lacks a column, getColumnIndexOrThrow throws, so nothing is returned.
            final int stringServiceId = CursorUtil.getColumnIndexOrThrow(cursor, "service_id");
            final int stringServiceName = CursorUtil.getColumnIndexOrThrow(cursor, "service_name");
            final int stringServiceDesc = CursorUtil.getColumnIndexOrThrow(cursor, "service_desc");
            final int stringServiceUrl = CursorUtil.getColumnIndexOrThrow(cursor, "service_url");
            final int stringDeptName = CursorUtil.getColumnIndexOrThrow(cursor, "dept_name");
            final int stringDeptId = CursorUtil.getColumnIndexOrThrow(cursor, "dept_id");
            final int stringDeptImg = CursorUtil.getColumnIndexOrThrow(cursor, "dept_img");
            final int boleanIsEnable = CursorUtil.getColumnIndexOrThrow(cursor, "isEnable");
            final int stringDeptype = CursorUtil.getColumnIndexOrThrow(cursor, "depttype");

            // The list is sized to the row count. An empty table gives an empty list, never null.
            List<PopularServicesData> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String field1;
                // Each text column is checked for SQL NULL first, so a NULL cell becomes a null
                // field.
                if (cursor.isNull(stringServiceId)) {
                    field1 = null;
                } else {
                    field1 = cursor.getString(stringServiceId);
                }
                final String field2;
                if (cursor.isNull(stringServiceName)) {
                    field2 = null;
                } else {
                    field2 = cursor.getString(stringServiceName);
                }
                final String field3;
                if (cursor.isNull(stringServiceDesc)) {
                    field3 = null;
                } else {
                    field3 = cursor.getString(stringServiceDesc);
                }
                final String field4;
                if (cursor.isNull(stringServiceUrl)) {
                    field4 = null;
                } else {
                    field4 = cursor.getString(stringServiceUrl);
                }
                final String field5;
                if (cursor.isNull(stringDeptName)) {
                    field5 = null;
                } else {
                    field5 = cursor.getString(stringDeptName);
                }
                final String field6;
                if (cursor.isNull(stringDeptId)) {
                    field6 = null;
                } else {
                    field6 = cursor.getString(stringDeptId);
                }
                final String field7;
                if (cursor.isNull(stringDeptImg)) {
                    field7 = null;
                } else {
                    field7 = cursor.getString(stringDeptImg);
                }


                final boolean field8;
                final int _tmp;
                // The flag is stored as an integer with no null check, and any nonzero value
                // counts as true. For example, 1 gives true and 0 gives false.
                _tmp = cursor.getInt(boleanIsEnable);
                field8 = _tmp != 0;


                final String field9;
                if (cursor.isNull(stringDeptype)) {
                    field9 = null;
                } else {
                    field9 = cursor.getString(stringDeptype);
                }

                // The arguments follow the fixed column order: service id, name, description, URL,
                // department name, id and image, then the enable flag and department type.
                PopularServicesData popularServicesData = new PopularServicesData(field1, field2, field3, field4, field5, field6, field7, field8, field9);

                result.add(popularServicesData);


            }

            return result;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            _statement.release();
        }
    }
}
