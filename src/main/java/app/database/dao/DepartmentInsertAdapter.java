/*
 * Writes GlobalSearchResponseNew.DepartmentsList objects into the departments table. Room calls
 * createQuery to compile the INSERT, then bind fills its twelve placeholders from one object's
 * getters before each run. Placeholder numbers follow the column list, so id is 1 and
 * department_type is 12.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

public final class DepartmentInsertAdapter extends EntityInsertionAdapter<GlobalSearchResponseNew.DepartmentsList> {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // INSERT OR REPLACE: when a row clashes with a stored one on a primary key or unique
        // constraint, SQLite deletes the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `departments` (`id`,`score`,`department_id`,`department_name`,`short_description`,`long_description`,`logo_url`,`department_url`,`language`,`domestic_android_message`,`domestic_android_action`,`department_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public DepartmentInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, GlobalSearchResponseNew.DepartmentsList departmentsList) {
        // The three numeric columns are bound directly with no null branch, while each text column
        // below checks for null first.
        statement.bindLong(1, departmentsList.getId());
        statement.bindDouble(2, departmentsList.getScore());
        statement.bindLong(3, departmentsList.getDepartment_id());
        // bindString refuses a null value, so a missing department name is stored as SQL NULL
        // instead; the same pattern repeats for each text column through index 12.
        if (departmentsList.getDepartment_name() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, departmentsList.getDepartment_name());
        }
        if (departmentsList.getShort_description() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, departmentsList.getShort_description());
        }
        if (departmentsList.getLong_description() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, departmentsList.getLong_description());
        }
        if (departmentsList.getLogo_url() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, departmentsList.getLogo_url());
        }
        if (departmentsList.getDepartment_url() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, departmentsList.getDepartment_url());
        }
        if (departmentsList.getLanguage() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, departmentsList.getLanguage());
        }
        if (departmentsList.getDomestic_android_message() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, departmentsList.getDomestic_android_message());
        }
        if (departmentsList.getDomestic_android_action() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, departmentsList.getDomestic_android_action());
        }
        if (departmentsList.getDepartment_type() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, departmentsList.getDepartment_type());
        }
    }
}
