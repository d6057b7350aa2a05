/*
 * Caches scheme data in local Room tables and reads it back. Scheme hits and facets are written
 * and read as many rows. Bookmark, stored, trending, availed and recommended data are each written
 * as one object and read back from the first row only. Every write runs in its own transaction,
 * through an insertion adapter or a shared delete statement, and commits only if that step returns
 * without throwing. Reads run a SELECT * on one table, find each column by name and rebuild model
 * objects, passing text columns that hold lists through the converter fields.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.SchemeAvailedConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.SchemeFacetConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.SchemeHitsConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.StringListConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesRecommendedData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesStoredData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.trending.SchemesTrendingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchemeDaoImpl implements SchemesDao {
  // All adapters, statements and queries below run against this database. Each method asserts it
  // is not called from inside a suspending Room transaction.
  public final RoomDatabase database;

  // Turns the text of the beneficiaryState, schemeCategory and tags columns back into string lists
  // when loadAllSchemes reads them.
  public final StringListConverter stringListConverter = new StringListConverter();

  // Turns the entries and selectedEntries text columns of the facets table into entry lists.
  public final SchemeFacetConverter facetEntryConverter = new SchemeFacetConverter();

  // Shared by the bookmark, stored, trending and recommended getters to rebuild their lists of
  // scheme hits from one text column.
  public final SchemeHitsConverter schemeHitsItemConverter = new SchemeHitsConverter();

  // Rebuilds the availed entity list from the availedEntities column in getSchemeAvailedData.
  public final SchemeAvailedConverter availedEntityConverter = new SchemeAvailedConverter();

  // One insertion adapter per write method; each is built once in the constructor and reused on
  // every call.
  public final SchemeHitsItemInsertAdapter schemeHitsItemInserter;

  public final SchemeFacetInsertionAdapter facetInserter;

  public final SchemeBookmarkInsertionAdapter bookmarkInserter;

  public final SchemesStoredInsertionAdapter storedInserter;

  public final SchemesTrendingInsertAdapter trendingInserter;

  public final SchemeAvailedInsertAdapter availedInserter;

  public final SchemeRecommendedInsertAdapter recommendedInserter;

  // Shared delete statements. Each delete method acquires one, executes it and releases it, so the
  // compiled SQL is reused rather than prepared on every call.
  public final SchemeHitsDeleteQuery schemesDeleter;

  public final SchemeFacetsDeleteQuery schemeFacetsDeleter;

  public final SchemeBookmarkClearQuery bookmarkDeleter;

  public final SchemeAvailedResponseDeleteQuery availedDeleter;

  // The converter field initialisers run before this body, so the converters are already set when
  // the adapters below are given this DAO.
  public SchemeDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.schemeHitsItemInserter = new SchemeHitsItemInsertAdapter(this, __db);
    this.facetInserter = new SchemeFacetInsertionAdapter(this, __db);
    this.bookmarkInserter = new SchemeBookmarkInsertionAdapter(this, __db);
    this.storedInserter = new SchemesStoredInsertionAdapter(this, __db);
    this.trendingInserter = new SchemesTrendingInsertAdapter(this, __db);
    this.availedInserter = new SchemeAvailedInsertAdapter(this, __db);
    this.recommendedInserter = new SchemeRecommendedInsertAdapter(this, __db);
    // Delete statements take only the database; the delete methods below bind no arguments to them
    // before executing.
    this.schemesDeleter = new SchemeHitsDeleteQuery(__db);
    this.schemeFacetsDeleter = new SchemeFacetsDeleteQuery(__db);
    this.bookmarkDeleter = new SchemeBookmarkClearQuery(__db);
    new SchemeStoredDataDeleteQuery(__db);
    new SchemesTrendingDeleteQuery(__db);
    this.availedDeleter = new SchemeAvailedResponseDeleteQuery(__db);
    new SchemeRecommendedDeleteQuery(__db);
  }

  // Inserts every item of the list through one adapter call inside a single transaction. Either
  // all rows are committed or, if any insert throws, none are.
  @Override
  public void updateAllSchemes(final List<SchemeHitsItem> schemes) {
    // Room fails fast here if called from inside a suspending coroutine transaction, where a
    // blocking call like this one is not allowed.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.schemeHitsItemInserter.insert(schemes);
      // Marks the transaction for commit. This line is skipped when insert throws, so
      // endTransaction then rolls back.
      this.database.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on every path, committing or rolling back
      // according to the flag above.
      this.database.endTransaction();
    }
  }

  // Empties the scheme hits table with the shared delete statement inside a transaction; the
  // affected-row count from executeUpdateDelete is discarded.
  @Override
  public void deleteAllSchemes() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the statement is
    // not handed to another caller while in use.
    final SupportSQLiteStatement _stmt = this.schemesDeleter.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Returned to the shared statement in finally, so a later call can reuse it even after a
      // failed delete.
      this.schemesDeleter.release(_stmt);
    }
  }

  // Same acquire, execute and release pattern as deleteAllSchemes, applied to the facets delete
  // statement.
  @Override
  public void deleteAllSchemeFacets() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.schemeFacetsDeleter.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.schemeFacetsDeleter.release(_stmt);
    }
  }

  // Runs the bookmark clear statement with the same acquire, execute and release pattern, in its
  // own transaction.
  @Override
  public void deleteAllBookmarkData() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.bookmarkDeleter.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.bookmarkDeleter.release(_stmt);
    }
  }

  // Writes the availed response through its adapter inside one transaction; nothing is committed
  // if the insert throws.
  @Override
  public void updateSchemeAvailedData(final SchemeAvailedResponse schemeAvailedResponse) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.availedInserter.insert(schemeAvailedResponse);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Counterpart to updateSchemeAvailedData. It uses the shared availed delete statement in the
  // same pattern as the other deletes.
  @Override
  public void deleteSchemeAvailedData() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.availedDeleter.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.availedDeleter.release(_stmt);
    }
  }

  // Inserts the whole facet list in one transaction, so a failure part way leaves none of this
  // call's facets committed.
  @Override
  public void updateSchemesFacets(final List<SchemeFacetResponse> facetList) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.facetInserter.insert(facetList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Writes one recommended snapshot in a transaction; on the read side, getSchemesRecommendedData
  // keeps only the first row of its table.
  @Override
  public void updateSchemesRecommendedData(final SchemesRecommendedData schemesRecommendedData) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.recommendedInserter.insert(schemesRecommendedData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Writes one bookmark object in a transaction; getSchemeBookmarkData reads back only the first
  // row it finds.
  @Override
  public void updateSchemeBookmarkData(final SchemeBookmarkData schemesBookmarkData) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.bookmarkInserter.insert(schemesBookmarkData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Writes one stored-data object in a transaction; getSchemeStoredData reads back only the first
  // row of its table.
  @Override
  public void updateSchemeStoredData(final SchemesStoredData schemesStoredData) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.storedInserter.insert(schemesStoredData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Writes one trending object in a transaction; getSchemeTrendingData reads back only the first
  // row of its table.
  @Override
  public void updateSchemeTrendingData(final SchemesTrendingData schemesTrendingData) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.trendingInserter.insert(schemesTrendingData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Reads every row of SchemeHitsItemTable into a new list, in whatever order SQLite returns them,
  // since the query has no ORDER BY. An empty table gives an empty list, not null.
  @Override
  public List<SchemeHitsItem> loadAllSchemes() {
    final String _sql = "SELECT * FROM SchemeHitsItemTable";
    // Pooled query object with zero bind arguments. It is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // Copied to a local once so the row loop does not read the field on each pass.
    final StringListConverter _tmp_stringListConverter = this.stringListConverter;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks any of these columns, so a schema mismatch fails before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBeneficiaryState = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryState");
      final int _cursorIndexOfBriefDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "briefDescription");
      final int _cursorIndexOfNodalMinistryName = CursorUtil.getColumnIndexOrThrow(_cursor, "nodalMinistryName");
      final int _cursorIndexOfSchemeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeCategory");
      final int _cursorIndexOfSchemeCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeCloseDate");
      final int _cursorIndexOfSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeId");
      final int _cursorIndexOfSchemeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeImageUrl");
      final int _cursorIndexOfSchemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeName");
      final int _cursorIndexOfSchemeShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeShortTitle");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Sized to the row count so the list does not need to grow while rows are added.
      final List<SchemeHitsItem> _result = new ArrayList<SchemeHitsItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row and ends at once on
      // an empty table.
      while(_cursor.moveToNext()) {
        final in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem _item;
        final String _tmpId;
        // Each text column is checked with isNull first, so SQL NULL becomes Java null explicitly
        // rather than through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final List<String> _tmpBeneficiaryState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBeneficiaryState);
        }
        // Stored as one text value. The converter is called even when that value is null, so
        // restoreList decides how a NULL column appears in the model.
        _tmpBeneficiaryState = _tmp_stringListConverter.restoreList(_tmp);
        final String _tmpBriefDescription;
        if (_cursor.isNull(_cursorIndexOfBriefDescription)) {
          _tmpBriefDescription = null;
        } else {
          _tmpBriefDescription = _cursor.getString(_cursorIndexOfBriefDescription);
        }
        final String _tmpNodalMinistryName;
        if (_cursor.isNull(_cursorIndexOfNodalMinistryName)) {
          _tmpNodalMinistryName = null;
        } else {
          _tmpNodalMinistryName = _cursor.getString(_cursorIndexOfNodalMinistryName);
        }
        final List<String> _tmpSchemeCategory;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemeCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemeCategory);
        }
        _tmpSchemeCategory = _tmp_stringListConverter.restoreList(_tmp_1);
        final String _tmpSchemeCloseDate;
        if (_cursor.isNull(_cursorIndexOfSchemeCloseDate)) {
          _tmpSchemeCloseDate = null;
        } else {
          _tmpSchemeCloseDate = _cursor.getString(_cursorIndexOfSchemeCloseDate);
        }
        final String _tmpSchemeId;
        if (_cursor.isNull(_cursorIndexOfSchemeId)) {
          _tmpSchemeId = null;
        } else {
          _tmpSchemeId = _cursor.getString(_cursorIndexOfSchemeId);
        }
        final String _tmpSchemeImageUrl;
        if (_cursor.isNull(_cursorIndexOfSchemeImageUrl)) {
          _tmpSchemeImageUrl = null;
        } else {
          _tmpSchemeImageUrl = _cursor.getString(_cursorIndexOfSchemeImageUrl);
        }
        final String _tmpSchemeName;
        if (_cursor.isNull(_cursorIndexOfSchemeName)) {
          _tmpSchemeName = null;
        } else {
          _tmpSchemeName = _cursor.getString(_cursorIndexOfSchemeName);
        }
        final String _tmpSchemeShortTitle;
        if (_cursor.isNull(_cursorIndexOfSchemeShortTitle)) {
          _tmpSchemeShortTitle = null;
        } else {
          _tmpSchemeShortTitle = _cursor.getString(_cursorIndexOfSchemeShortTitle);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final List<String> _tmpTags;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = _tmp_stringListConverter.restoreList(_tmp_2);
        // Every column except id goes into the nested fields object. The arguments are positional
        // and must stay in the constructor's parameter order. Several are Strings, so a swap would
        // compile and silently put values in the wrong fields.
        final SchemeHitsItem.SchemeHitsItemFields _tmpFields = new SchemeHitsItem.SchemeHitsItemFields(_tmpBeneficiaryState,_tmpBriefDescription,_tmpNodalMinistryName,_tmpSchemeCategory,_tmpSchemeCloseDate,_tmpSchemeId,_tmpSchemeImageUrl,_tmpSchemeName,_tmpSchemeShortTitle,_tmpSlug,_tmpTags);
        // The id is passed separately from the fields object.
        _item = new SchemeHitsItem(_tmpFields,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, both on normal return and when
      // an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every facet row. Unlike loadAllSchemes, id and isSelected are read as integers with no
  // null check, so these columns are treated as non-null.
  @Override
  public List<SchemeFacetResponse> loadAllSchemeFacets() {
    final String _sql = "SELECT * FROM SchemeFacetsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final SchemeFacetConverter _tmp_facetEntryConverter = this.facetEntryConverter;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "entries");
      final int _cursorIndexOfSelectedEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedEntries");
      final List<SchemeFacetResponse> _result = new ArrayList<SchemeFacetResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchemeFacetResponse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay;
        if (_cursor.isNull(_cursorIndexOfDisplay)) {
          _tmpDisplay = null;
        } else {
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        // isSelected is stored as an integer, and any non-zero value maps to true: for example, 1
        // gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final ArrayList<SchemeFacetResponse.SchemeFacetEntry> _tmpEntries;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEntries)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEntries);
        }
        // entries and selectedEntries go through the same converter, so both columns share one
        // text format.
        _tmpEntries = _tmp_facetEntryConverter.fromString(_tmp_1);
        final ArrayList<SchemeFacetResponse.SchemeFacetEntry> _tmpSelectedEntries;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectedEntries)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSelectedEntries);
        }
        _tmpSelectedEntries = _tmp_facetEntryConverter.fromString(_tmp_2);
        _item = new SchemeFacetResponse(_tmpId,_tmpDisplay,_tmpIdentifier,_tmpLabel,_tmpType,_tmpIsSelected,_tmpEntries,_tmpSelectedEntries);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the bookmark row, or null when the table has no rows. If it holds several rows, only
  // the first one the cursor yields is used.
  @Override
  public SchemeBookmarkData getSchemeBookmarkData() {
    final String _sql = "SELECT * FROM SchemeBookmarkDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final SchemeHitsConverter _tmp_schemeHitsItemConverter = this.schemeHitsItemConverter;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfBookmarkSchemeHitsItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkSchemeHitsItemList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SchemeBookmarkData _result;
      // moveToFirst returns false on an empty result, and that selects the null branch below.
      if(_cursor.moveToFirst()) {
        final String _tmpBookmarkSchemeHitsItemList;
        if (_cursor.isNull(_cursorIndexOfBookmarkSchemeHitsItemList)) {
          _tmpBookmarkSchemeHitsItemList = null;
        } else {
          _tmpBookmarkSchemeHitsItemList = _cursor.getString(_cursorIndexOfBookmarkSchemeHitsItemList);
        }
        final ArrayList<SchemeHitsItem> _tmpBookmarkSchemeHitsItemList_1;
        // The whole bookmarked list lives in this one text column and is rebuilt by the shared
        // hits converter.
        _tmpBookmarkSchemeHitsItemList_1 = _tmp_schemeHitsItemConverter.fromStringToArrayList(_tmpBookmarkSchemeHitsItemList);
        final int _tmpId;
        // id is read with getInt and no null check, unlike the list column above.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new SchemeBookmarkData(_tmpBookmarkSchemeHitsItemList_1,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same single-row read as getSchemeBookmarkData, run against SchemeStoredDataTable, whose list
  // column is named recommendedSchemeHitsItemList.
  @Override
  public SchemesStoredData getSchemeStoredData() {
    final String _sql = "SELECT * FROM SchemeStoredDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final SchemeHitsConverter _tmp_schemeHitsItemConverter = this.schemeHitsItemConverter;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfRecommendedSchemeHitsItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSchemeHitsItemList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SchemesStoredData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpRecommendedSchemeHitsItemList;
        if (_cursor.isNull(_cursorIndexOfRecommendedSchemeHitsItemList)) {
          _tmpRecommendedSchemeHitsItemList = null;
        } else {
          _tmpRecommendedSchemeHitsItemList = _cursor.getString(_cursorIndexOfRecommendedSchemeHitsItemList);
        }
        final ArrayList<SchemeHitsItem> _tmpRecommendedSchemeHitsItemList_1;
        _tmpRecommendedSchemeHitsItemList_1 = _tmp_schemeHitsItemConverter.fromStringToArrayList(_tmpRecommendedSchemeHitsItemList);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new SchemesStoredData(_tmpRecommendedSchemeHitsItemList_1,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row read of SchemesTrendingDataTable: null when the table is empty, otherwise the first
  // row.
  @Override
  public SchemesTrendingData getSchemeTrendingData() {
    final String _sql = "SELECT * FROM SchemesTrendingDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final SchemeHitsConverter _tmp_schemeHitsItemConverter = this.schemeHitsItemConverter;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfTrendingSchemeHitsItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingSchemeHitsItemList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SchemesTrendingData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTrendingSchemeHitsItemList;
        if (_cursor.isNull(_cursorIndexOfTrendingSchemeHitsItemList)) {
          _tmpTrendingSchemeHitsItemList = null;
        } else {
          _tmpTrendingSchemeHitsItemList = _cursor.getString(_cursorIndexOfTrendingSchemeHitsItemList);
        }
        final ArrayList<SchemeHitsItem> _tmpTrendingSchemeHitsItemList_1;
        _tmpTrendingSchemeHitsItemList_1 = _tmp_schemeHitsItemConverter.fromStringToArrayList(_tmpTrendingSchemeHitsItemList);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new SchemesTrendingData(_tmpTrendingSchemeHitsItemList_1,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds the availed response from one row. The entity list comes from a text column, while
  // the four pagination numbers are separate integer columns regrouped into a Pagination object.
  @Override
  public SchemeAvailedResponse getSchemeAvailedData() {
    final String _sql = "SELECT * FROM SchemeAvailedResponseTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final SchemeAvailedConverter _tmp_availedEntityConverter = this.availedEntityConverter;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfAvailedEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "availedEntities");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
      // Like id, the four pagination columns are read with getInt and no null check.
      final int _cursorIndexOfCurrectSize = CursorUtil.getColumnIndexOrThrow(_cursor, "currectSize");
      final SchemeAvailedResponse _result;
      if(_cursor.moveToFirst()) {
        final SchemeAvailedResponse.Pagination _tmpPagination;
        final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> _tmpAvailedEntities;
        final String _tmpAvailedEntities_1;
        if (_cursor.isNull(_cursorIndexOfAvailedEntities)) {
          _tmpAvailedEntities_1 = null;
        } else {
          _tmpAvailedEntities_1 = _cursor.getString(_cursorIndexOfAvailedEntities);
        }
        _tmpAvailedEntities = _tmp_availedEntityConverter.fromString(_tmpAvailedEntities_1);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpTotalPages;
        _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
        final int _tmpCurrentPage;
        _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        final int _tmpCurrectSize;
        _tmpCurrectSize = _cursor.getInt(_cursorIndexOfCurrectSize);
        // Arguments go in the order total, totalPages, currentPage, currectSize, matching the
        // values read just above.
        _tmpPagination = new SchemeAvailedResponse.Pagination(_tmpTotal,_tmpTotalPages,_tmpCurrentPage,_tmpCurrectSize);
        _result = new SchemeAvailedResponse(_tmpPagination,_tmpAvailedEntities,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like the other single-row getters, but it also rebuilds an optional Page from five flat
  // columns.
  @Override
  public SchemesRecommendedData getSchemesRecommendedData() {
    final String _sql = "SELECT * FROM SchemeRecommendedDataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final SchemeHitsConverter _tmp_schemeHitsItemConverter = this.schemeHitsItemConverter;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfRecommendedSchemeHitsItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSchemeHitsItemList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final SchemesRecommendedData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpRecommendedSchemeHitsItemList;
        if (_cursor.isNull(_cursorIndexOfRecommendedSchemeHitsItemList)) {
          _tmpRecommendedSchemeHitsItemList = null;
        } else {
          _tmpRecommendedSchemeHitsItemList = _cursor.getString(_cursorIndexOfRecommendedSchemeHitsItemList);
        }
        final ArrayList<SchemeHitsItem> _tmpRecommendedSchemeHitsItemList_1;
        _tmpRecommendedSchemeHitsItemList_1 = _tmp_schemeHitsItemConverter.fromStringToArrayList(_tmpRecommendedSchemeHitsItemList);
        final SchemeHits.Page _tmpPage;
        // The Page is null only when all five page columns are NULL; if any one holds a value, all
        // five are read. For example, from = 0 with the other four NULL still builds a Page, and
        // the four NULL columns are then read through getInt or getFloat with no null check.
        if (((_cursor.isNull(_cursorIndexOfFrom)) && (_cursor.isNull(_cursorIndexOfPageNumber)) && (_cursor.isNull(_cursorIndexOfSize)) && (_cursor.isNull(_cursorIndexOfTotal)) && (_cursor.isNull(_cursorIndexOfTotalPages))) == false) {
          final int _tmpFrom;
          _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
          final float _tmpPageNumber;
          // pageNumber is the only page value read as a float.
          _tmpPageNumber = _cursor.getFloat(_cursorIndexOfPageNumber);
          final int _tmpSize;
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          final int _tmpTotal;
          _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
          final int _tmpTotalPages;
          _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
          _tmpPage = new SchemeHits.Page(_tmpFrom,_tmpPageNumber,_tmpSize,_tmpTotal,_tmpTotalPages);
        }  else  {
          // Reached only when every page column is NULL, which leaves the recommended data without
          // a Page.
          _tmpPage = null;
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new SchemesRecommendedData(_tmpRecommendedSchemeHitsItemList_1,_tmpPage,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes that the database must supply; the converters this DAO uses are
  // created directly as its fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
