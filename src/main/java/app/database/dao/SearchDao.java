/*
 * Writes global search results through insertion adapters and reads them back from five Room
 * tables: most searched services, schemes, departments and documents, plus recent search strings.
 * Each insert method wraps one adapter call in its own transaction, and each get method runs a
 * pooled SELECT * on one table and maps every cursor row into the matching GlobalSearchResponseNew
 * or RecentSearchList object. The adapters are built once in the constructor and reused by every
 * call on this instance. Scheme beneficiary states are kept as one text column and turned back
 * into a list with the string list converter held in a field.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.book.RecentSearchList;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.StringListConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchDao implements GlobalSearchDao {
    /**
     * One instance serves every getMostSearchedSchemes call, rebuilding the stored
     * beneficiary_state text into a list of strings.
     */
    public final StringListConverter stringListConverter = new StringListConverter();
    public final RoomDatabase database;
    public final RecentSearchInsertionAdapter recentSearchInsertionAdapter;
    public final GlobalSearchServiceInsertionAdapter serviceInsertionAdapter;
    public final DepartmentInsertAdapter departmentInsertionAdapter;
    public final SchemeInsertAdapter schemeInsertionAdapter;
    /**
     * This adapter handles the MostSearchDocument rows that insertMostSearchedDocuments writes.
     */
    public final MostSearchInsertAdapter documentInsertionAdapter;

    public SearchDao(RoomDatabase database) {
        this.database = database;
        recentSearchInsertionAdapter = new RecentSearchInsertionAdapter(database);
        serviceInsertionAdapter = new GlobalSearchServiceInsertionAdapter(database);
        departmentInsertionAdapter = new DepartmentInsertAdapter(database);
        // Only the scheme adapter receives this DAO as well as the database.
        schemeInsertionAdapter = new SchemeInsertAdapter(this, database);
        documentInsertionAdapter = new MostSearchInsertAdapter(database);
        new DeleteAllMostSearchQuery(database);
    }

    /**
     * Reports an empty list of converter classes for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    //Most searched data
    public List<GlobalSearchResponseNew.ServicesList> getMostSearchedServices() {
        // 0 means the SQL takes no bind arguments; the pooled query object is released in the
        // finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM services", 0);
        RoomDatabase database = this.database;
        // As in every method here, Room throws when a suspending transaction holds the database
        // and this thread is outside it.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory and null passes no cancellation signal,
        // so the live cursor must be closed below.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<GlobalSearchResponseNew.ServicesList> list;
        try {
            // All fourteen column positions are resolved by name once before the loop; a column
            // missing from the table throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int serviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_type");
            int departmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department_id");
            int departmentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department_name");
            int serviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_id");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int domesticAndroidMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domestic_android_message");
            int domesticAndroidActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domestic_android_action");
            // Sized to the row count, so an empty table gives an empty list rather than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, score, department_id and service_id are read directly as numbers without an
                // isNull check; only the text columns map SQL NULL to Java null.
                int id = cursor.getInt(idIndex);
                float score = cursor.getFloat(scoreIndex);
                String serviceName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String serviceType = cursor.isNull(serviceTypeIndex) ? null : cursor.getString(serviceTypeIndex);
                int departmentId = cursor.getInt(departmentIdIndex);
                String departmentName = cursor.isNull(departmentNameIndex) ? null : cursor.getString(departmentNameIndex);
                int serviceId = cursor.getInt(serviceIdIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String domesticAndroidMessage = cursor.isNull(domesticAndroidMessageIndex) ? null : cursor.getString(domesticAndroidMessageIndex);
                String domesticAndroidAction = cursor.isNull(domesticAndroidActionIndex) ? null : cursor.getString(domesticAndroidActionIndex);
                // Values are passed in the constructor's parameter order, so adding a column means
                // adding both an index lookup above and an argument here in the right position.
                list.add(new GlobalSearchResponseNew.ServicesList(id, score, serviceName, description, serviceType, departmentId, departmentName, serviceId, imageUrl, image, url, language, domesticAndroidMessage, domesticAndroidAction));
            }
        } finally {
            // The cursor closes before the query goes back to the pool, and both run even if
            // mapping a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }


    public List<GlobalSearchResponseNew.SchemesList> getMostSearchedSchemes() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM schemes", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<GlobalSearchResponseNew.SchemesList> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int briefDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brief_description");
            int schemeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheme_name");
            int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int nodalMinistryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodal_ministry_name");
            int beneficiaryStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beneficiary_state");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Unlike the services, departments and documents reads, the scheme id is text and
                // is null-checked instead of read with getInt.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                float score = cursor.getFloat(scoreIndex);
                String briefDescription = cursor.isNull(briefDescriptionIndex) ? null : cursor.getString(briefDescriptionIndex);
                String schemeName = cursor.isNull(schemeNameIndex) ? null : cursor.getString(schemeNameIndex);
                String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                String nodalMinistryName = cursor.isNull(nodalMinistryNameIndex) ? null : cursor.getString(nodalMinistryNameIndex);
                String beneficiaryStateValue = cursor.isNull(beneficiaryStateIndex) ? null : cursor.getString(beneficiaryStateIndex);
                // beneficiary_state holds the whole list as a single string; restoreList rebuilds
                // the List<String> from it, and a NULL column reaches it as null.
                List<String> beneficiaryStates = this.stringListConverter.restoreList(beneficiaryStateValue);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                // Eight values in constructor order, with the restored list in place of the raw
                // beneficiary_state text.
                list.add(new GlobalSearchResponseNew.SchemesList(id, score, briefDescription, schemeName, slug, nodalMinistryName, beneficiaryStates, language));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }


    public List<GlobalSearchResponseNew.DepartmentsList> getMostSearchedDepartments() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM departments", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<GlobalSearchResponseNew.DepartmentsList> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int departmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department_id");
            int departmentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department_name");
            int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "short_description");
            int longDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "long_description");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo_url");
            int departmentUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department_url");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int domesticAndroidMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domestic_android_message");
            int domesticAndroidActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domestic_android_action");
            int departmentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department_type");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, score and department_id are numeric and read without a null check; the nine
                // remaining columns are text and null-checked.
                int id = cursor.getInt(idIndex);
                float score = cursor.getFloat(scoreIndex);
                int departmentId = cursor.getInt(departmentIdIndex);
                String departmentName = cursor.isNull(departmentNameIndex) ? null : cursor.getString(departmentNameIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                String departmentUrl = cursor.isNull(departmentUrlIndex) ? null : cursor.getString(departmentUrlIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String domesticAndroidMessage = cursor.isNull(domesticAndroidMessageIndex) ? null : cursor.getString(domesticAndroidMessageIndex);
                String domesticAndroidAction = cursor.isNull(domesticAndroidActionIndex) ? null : cursor.getString(domesticAndroidActionIndex);
                String departmentType = cursor.isNull(departmentTypeIndex) ? null : cursor.getString(departmentTypeIndex);
                // Twelve values in constructor order, so any new department column needs both a
                // lookup above and an argument here.
                list.add(new GlobalSearchResponseNew.DepartmentsList(id, score, departmentId, departmentName, shortDescription, longDescription, logoUrl, departmentUrl, language, domesticAndroidMessage, domesticAndroidAction, departmentType));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }


    public List<GlobalSearchResponseNew.MostSearchDocument> getMostSearchedDocuments() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MostSearchDocuments", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<GlobalSearchResponseNew.MostSearchDocument> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int doctypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "doctype");
            int docDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "doc_desc");
            int docLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "doc_logo");
            int issuerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issuerid");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int orgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orgid");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only id and score are numeric; the seven text columns from doctype to orgid each
                // map NULL to null.
                int id = cursor.getInt(idIndex);
                float score = cursor.getFloat(scoreIndex);
                String doctype = cursor.isNull(doctypeIndex) ? null : cursor.getString(doctypeIndex);
                String docDesc = cursor.isNull(docDescIndex) ? null : cursor.getString(docDescIndex);
                String docLogo = cursor.isNull(docLogoIndex) ? null : cursor.getString(docLogoIndex);
                String issuerId = cursor.isNull(issuerIdIndex) ? null : cursor.getString(issuerIdIndex);
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String orgId = cursor.isNull(orgIdIndex) ? null : cursor.getString(orgIdIndex);
                // Nine values in constructor order.
                list.add(new GlobalSearchResponseNew.MostSearchDocument(id, score, doctype, docDesc, docLogo, issuerId, logo, name, orgId));
            }
        } finally {
            // Closing and releasing happen even when a row fails to map.
            cursor.close();
            query.release();
        }
        return list;
    }


    public void insertMostSearchedServices(List<GlobalSearchResponseNew.ServicesList> mostSearchedServices) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction covers the whole list, so a throw on any row skips
            // setTransactionSuccessful and rolls back the rows this call already wrote; an empty
            // list commits an empty transaction.
            serviceInsertionAdapter.insert(mostSearchedServices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertMostSearchedSchemes(List<GlobalSearchResponseNew.SchemesList> mostSearchedSchemes) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same all-or-nothing transaction as the service insert; the scheme adapter is the one
            // built with a reference to this DAO.
            schemeInsertionAdapter.insert(mostSearchedSchemes);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertMostSearchedDepartments(List<GlobalSearchResponseNew.DepartmentsList> mostSearchedDepartments) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Department rows are inserted together in one transaction and rolled back together if
            // one throws.
            departmentInsertionAdapter.insert(mostSearchedDepartments);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertMostSearchedDocuments(List<GlobalSearchResponseNew.MostSearchDocument> mostSearchedDocuments) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Document rows are committed only if every insert in the list succeeds.
            documentInsertionAdapter.insert(mostSearchedDocuments);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    //Methods for recent search
    public void insertRecentSearchList(RecentSearchList data) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A single entry still gets its own transaction, so a failed insert leaves the table
            // as it was.
            recentSearchInsertionAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    public List<RecentSearchList> getRecentSearchList() {
        // No arguments; the query is pooled and released after the cursor closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_search_list_table", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<RecentSearchList> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int recentSearchedValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recent_searched_value");
            // Capacity comes from the row count; an empty table gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a long to match the first parameter of the RecentSearchList
                // constructor; only the searched text is null-checked.
                long id = cursor.getLong(idIndex);
                String recentSearchedValue = cursor.isNull(recentSearchedValueIndex) ? null : cursor.getString(recentSearchedValueIndex);
                list.add(new RecentSearchList(id, recentSearchedValue));
            }
        } finally {
            // Runs even if a row throws, so neither the cursor nor the pooled query leaks.
            cursor.close();
            query.release();
        }
        return list;
    }


    public void insertAllRecentSearchList(List<RecentSearchList> dataList) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Uses the same adapter as insertRecentSearchList, but the whole list shares one
            // transaction, so with five entries either all five are kept or, if one throws, none
            // are.
            recentSearchInsertionAdapter.insert(dataList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
