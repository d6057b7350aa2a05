/*
 * Persists BbpsData records in BbpsPaymentTable, storing each as eight columns keyed by a string
 * id. The constructor prepares an insert adapter and three shared statements, which clear the
 * table, set the payment flag for one id, and delete one id. Each DAO method reuses its own
 * statement inside a single transaction. The Boolean payment flag is kept in an integer column, so
 * both the insert binder and the reader convert it, with null kept distinct from false. Reads
 * either map every row into a list or count the rows for one id.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BbpsDao_Impl implements BbpsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBbpsData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBbpsData;

  private final SharedSQLiteStatement __preparedStmtOfSetPayemntDone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBbpsDataWitId;

  public BbpsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfBbpsData = new EntityInsertionAdapter<BbpsData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a record with an existing key be written again, and the new row replaces
        // the old one.
        return "INSERT OR REPLACE INTO `BbpsPaymentTable` (`id`,`success_data`,`payment_data`,`biller_data`,`category_name`,`paymentType`,`isPaymentDone`,`ouType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbpsData value) {
        // The id goes through its getter while the other fields are read directly; positions 1 to
        // 8 follow the INSERT column list, ending with operationalUniit in ouType.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.success_data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.success_data);
        }
        if (value.payment_data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.payment_data);
        }
        if (value.billerdata == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.billerdata);
        }
        if (value.category_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.category_name);
        }
        if (value.paymentType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.paymentType);
        }
        final Integer _tmp;
        // Boolean to integer: true binds 1, false binds 0, and null stays SQL NULL, so an unset
        // flag is not stored as unpaid.
        _tmp = value.isPaymentDone == null ? null : (value.isPaymentDone ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.operationalUniit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.operationalUniit);
        }
      }
    };
    __preparedStmtOfDeleteBbpsData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bbpspaymenttable";
        return _query;
      }
    };
    __preparedStmtOfSetPayemntDone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite ignores case in table names, so bbpspaymenttable is the same BbpsPaymentTable
        // that the insert writes.
        final String _query = "UPDATE bbpspaymenttable SET isPaymentDone = ? where id=?";
        return _query;
      }
    };
    __preparedStmtOfDeleteBbpsDataWitId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bbpspaymenttable WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertBppsData(final BbpsData bbpsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only one record, but it is still wrapped in a transaction so a failed insert rolls back.
      __insertionAdapterOfBbpsData.insert(bbpsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBbpsData() {
    __db.assertNotSuspendingTransaction();
    // Clears every record; the shared statement is released in finally once the transaction has
    // ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBbpsData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBbpsData.release(_stmt);
    }
  }

  @Override
  public void setPayemntDone(final String id, final boolean isPaymentDone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPayemntDone.acquire();
    // Arguments are bound before the transaction, in the order of the ? marks: the flag first as 1
    // or 0, then the id. For example, setPayemntDone("A1", true) runs the UPDATE with
    // isPaymentDone = 1 and id = 'A1'.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPaymentDone ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL, and id=NULL is never true in SQL, so no row is changed.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPayemntDone.release(_stmt);
    }
  }

  @Override
  public void deleteBbpsDataWitId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBbpsDataWitId.acquire();
    int _argIndex = 1;
    // Same null rule as the update: a null id matches nothing, so nothing is deleted, and an id
    // that is not stored also deletes nothing without error.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBbpsDataWitId.release(_stmt);
    }
  }

  @Override
  public List<BbpsData> loadAllBbpsData() {
    final String _sql = "SELECT * FROM BbpsPaymentTable";
    final RoomSQLiteQuery _statementAnnotation = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statementAnnotation, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks any of these eight columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSuccessData = CursorUtil.getColumnIndexOrThrow(_cursor, "success_data");
      final int _cursorIndexOfPaymentData = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_data");
      final int _cursorIndexOfBillerdata = CursorUtil.getColumnIndexOrThrow(_cursor, "biller_data");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfIsPaymentDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentDone");
      final int _cursorIndexOfOperationalUniit = CursorUtil.getColumnIndexOrThrow(_cursor, "ouType");
      final List<BbpsData> _result = new ArrayList<BbpsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BbpsData _item;
        _item = new BbpsData();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // setId receives the id read from the row, which may be null.
        _item.setId(_tmpId);
        if (_cursor.isNull(_cursorIndexOfSuccessData)) {
          _item.success_data = null;
        } else {
          _item.success_data = _cursor.getString(_cursorIndexOfSuccessData);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentData)) {
          _item.payment_data = null;
        } else {
          _item.payment_data = _cursor.getString(_cursorIndexOfPaymentData);
        }
        if (_cursor.isNull(_cursorIndexOfBillerdata)) {
          _item.billerdata = null;
        } else {
          _item.billerdata = _cursor.getString(_cursorIndexOfBillerdata);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.category_name = null;
        } else {
          _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _item.paymentType = null;
        } else {
          _item.paymentType = _cursor.getString(_cursorIndexOfPaymentType);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPaymentDone)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPaymentDone);
        }
        // Reverses the insert mapping: NULL gives a null flag, 0 gives false and any other number
        // gives true, so a stored 1 reads back as true.
        _item.isPaymentDone = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOperationalUniit)) {
          _item.operationalUniit = null;
        } else {
          _item.operationalUniit = _cursor.getString(_cursorIndexOfOperationalUniit);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statementAnnotation.release();
    }
  }

  @Override
  public Integer checkIfPaymentIdExist(final String id) {
    // COUNT(id) always yields exactly one row, so the result is the number of matching rows: 0
    // when the id is absent and above 0 when it is stored. With a null id the comparison is never
    // true, so the count is 0.
    final String _sql = "SELECT COUNT(id) FROM BbpsPaymentTable WHERE id=?";
    final RoomSQLiteQuery _statementAnnotation = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statementAnnotation.bindNull(_argIndex);
    } else {
      _statementAnnotation.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Integer _result;
    final Cursor _cursor = DBUtil.query(__db, _statementAnnotation, false, null);
    try {
      // The null result arises only if the cursor has no row or the first column is NULL, so
      // callers receive an Integer rather than an int.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statementAnnotation.release();
    }
  }

  /**
   * The Boolean flag is converted inline above, so no separate type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
