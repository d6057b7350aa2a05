/*
 * Implements BookmarkDao with a single batch insert of UIService objects through an insertion
 * adapter built in the constructor. insertAll runs the adapter inside one transaction, so the list
 * is committed whole, or rolled back whole if any insert throws.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UiServiceDao_Impl implements BookmarkDao {
  public final RoomDatabase __db;

  public final UIServiceInsertionAdapter __uIServiceInsertionAdapterOfUIService;

  public UiServiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__uIServiceInsertionAdapterOfUIService = new UIServiceInsertionAdapter(__db);
  }

  @Override
  public void insertAll(@NonNull final List<UIService> originData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __uIServiceInsertionAdapterOfUIService.insert(originData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Declares that this DAO needs no type converter classes.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
