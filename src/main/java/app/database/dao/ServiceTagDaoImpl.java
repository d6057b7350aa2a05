/*
 * Reads and writes ServiceTagData in ServiceTagDataTable through Room. Inserts go through a
 * ServiceTagInsertAdapter built around this DAO, and deletion reuses a shared delete statement.
 * loadAll maps each matching cursor row back into a ServiceTagData, using the converters field to
 * rebuild the two list columns from text. All three operations check that no suspending
 * transaction is active, and they close or release their statements and cursors in finally blocks,
 * so no resource stays open after an exception.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.ServiceTagMappingConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceTagDaoImpl implements Marker {
    /**
     * The Room database shared by all three operations; its transaction calls wrap insertAll and
     * deleteAll.
     */
    public final RoomDatabase database;

    /**
     * Built with this DAO as well as the database; because field initializers run before the
     * constructor body, converters already exists when the adapter is created.
     */
    public final ServiceTagInsertAdapter insertionAdapter;

    /**
     * Turns the services and not_available_states columns from text into lists in loadAll; it is
     * created once per DAO and reused for every row.
     */
    public final ServiceTagMappingConverter converters = new ServiceTagMappingConverter();

    /**
     * Reusable compiled statement from Room; each acquire must be paired with a release, as
     * deleteAll does.
     */
    public final ServiceTagDeleteAllStatement deleteAdapter;

    public ServiceTagDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new ServiceTagInsertAdapter(this, __db);
        this.deleteAdapter = new ServiceTagDeleteAllStatement(__db);
    }

    /**
     * Reports no converter classes that Room must supply to this DAO, because the mapping
     * converter is created directly in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<ServiceTagData> data) {
        // Room's check that this blocking call is not made while a suspending transaction is
        // active.
        this.database.assertNotSuspendingTransaction();
        // The whole list is written in one transaction. If any row fails, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of the batch.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool before the transaction and returned in
        // finally after the transaction ends, so it is released even if the delete throws.
        SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Removes every row; the affected-row count is ignored.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public List<ServiceTagData> loadAll(boolean certificate) {
        // Only rows whose certificate column equals the bound flag are returned. With certificate
        // true the parameter is 1, so rows stored with 1 match and rows stored with 0 do not.
        final String _sql = "SELECT * FROM ServiceTagDataTable where certificate =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmpCertificate = certificate ? 1 : 0;
        _statement.bindLong(_argIndex, _tmpCertificate);
        this.database.assertNotSuspendingTransaction();
        // The cursor is closed and the query object returned to Room's pool in the finally block,
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so a renamed or
            // missing column throws at once instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfServiceTagCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_tag_category_id");
            final int _cursorIndexOfServiceTagCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_tag_category_name");
            final int _cursorIndexOfServiceTagCategoryDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_tag_category_display_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_slug");
            final int _cursorIndexOfIsShowCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
            final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
            final int _cursorIndexOfServiceTagCategoryWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "service_tag_category_weight");
            final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final int _cursorIndexOfNotAvailableStates = CursorUtil.getColumnIndexOrThrow(_cursor, "not_available_states");
            // Sized to the row count so that adding rows does not grow the list; when no row
            // matches, the result is an empty list, never null.
            final List<ServiceTagData> _result = new ArrayList<ServiceTagData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceTagData _item;
                final int _tmpId;
                // Integer columns are read directly without a null check, unlike the text columns,
                // which map NULL to null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGroup_type;
                if (_cursor.isNull(_cursorIndexOfGroupType)) {
                    _tmpGroup_type = null;
                } else {
                    _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
                }
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = null;
                } else {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpService_tag_category_id;
                _tmpService_tag_category_id = _cursor.getInt(_cursorIndexOfServiceTagCategoryId);
                final String _tmpService_tag_category_name;
                if (_cursor.isNull(_cursorIndexOfServiceTagCategoryName)) {
                    _tmpService_tag_category_name = null;
                } else {
                    _tmpService_tag_category_name = _cursor.getString(_cursorIndexOfServiceTagCategoryName);
                }
                final String _tmpService_tag_category_display_name;
                if (_cursor.isNull(_cursorIndexOfServiceTagCategoryDisplayName)) {
                    _tmpService_tag_category_display_name = null;
                } else {
                    _tmpService_tag_category_display_name = _cursor.getString(_cursorIndexOfServiceTagCategoryDisplayName);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpTag_slug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                    _tmpTag_slug = null;
                } else {
                    _tmpTag_slug = _cursor.getString(_cursorIndexOfSlug);
                }
                final boolean _tmpIs_show_certificate;
                final int _tmpCertificateValue;
                _tmpCertificateValue = _cursor.getInt(_cursorIndexOfIsShowCertificate);
                // Any nonzero stored value counts as true, so 1 gives true and 0 gives false.
                _tmpIs_show_certificate = _tmpCertificateValue != 0;
                final String _tmpTag_name;
                if (_cursor.isNull(_cursorIndexOfTagName)) {
                    _tmpTag_name = null;
                } else {
                    _tmpTag_name = _cursor.getString(_cursorIndexOfTagName);
                }
                final int _tmpService_tag_category_weight;
                _tmpService_tag_category_weight = _cursor.getInt(_cursorIndexOfServiceTagCategoryWeight);
                final List<ServiceTagMappingData> _tmpServices;
                final String _tmpServicesJson;
                if (_cursor.isNull(_cursorIndexOfServices)) {
                    _tmpServicesJson = null;
                } else {
                    _tmpServicesJson = _cursor.getString(_cursorIndexOfServices);
                }
                // The converter receives null when the column is NULL, so its handling of null
                // decides what the list field holds.
                _tmpServices = converters.fromStringToList(_tmpServicesJson);
                final List<ServiceTagMappingData> _tmpNot_available_states;
                final String _tmpNotAvailableStatesJson;
                if (_cursor.isNull(_cursorIndexOfNotAvailableStates)) {
                    _tmpNotAvailableStatesJson = null;
                } else {
                    _tmpNotAvailableStatesJson = _cursor.getString(_cursorIndexOfNotAvailableStates);
                }
                _tmpNot_available_states = converters.fromStringToList(_tmpNotAvailableStatesJson);
                // The argument order must follow ServiceTagData's constructor parameters; two
                // same-typed arguments in swapped order would still compile but would mix up
                // fields.
                _item = new ServiceTagData(_tmpId,_tmpGroup_type,_tmpLogo,_tmpName,_tmpService_tag_category_id,_tmpService_tag_category_name,_tmpService_tag_category_display_name,_tmpStatus,_tmpTag_slug,_tmpIs_show_certificate,_tmpTag_name,_tmpService_tag_category_weight,_tmpServices,_tmpNot_available_states);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
