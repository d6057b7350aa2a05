/*
 * Saves and lists explore-document records in the explore_docs table of a Room database given at
 * construction. insertAll hands the whole list to an insertion adapter built once in the
 * constructor and wraps the call in one transaction, so the batch is stored completely or not at
 * all. getAllExploreDocs selects every row and maps it by column name to an ExploreDocument. It
 * reads thirteen text columns with null checks and two integer columns without them. The database
 * and the adapter are the only state kept between calls.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ExploreDocumentDao_Impl implements ExploreDocsDao {
  public final RoomDatabase __db;

  /**
   * Reused for every insertAll call; the insert SQL it binds against is defined in its own class.
   */
  public final ExploreDocumentInsertionAdapter __exploreDocumentInsertionAdapterOfExploreDocument;

  public ExploreDocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__exploreDocumentInsertionAdapterOfExploreDocument = new ExploreDocumentInsertionAdapter(__db);
  }

  @Override
  public void insertAll(@NonNull final List<ExploreDocument> originData) {
    // Fails fast when called while a suspending transaction is active, before any blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __exploreDocumentInsertionAdapterOfExploreDocument.insert(originData);
      // Marks the batch for commit only after every element is inserted; an exception from insert
      // skips this line, and the finally block rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<ExploreDocument> getAllExploreDocs() {
    final String _sql = "SELECT * FROM explore_docs";
    // Pooled query object with no bind arguments; release in the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) and has no cancellation signal (null), so it stays open
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fifteen indices are resolved by name before any row is read; a renamed or missing
      // column throws here and no list is returned. Names such as display_name and parent_weight
      // use underscores, unlike docType, and must match the table exactly.
      final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "docType");
      final int _cursorIndexOfDocCount = CursorUtil.getColumnIndexOrThrow(_cursor, "docCount");
      final int _cursorIndexOfDocLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "docLogo");
      final int _cursorIndexOfDocDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "docDesc");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfParentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category");
      final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_name");
      final int _cursorIndexOfParentIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "parentIcon");
      final int _cursorIndexOfParentTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTextColor");
      final int _cursorIndexOfParentBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBackgroundColor");
      final int _cursorIndexOfParentWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_weight");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIssuerId = CursorUtil.getColumnIndexOrThrow(_cursor, "issuerId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfIssuerName = CursorUtil.getColumnIndexOrThrow(_cursor, "issuerName");
      // Capacity is the row count; zero rows give an empty list.
      final List<ExploreDocument> _result = new ArrayList<ExploreDocument>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExploreDocument _item;
        final String _tmpDocType;
        // Text columns follow one rule: SQL NULL maps to Java null, otherwise the string value is
        // read.
        if (_cursor.isNull(_cursorIndexOfDocType)) {
          _tmpDocType = null;
        } else {
          _tmpDocType = _cursor.getString(_cursorIndexOfDocType);
        }
        final int _tmpDocCount;
        // Read without a null check, so the primitive int is never null; what a NULL column yields
        // here is left to the Cursor implementation.
        _tmpDocCount = _cursor.getInt(_cursorIndexOfDocCount);
        final String _tmpDocLogo;
        if (_cursor.isNull(_cursorIndexOfDocLogo)) {
          _tmpDocLogo = null;
        } else {
          _tmpDocLogo = _cursor.getString(_cursorIndexOfDocLogo);
        }
        final String _tmpDocDesc;
        if (_cursor.isNull(_cursorIndexOfDocDesc)) {
          _tmpDocDesc = null;
        } else {
          _tmpDocDesc = _cursor.getString(_cursorIndexOfDocDesc);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpParentCategory;
        if (_cursor.isNull(_cursorIndexOfParentCategory)) {
          _tmpParentCategory = null;
        } else {
          _tmpParentCategory = _cursor.getString(_cursorIndexOfParentCategory);
        }
        final String _tmpParentCategoryName;
        if (_cursor.isNull(_cursorIndexOfParentCategoryName)) {
          _tmpParentCategoryName = null;
        } else {
          _tmpParentCategoryName = _cursor.getString(_cursorIndexOfParentCategoryName);
        }
        final String _tmpParentIcon;
        if (_cursor.isNull(_cursorIndexOfParentIcon)) {
          _tmpParentIcon = null;
        } else {
          _tmpParentIcon = _cursor.getString(_cursorIndexOfParentIcon);
        }
        final String _tmpParentTextColor;
        if (_cursor.isNull(_cursorIndexOfParentTextColor)) {
          _tmpParentTextColor = null;
        } else {
          _tmpParentTextColor = _cursor.getString(_cursorIndexOfParentTextColor);
        }
        final String _tmpParentBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfParentBackgroundColor)) {
          _tmpParentBackgroundColor = null;
        } else {
          _tmpParentBackgroundColor = _cursor.getString(_cursorIndexOfParentBackgroundColor);
        }
        final int _tmpParentWeight;
        // Read the same way as docCount, with no null check.
        _tmpParentWeight = _cursor.getInt(_cursorIndexOfParentWeight);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpIssuerId;
        if (_cursor.isNull(_cursorIndexOfIssuerId)) {
          _tmpIssuerId = null;
        } else {
          _tmpIssuerId = _cursor.getString(_cursorIndexOfIssuerId);
        }
        final String _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        }
        final String _tmpIssuerName;
        if (_cursor.isNull(_cursorIndexOfIssuerName)) {
          _tmpIssuerName = null;
        } else {
          _tmpIssuerName = _cursor.getString(_cursorIndexOfIssuerName);
        }
        // Arguments follow the constructor's order, which mixes the two ints in with the strings:
        // docCount is second and parentWeight is eleventh.
        _item = new ExploreDocument(_tmpDocType,_tmpDocCount,_tmpDocLogo,_tmpDocDesc,_tmpDisplayName,_tmpParentCategory,_tmpParentCategoryName,_tmpParentIcon,_tmpParentTextColor,_tmpParentBackgroundColor,_tmpParentWeight,_tmpState,_tmpIssuerId,_tmpOrgId,_tmpIssuerName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converter classes, since every column here is read with plain getString or
   * getInt.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
