/*
 * Links states to services. getServicesForState joins the service table with the
 * state_and_services cross-reference table to list one state's services. insertCrossRefs writes
 * cross-reference rows through a StateServiceCrossRefInserter inside one transaction. Both calls
 * block the calling thread and use the same RoomDatabase, from which the inserter is also built.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.StateAndServiceCrossRef;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceDao implements EmptyMarkerDao {
   public final RoomDatabase __db;
   /**
    * Inserter for StateAndServiceCrossRef rows, built on the same database as the query below.
    */
   public final StateServiceCrossRefInserter __insertionAdapterOfStateAndServiceCrossRef;

   public ServiceDao(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfStateAndServiceCrossRef = new StateServiceCrossRefInserter(__db);
   }

   /**
    * Reports no type converters; the only non-text column, isFavorite, is turned into a boolean
    * directly.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Returns one UIService per joined row; a state with no links gives an empty list, not null.
    */
   public List<UIService> getServicesForState(String stateId) {
      // SELECT * returns the columns of both joined tables; only the nine columns named below are
      // looked up and the rest are ignored.
      String _sql = "SELECT * FROM service INNER JOIN state_and_services ON service.id = state_and_services.serviceId WHERE state_and_services.stateId = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null stateId binds SQL NULL, and since stateId = NULL is never true in SQL, the result
      // is then an empty list.
      if (stateId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, stateId);
      }

      // Checks that the call is not made from within a suspending transaction before the blocking
      // query runs.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<UIService> services;
      try {
         // Column positions are resolved by name once before the loop; a missing column throws
         // before any row is mapped, and the finally block still closes the cursor.
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
         int _cursorIndexOfDepartmentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentCategory");
         int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
         int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
         int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfDeptType = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_type");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         List<UIService> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            String _tmpDepartmentName = _cursor.isNull(_cursorIndexOfDepartmentName) ? null : _cursor.getString(_cursorIndexOfDepartmentName);
            String _tmpDepartmentCategory = _cursor.isNull(_cursorIndexOfDepartmentCategory) ? null : _cursor.getString(_cursorIndexOfDepartmentCategory);
            String _tmpDepartmentId = _cursor.isNull(_cursorIndexOfDepartmentId) ? null : _cursor.getString(_cursorIndexOfDepartmentId);
            // Stored as an integer: any nonzero value such as 1 gives true, and 0 gives false.
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
            String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
            String _tmpDeptType = _cursor.isNull(_cursorIndexOfDeptType) ? null : _cursor.getString(_cursorIndexOfDeptType);
            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            // Arguments must follow UIService's parameter order; most of them are Strings, so a
            // swap would compile but mislabel fields.
            _result.add(new UIService(_tmpName, _tmpDepartmentName, _tmpDepartmentCategory, _tmpDepartmentId, _tmpIsFavorite, _tmpImage, _tmpUrl, _tmpDeptType, _tmpId));
         }

         services = _result;
      } finally {
         // Runs whether or not mapping threw, closing the cursor and returning the pooled query.
         _cursor.close();
         _statement.release();
      }

      return services;
   }

   /**
    * Writes all links in one transaction.
    */
   public void insertCrossRefs(List<StateAndServiceCrossRef> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back the
         // rows already written in this call, so the list is stored whole or not at all.
         this.__insertionAdapterOfStateAndServiceCrossRef.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
