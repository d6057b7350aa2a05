/*
 * Maps ServiceInfoData objects to and from the servicesInfoTable table through Room. The
 * constructor builds one insertion adapter that binds the 29 fields of an object to the 29
 * placeholders of an INSERT OR REPLACE statement, and insertAll runs it over a whole list inside
 * one transaction. Each reader acquires a pooled query, runs it on the shared database handle and
 * copies the cursor rows into new objects, turning stored integers back into nullable Booleans for
 * the three flags. Each reader closes its cursor and releases its query in a finally block. The
 * service readers share one row-mapping pattern and differ in their WHERE clauses, while
 * loadCategories returns distinct name and id pairs and getServiceById returns at most one object.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ServiceInfoDao against a single RoomDatabase. Each instance method works through the
 * shared __db handle and returns its result directly, so the caller decides which thread does the
 * work. Nothing is cached here: every read goes back to the table.
 */
public final class ServiceInfoDao_Impl implements ServiceInfoDao {
    /**
     * The database every instance method works through: readers pass it to DBUtil.query, and
     * insertAll begins, marks and ends its transaction on it.
     */
    private final RoomDatabase __db;
    /**
     * The single statement adapter reused by every insertAll call; it carries the INSERT OR
     * REPLACE text from createQuery and the bind logic that fills its 29 placeholders from one
     * ServiceInfoData.
     */
    private final EntityInsertionAdapter __insertionAdapterOfServiceInfoData;

    /**
     * Stores the database and builds the insertion adapter once, so later inserts reuse the same
     * statement text and binding logic instead of recreating them on each call.
     */
    public ServiceInfoDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Anonymous adapter whose two overrides must stay in step: createQuery fixes the column
        // order, and bind must place each field at the matching 1-based position. Adding or
        // reordering a column means editing both, and also the by-name column lookups in every
        // reader below.
        this.__insertionAdapterOfServiceInfoData = new EntityInsertionAdapter<ServiceInfoData>(database) {

            // Fills one prepared statement from one object. Positions run from 1 to 29 in the
            // column order of createQuery. Text fields go in as strings and the three Boolean
            // flags as 1 or 0. In every slot a Java null becomes SQL NULL, so an object with only
            // some fields set still inserts.
            @Override
            public void bind(SupportSQLiteStatement statement, ServiceInfoData serviceInfoData) {
                // Declared ahead of use because each is assigned in one of two branches below and
                // then tested right after; each carries its flag as 1, 0 or null until it is
                // bound.
                Integer favValue;
                Integer hiddenValue;
                // Position 1 pairs with the first column, serviceId, which getServiceById matches
                // against. A null id is stored as NULL, and the equality test in that lookup can
                // never match a NULL.
                String serviceId = serviceInfoData.serviceId;
                if (serviceId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, serviceId);
                }
                // The same null-or-string pattern repeats for every text field; only the position
                // number changes, and it must match the field's place in the column list.
                String serviceName = serviceInfoData.serviceName;
                if (serviceName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, serviceName);
                }
                // An empty description is bound as an empty string, not as NULL. Only a Java null
                // takes the bindNull branch, and the same holds for every text slot in this
                // method.
                String description = serviceInfoData.description;
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }
                // image is bound as plain text; this code does no loading or checking of it.
                String image = serviceInfoData.image;
                if (image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, image);
                }
                // categoryName here and categoryId at slot 22 are stored on every row;
                // loadCategories later reads them back as distinct pairs.
                String categoryName = serviceInfoData.categoryName;
                if (categoryName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, categoryName);
                }
                // subCategoryName is stored per row but no reader in this class filters on it.
                String subCategoryName = serviceInfoData.subCategoryName;
                if (subCategoryName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, subCategoryName);
                }
                // rating is bound with bindString, so this code hands it to the statement as text
                // with no parsing or range check.
                String rating = serviceInfoData.rating;
                if (rating == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, rating);
                }
                // url is stored as text and read back unchanged by every service reader.
                String url = serviceInfoData.url;
                if (url == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, url);
                }
                // state in slot 9 is the value the per-state, all-state and central readers
                // compare against, so the text stored here decides which of those lists the row
                // appears in.
                String state = serviceInfoData.state;
                if (state == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, state);
                }
                // lat and log in the next slot are both bound with bindString; no numeric
                // conversion happens in this code on the way in or out.
                String lat = serviceInfoData.lat;
                if (lat == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, lat);
                }
                String log = serviceInfoData.log;
                if (log == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, log);
                }
                // Boolean to integer, first step: TRUE becomes 1, FALSE becomes 0, and null stays
                // null so that the column can tell an unset flag from false. Example: serviceIsFav
                // set to Boolean.TRUE gives favValue 1, which is then bound as the long 1 at
                // position 12.
                Boolean serviceIsFav = serviceInfoData.serviceIsFav;
                // Starts as null because the notification branch further down assigns it only when
                // the flag is present; this default is what makes a null flag bind as NULL.
                Integer notifValue = null;
                if (serviceIsFav == null) {
                    favValue = null;
                } else {
                    favValue = Integer.valueOf(serviceIsFav.booleanValue() ? 1 : 0);
                }
                // Second step of the conversion: a null favValue means the object had no favourite
                // flag, so the column gets NULL instead of 0.
                if (favValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) favValue.intValue());
                }
                // The same two-step conversion for the hidden flag, which goes to position 13.
                Boolean serviceIsHidden = serviceInfoData.serviceIsHidden;
                if (serviceIsHidden == null) {
                    hiddenValue = null;
                } else {
                    hiddenValue = Integer.valueOf(serviceIsHidden.booleanValue() ? 1 : 0);
                }
                if (hiddenValue == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, (long) hiddenValue.intValue());
                }
                // contact sits at position 14, between the hidden and notification flags, matching
                // the order of the column list in createQuery.
                String contact = serviceInfoData.contact;
                if (contact == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, contact);
                }
                // The notification flag is converted with a single if instead of if and else; a
                // null flag leaves notifValue at its null default, and the test below then binds
                // NULL at position 15.
                Boolean serviceIsNotifEnabled = serviceInfoData.serviceIsNotifEnabled;
                if (serviceIsNotifEnabled != null) {
                    notifValue = Integer.valueOf(serviceIsNotifEnabled.booleanValue() ? 1 : 0);
                }
                if (notifValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, (long) notifValue.intValue());
                }
                // website is slot 16 and otherwebsite is slot 25; the two are separate columns and
                // neither is derived from the other here.
                String website = serviceInfoData.website;
                if (website == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, website);
                }
                // email is stored as given; no format check is made in this code.
                String email = serviceInfoData.email;
                if (email == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, email);
                }
                // deptAddress and workingHours in slot 19 are free text and go into the statement
                // unchanged.
                String deptAddress = serviceInfoData.deptAddress;
                if (deptAddress == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, deptAddress);
                }
                String workingHours = serviceInfoData.workingHours;
                if (workingHours == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, workingHours);
                }
                // lang is bound as text; no reader in this class filters on it.
                String lang = serviceInfoData.lang;
                if (lang == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, lang);
                }
                // servicePopularity is bound with bindString like the other text fields, so it
                // reaches the statement as a string.
                String servicePopularity = serviceInfoData.servicePopularity;
                if (servicePopularity == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, servicePopularity);
                }
                // categoryId in slot 22 is the second half of the pair that loadCategories
                // returns.
                String categoryId = serviceInfoData.categoryId;
                if (categoryId == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, categoryId);
                }
                // deptDescription is a separate column from description in slot 3; each keeps its
                // own value.
                String deptDescription = serviceInfoData.deptDescription;
                if (deptDescription == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, deptDescription);
                }
                // otherState at position 24 is what the per-state reader searches with a LIKE
                // pattern of the form '%|id|%'. A row is found by that search only if this text
                // holds the id between two '|' characters, as in '|5|8|' for id 8.
                String otherState = serviceInfoData.otherState;
                if (otherState == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, otherState);
                }
                // otherwebsite is bound as text at position 25, after otherState and before
                // depttype.
                String otherwebsite = serviceInfoData.otherwebsite;
                if (otherwebsite == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, otherwebsite);
                }
                // depttype at position 26 decides which readers see the row: loadFlagshipServices
                // takes rows equal to 'I', and the three state-based readers leave those rows out.
                String depttype = serviceInfoData.depttype;
                if (depttype == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, depttype);
                }
                // disname is bound as text at position 27; no reader here filters on it.
                String disname = serviceInfoData.disname;
                if (disname == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, disname);
                }
                // multicatid and multicatname in slot 29 are each stored as one string; nothing in
                // this class splits them.
                String multicatid = serviceInfoData.multicatid;
                if (multicatid == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, multicatid);
                }
                // Position 29 is the last of the placeholders in createQuery; the number of bind
                // positions and the number of ? marks must stay equal when columns change.
                String multicatname = serviceInfoData.multicatname;
                if (multicatname == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, multicatname);
                }
            }

            // Supplies the statement text that the adapter prepares; its column list gives each
            // bind position its meaning.
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with an existing one on a primary
                // key or unique constraint makes SQLite delete the old row and insert the new one.
                // Reinserting a service with the same key therefore overwrites all 29 columns, the
                // flags included, instead of failing.
                return "INSERT OR REPLACE INTO `servicesInfoTable` (`serviceId`,`serviceName`,`description`,`image`,`categoryName`,`subCategoryName`,`rating`,`url`,`state`,`lat`,`log`,`serviceIsFav`,`serviceIsHidden`,`contact`,`serviceIsNotifEnabled`,`website`,`email`,`deptAddress`,`workingHours`,`lang`,`servicePopularity`,`categoryId`,`deptDescription`,`otherState`,`otherwebsite`,`depttype`,`disname`,`multicatid`,`multicatname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Lists the type converters this DAO needs. The list is empty because the only non-text
     * fields, the three Booleans, are converted inline in bind and in the readers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes every object in the list inside one transaction, so either all rows are written or,
     * if any insert throws, none are. An empty list commits a transaction that changes nothing.
     */
    @Override // in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao
    public void insertAll(List<ServiceInfoData> list) {
        // Room check against running this blocking call inside a suspending transaction. It is
        // done before the transaction begins, so nothing is left open if it fails.
        this.__db.assertNotSuspendingTransaction();
        // One transaction around the whole batch makes the inserts atomic and avoids a separate
        // commit for each row.
        this.__db.beginTransaction();
        try {
            // Hands the whole list to the adapter, which binds and executes its statement once for
            // each element.
            this.__insertionAdapterOfServiceInfoData.insert((Iterable<? extends Object>) list);
            // Marks the transaction for commit. This line is reached only if every insert
            // succeeded, so an exception skips it and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike: it commits when setTransactionSuccessful was
            // called and rolls back otherwise, and any exception still reaches the caller.
            this.__db.endTransaction();
        }
    }

    /**
     * Returns one CategoryItem for each distinct (categoryName, categoryId) pair in the table.
     * DISTINCT works on the pair, so a name stored with two different ids gives two items, and
     * rows with both columns NULL collapse into one item with both fields null.
     */
    @Override // in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao
    public List<model.CategoryItem> loadCategories() {
        // Zero arguments, so nothing is bound. The SELECT order fixes categoryName at cursor index
        // 0 and categoryId at index 1, and the loop reads those indexes directly without looking
        // up names.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT categoryName,categoryId FROM servicesInfoTable", 0);
        // The same Room check as in insertAll, made before the cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        // Runs the query on the shared database with no cancellation signal. The cursor it returns
        // must be closed, which the finally block does.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Sized to the row count up front. An empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and stops
            // when none are left.
            while (query.moveToNext()) {
                model.CategoryItem categoryItem = new model.CategoryItem();
                // isNull is tested first so that a NULL column maps explicitly to a null field.
                categoryItem.setCategoryName(query.isNull(0) ? null : query.getString(0));
                categoryItem.setCategoryId(query.isNull(1) ? null : query.getString(1));
                arrayList.add(categoryItem);
            }
            // The list is returned from inside try, so the finally block closes the cursor and
            // releases the query after the result is complete.
            return arrayList;
        } finally {
            // Closes the cursor and then hands the query object back to its pool. Both steps run
            // even when reading a row throws, and the query must not be used afterwards.
            query.close();
            acquire.release();
        }
    }

    /**
     * Loads every row of the table as ServiceInfoData with no filter and no ORDER BY, so the order
     * is whatever SQLite returns.
     */
    @Override // in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao
    public List<ServiceInfoData> getAllServiceInfo() {
        // SELECT * returns columns in table order, which this method does not rely on, because
        // each index is looked up by name below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM servicesInfoTable", 0);
        this.__db.assertNotSuspendingTransaction();
        // Opens the cursor, which stays open until the finally block.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Each of the 29 lookups resolves a column name to its cursor index once, before the
            // loop, and throws if the result lacks that column. A table missing any mapped field
            // therefore fails here, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subCategoryName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "log");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsFav");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsHidden");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsNotifEnabled");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "website");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "deptAddress");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "workingHours");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "lang");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "servicePopularity");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "deptDescription");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "otherState");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "otherwebsite");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "depttype");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "disname");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "multicatid");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "multicatname");
            // Capacity equals the row count; the result holds exactly one object per row.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A new object for each row, so rows never share instances; all 29 mapped fields
                // are assigned below.
                ServiceInfoData serviceInfoData = new ServiceInfoData();
                // Every text field follows the same rule: a NULL column gives a null field,
                // otherwise the field gets the stored string.
                if (query.isNull(columnIndexOrThrow)) {
                    serviceInfoData.serviceId = null;
                } else {
                    serviceInfoData.serviceId = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    serviceInfoData.serviceName = null;
                } else {
                    serviceInfoData.serviceName = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    serviceInfoData.description = null;
                } else {
                    serviceInfoData.description = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    serviceInfoData.image = null;
                } else {
                    serviceInfoData.image = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    serviceInfoData.categoryName = null;
                } else {
                    serviceInfoData.categoryName = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    serviceInfoData.subCategoryName = null;
                } else {
                    serviceInfoData.subCategoryName = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    serviceInfoData.rating = null;
                } else {
                    serviceInfoData.rating = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    serviceInfoData.url = null;
                } else {
                    serviceInfoData.url = query.getString(columnIndexOrThrow8);
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    serviceInfoData.state = null;
                } else {
                    serviceInfoData.state = query.getString(columnIndexOrThrow9);
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    serviceInfoData.lat = null;
                } else {
                    serviceInfoData.lat = query.getString(columnIndexOrThrow10);
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    serviceInfoData.log = null;
                } else {
                    serviceInfoData.log = query.getString(columnIndexOrThrow11);
                }
                // Reset to null on every row. The notification branch further down assigns it only
                // when the column is not NULL, so a value from an earlier row cannot carry over.
                Integer notifValue = null;
                // Integer to Boolean, first step: a NULL column gives null, and any other value is
                // read with getInt.
                Integer favValue = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                if (favValue == null) {
                    serviceInfoData.serviceIsFav = null;
                } else {
                    // Any non-zero integer counts as true: 1 gives TRUE, 0 gives FALSE, and a
                    // stored 2 would also read as TRUE.
                    serviceInfoData.serviceIsFav = Boolean.valueOf(favValue.intValue() != 0);
                }
                // The hidden flag is read the same way as the favourite flag.
                Integer hiddenValue = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                if (hiddenValue == null) {
                    serviceInfoData.serviceIsHidden = null;
                } else {
                    serviceInfoData.serviceIsHidden = Boolean.valueOf(hiddenValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    serviceInfoData.contact = null;
                } else {
                    serviceInfoData.contact = query.getString(columnIndexOrThrow14);
                }
                // Only a non-NULL column overwrites the null default set at the top of this row.
                if (!query.isNull(columnIndexOrThrow15)) {
                    notifValue = Integer.valueOf(query.getInt(columnIndexOrThrow15));
                }
                // A NULL notification column leaves serviceIsNotifEnabled null, which is distinct
                // from FALSE, so callers can tell an unset flag from a disabled one.
                if (notifValue == null) {
                    serviceInfoData.serviceIsNotifEnabled = null;
                } else {
                    serviceInfoData.serviceIsNotifEnabled = Boolean.valueOf(notifValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow16)) {
                    serviceInfoData.website = null;
                } else {
                    serviceInfoData.website = query.getString(columnIndexOrThrow16);
                }
                if (query.isNull(columnIndexOrThrow17)) {
                    serviceInfoData.email = null;
                } else {
                    serviceInfoData.email = query.getString(columnIndexOrThrow17);
                }
                if (query.isNull(columnIndexOrThrow18)) {
                    serviceInfoData.deptAddress = null;
                } else {
                    serviceInfoData.deptAddress = query.getString(columnIndexOrThrow18);
                }
                if (query.isNull(columnIndexOrThrow19)) {
                    serviceInfoData.workingHours = null;
                } else {
                    serviceInfoData.workingHours = query.getString(columnIndexOrThrow19);
                }
                if (query.isNull(columnIndexOrThrow20)) {
                    serviceInfoData.lang = null;
                } else {
                    serviceInfoData.lang = query.getString(columnIndexOrThrow20);
                }
                if (query.isNull(columnIndexOrThrow21)) {
                    serviceInfoData.servicePopularity = null;
                } else {
                    serviceInfoData.servicePopularity = query.getString(columnIndexOrThrow21);
                }
                if (query.isNull(columnIndexOrThrow22)) {
                    serviceInfoData.categoryId = null;
                } else {
                    serviceInfoData.categoryId = query.getString(columnIndexOrThrow22);
                }
                if (query.isNull(columnIndexOrThrow23)) {
                    serviceInfoData.deptDescription = null;
                } else {
                    serviceInfoData.deptDescription = query.getString(columnIndexOrThrow23);
                }
                if (query.isNull(columnIndexOrThrow24)) {
                    serviceInfoData.otherState = null;
                } else {
                    serviceInfoData.otherState = query.getString(columnIndexOrThrow24);
                }
                if (query.isNull(columnIndexOrThrow25)) {
                    serviceInfoData.otherwebsite = null;
                } else {
                    serviceInfoData.otherwebsite = query.getString(columnIndexOrThrow25);
                }
                if (query.isNull(columnIndexOrThrow26)) {
                    serviceInfoData.depttype = null;
                } else {
                    serviceInfoData.depttype = query.getString(columnIndexOrThrow26);
                }
                if (query.isNull(columnIndexOrThrow27)) {
                    serviceInfoData.disname = null;
                } else {
                    serviceInfoData.disname = query.getString(columnIndexOrThrow27);
                }
                if (query.isNull(columnIndexOrThrow28)) {
                    serviceInfoData.multicatid = null;
                } else {
                    serviceInfoData.multicatid = query.getString(columnIndexOrThrow28);
                }
                if (query.isNull(columnIndexOrThrow29)) {
                    serviceInfoData.multicatname = null;
                } else {
                    serviceInfoData.multicatname = query.getString(columnIndexOrThrow29);
                }
                // The object is added once all its fields are filled; if a read throws, the
                // exception leaves the method and no list is returned.
                arrayList.add(serviceInfoData);
            }
            // May be empty, but is not null.
            return arrayList;
        } finally {
            // Cleanup runs whether the loop finished or threw, closing the cursor before the query
            // is released.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns rows whose state is not '99' or whose otherState is non-empty, leaving out rows with
     * depttype 'I'. Each row is mapped the same way as in getAllServiceInfo.
     */
    @Override // in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao
    public List<ServiceInfoData> loadServicesForAllState() {
        // A comparison with NULL is neither true nor false, so a row is kept only when one of the
        // first two tests really holds and depttype is a non-NULL value other than 'I'. Example:
        // state '99' with otherState '' is dropped; state '99' with otherState '|4|' is kept;
        // state '12' with depttype NULL is dropped.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM servicesInfoTable WHERE (state != '99' OR otherState != '') AND depttype !='I'", 0);
        this.__db.assertNotSuspendingTransaction();
        // No arguments to bind, so the query runs straight away.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Indexes are resolved by name exactly as in getAllServiceInfo; a missing column
            // throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subCategoryName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "log");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsFav");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsHidden");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsNotifEnabled");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "website");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "deptAddress");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "workingHours");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "lang");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "servicePopularity");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "deptDescription");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "otherState");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "otherwebsite");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "depttype");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "disname");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "multicatid");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "multicatname");
            // One slot for each row that passed the filter.
            ArrayList arrayList = new ArrayList(query.getCount());
            // A new object for each surviving row, filled field by field below.
            while (query.moveToNext()) {
                ServiceInfoData serviceInfoData = new ServiceInfoData();
                if (query.isNull(columnIndexOrThrow)) {
                    serviceInfoData.serviceId = null;
                } else {
                    serviceInfoData.serviceId = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    serviceInfoData.serviceName = null;
                } else {
                    serviceInfoData.serviceName = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    serviceInfoData.description = null;
                } else {
                    serviceInfoData.description = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    serviceInfoData.image = null;
                } else {
                    serviceInfoData.image = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    serviceInfoData.categoryName = null;
                } else {
                    serviceInfoData.categoryName = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    serviceInfoData.subCategoryName = null;
                } else {
                    serviceInfoData.subCategoryName = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    serviceInfoData.rating = null;
                } else {
                    serviceInfoData.rating = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    serviceInfoData.url = null;
                } else {
                    serviceInfoData.url = query.getString(columnIndexOrThrow8);
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    serviceInfoData.state = null;
                } else {
                    // Read back as stored; in this list the value is either something other than
                    // '99' or the row got in through a non-empty otherState.
                    serviceInfoData.state = query.getString(columnIndexOrThrow9);
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    serviceInfoData.lat = null;
                } else {
                    serviceInfoData.lat = query.getString(columnIndexOrThrow10);
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    serviceInfoData.log = null;
                } else {
                    serviceInfoData.log = query.getString(columnIndexOrThrow11);
                }
                // Flags come back as in getAllServiceInfo: NULL stays null, 0 is FALSE, and any
                // other integer is TRUE.
                Integer favValue = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                if (favValue == null) {
                    serviceInfoData.serviceIsFav = null;
                } else {
                    serviceInfoData.serviceIsFav = Boolean.valueOf(favValue.intValue() != 0);
                }
                Integer hiddenValue = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                if (hiddenValue == null) {
                    serviceInfoData.serviceIsHidden = null;
                } else {
                    serviceInfoData.serviceIsHidden = Boolean.valueOf(hiddenValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    serviceInfoData.contact = null;
                } else {
                    serviceInfoData.contact = query.getString(columnIndexOrThrow14);
                }
                // Here the notification flag uses the same one-expression form as the other two
                // flags; the result equals that of the two-step form in getAllServiceInfo.
                Integer notifValue = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                if (notifValue == null) {
                    serviceInfoData.serviceIsNotifEnabled = null;
                } else {
                    serviceInfoData.serviceIsNotifEnabled = Boolean.valueOf(notifValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow16)) {
                    serviceInfoData.website = null;
                } else {
                    serviceInfoData.website = query.getString(columnIndexOrThrow16);
                }
                if (query.isNull(columnIndexOrThrow17)) {
                    serviceInfoData.email = null;
                } else {
                    serviceInfoData.email = query.getString(columnIndexOrThrow17);
                }
                if (query.isNull(columnIndexOrThrow18)) {
                    serviceInfoData.deptAddress = null;
                } else {
                    serviceInfoData.deptAddress = query.getString(columnIndexOrThrow18);
                }
                if (query.isNull(columnIndexOrThrow19)) {
                    serviceInfoData.workingHours = null;
                } else {
                    serviceInfoData.workingHours = query.getString(columnIndexOrThrow19);
                }
                if (query.isNull(columnIndexOrThrow20)) {
                    serviceInfoData.lang = null;
                } else {
                    serviceInfoData.lang = query.getString(columnIndexOrThrow20);
                }
                if (query.isNull(columnIndexOrThrow21)) {
                    serviceInfoData.servicePopularity = null;
                } else {
                    serviceInfoData.servicePopularity = query.getString(columnIndexOrThrow21);
                }
                if (query.isNull(columnIndexOrThrow22)) {
                    serviceInfoData.categoryId = null;
                } else {
                    serviceInfoData.categoryId = query.getString(columnIndexOrThrow22);
                }
                if (query.isNull(columnIndexOrThrow23)) {
                    serviceInfoData.deptDescription = null;
                } else {
                    serviceInfoData.deptDescription = query.getString(columnIndexOrThrow23);
                }
                if (query.isNull(columnIndexOrThrow24)) {
                    serviceInfoData.otherState = null;
                } else {
                    serviceInfoData.otherState = query.getString(columnIndexOrThrow24);
                }
                if (query.isNull(columnIndexOrThrow25)) {
                    serviceInfoData.otherwebsite = null;
                } else {
                    serviceInfoData.otherwebsite = query.getString(columnIndexOrThrow25);
                }
                if (query.isNull(columnIndexOrThrow26)) {
                    serviceInfoData.depttype = null;
                } else {
                    serviceInfoData.depttype = query.getString(columnIndexOrThrow26);
                }
                if (query.isNull(columnIndexOrThrow27)) {
                    serviceInfoData.disname = null;
                } else {
                    serviceInfoData.disname = query.getString(columnIndexOrThrow27);
                }
                if (query.isNull(columnIndexOrThrow28)) {
                    serviceInfoData.multicatid = null;
                } else {
                    serviceInfoData.multicatid = query.getString(columnIndexOrThrow28);
                }
                if (query.isNull(columnIndexOrThrow29)) {
                    serviceInfoData.multicatname = null;
                } else {
                    serviceInfoData.multicatname = query.getString(columnIndexOrThrow29);
                }
                // Added after all 29 fields are set.
                arrayList.add(serviceInfoData);
            }
            // Empty when every row fails the filter, but not null.
            return arrayList;
        } finally {
            // Cursor closed first, then the pooled query released, on every exit path.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns rows tied to one state id, found either in state or inside the '|'-separated
     * otherState text, leaving out rows with depttype 'I'.
     */
    @Override // in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao
    public List<ServiceInfoData> loadServicesForStateUsingId(String stateId) {
        // Three placeholders, all filled with the same id. Example: stateId '7' turns the LIKE
        // into '%|7|%', which matches otherState '|3|7|' but not '|17|', because the '|' on both
        // sides stops a longer number from matching.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM servicesInfoTable WHERE (state = ? OR (state = ? OR otherState LIKE '%|' || ? || '|%')) AND depttype !='I' ", 3);
        // A null stateId binds NULL. Then state = NULL is never true and the concatenated pattern
        // is NULL, so the query returns no rows.
        if (stateId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, stateId);
        }
        // The second slot gets the same value as the first, so the inner state test repeats the
        // outer one and does not change which rows match.
        if (stateId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, stateId);
        }
        // The third slot feeds the LIKE pattern, where the id sits between the two '|' characters.
        if (stateId == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, stateId);
        }
        // The Room check comes after binding but before the query runs.
        this.__db.assertNotSuspendingTransaction();
        // The query runs only now, after all three arguments are set.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column lookups by name, as in the other readers; the bound arguments do not change
            // which columns come back.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subCategoryName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "log");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsFav");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsHidden");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsNotifEnabled");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "website");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "deptAddress");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "workingHours");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "lang");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "servicePopularity");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "deptDescription");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "otherState");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "otherwebsite");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "depttype");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "disname");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "multicatid");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "multicatname");
            // One slot for each matching row.
            ArrayList arrayList = new ArrayList(query.getCount());
            // Each matching row, whether it matched on state or on otherState, is mapped the same
            // way.
            while (query.moveToNext()) {
                ServiceInfoData serviceInfoData = new ServiceInfoData();
                if (query.isNull(columnIndexOrThrow)) {
                    serviceInfoData.serviceId = null;
                } else {
                    serviceInfoData.serviceId = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    serviceInfoData.serviceName = null;
                } else {
                    serviceInfoData.serviceName = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    serviceInfoData.description = null;
                } else {
                    serviceInfoData.description = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    serviceInfoData.image = null;
                } else {
                    serviceInfoData.image = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    serviceInfoData.categoryName = null;
                } else {
                    serviceInfoData.categoryName = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    serviceInfoData.subCategoryName = null;
                } else {
                    serviceInfoData.subCategoryName = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    serviceInfoData.rating = null;
                } else {
                    serviceInfoData.rating = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    serviceInfoData.url = null;
                } else {
                    serviceInfoData.url = query.getString(columnIndexOrThrow8);
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    serviceInfoData.state = null;
                } else {
                    // A row can carry a state different from stateId when it matched through
                    // otherState instead.
                    serviceInfoData.state = query.getString(columnIndexOrThrow9);
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    serviceInfoData.lat = null;
                } else {
                    serviceInfoData.lat = query.getString(columnIndexOrThrow10);
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    serviceInfoData.log = null;
                } else {
                    serviceInfoData.log = query.getString(columnIndexOrThrow11);
                }
                Integer favValue = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                if (favValue == null) {
                    serviceInfoData.serviceIsFav = null;
                } else {
                    serviceInfoData.serviceIsFav = Boolean.valueOf(favValue.intValue() != 0);
                }
                Integer hiddenValue = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                if (hiddenValue == null) {
                    serviceInfoData.serviceIsHidden = null;
                } else {
                    serviceInfoData.serviceIsHidden = Boolean.valueOf(hiddenValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    serviceInfoData.contact = null;
                } else {
                    serviceInfoData.contact = query.getString(columnIndexOrThrow14);
                }
                // The notification flag is read in the one-expression form; NULL gives null,
                // otherwise non-zero means TRUE.
                Integer notifValue = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                if (notifValue == null) {
                    serviceInfoData.serviceIsNotifEnabled = null;
                } else {
                    serviceInfoData.serviceIsNotifEnabled = Boolean.valueOf(notifValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow16)) {
                    serviceInfoData.website = null;
                } else {
                    serviceInfoData.website = query.getString(columnIndexOrThrow16);
                }
                if (query.isNull(columnIndexOrThrow17)) {
                    serviceInfoData.email = null;
                } else {
                    serviceInfoData.email = query.getString(columnIndexOrThrow17);
                }
                if (query.isNull(columnIndexOrThrow18)) {
                    serviceInfoData.deptAddress = null;
                } else {
                    serviceInfoData.deptAddress = query.getString(columnIndexOrThrow18);
                }
                if (query.isNull(columnIndexOrThrow19)) {
                    serviceInfoData.workingHours = null;
                } else {
                    serviceInfoData.workingHours = query.getString(columnIndexOrThrow19);
                }
                if (query.isNull(columnIndexOrThrow20)) {
                    serviceInfoData.lang = null;
                } else {
                    serviceInfoData.lang = query.getString(columnIndexOrThrow20);
                }
                if (query.isNull(columnIndexOrThrow21)) {
                    serviceInfoData.servicePopularity = null;
                } else {
                    serviceInfoData.servicePopularity = query.getString(columnIndexOrThrow21);
                }
                if (query.isNull(columnIndexOrThrow22)) {
                    serviceInfoData.categoryId = null;
                } else {
                    serviceInfoData.categoryId = query.getString(columnIndexOrThrow22);
                }
                if (query.isNull(columnIndexOrThrow23)) {
                    serviceInfoData.deptDescription = null;
                } else {
                    serviceInfoData.deptDescription = query.getString(columnIndexOrThrow23);
                }
                if (query.isNull(columnIndexOrThrow24)) {
                    serviceInfoData.otherState = null;
                } else {
                    // Holds the '|'-separated text that the LIKE test searched.
                    serviceInfoData.otherState = query.getString(columnIndexOrThrow24);
                }
                if (query.isNull(columnIndexOrThrow25)) {
                    serviceInfoData.otherwebsite = null;
                } else {
                    serviceInfoData.otherwebsite = query.getString(columnIndexOrThrow25);
                }
                if (query.isNull(columnIndexOrThrow26)) {
                    serviceInfoData.depttype = null;
                } else {
                    serviceInfoData.depttype = query.getString(columnIndexOrThrow26);
                }
                if (query.isNull(columnIndexOrThrow27)) {
                    serviceInfoData.disname = null;
                } else {
                    serviceInfoData.disname = query.getString(columnIndexOrThrow27);
                }
                if (query.isNull(columnIndexOrThrow28)) {
                    serviceInfoData.multicatid = null;
                } else {
                    serviceInfoData.multicatid = query.getString(columnIndexOrThrow28);
                }
                if (query.isNull(columnIndexOrThrow29)) {
                    serviceInfoData.multicatname = null;
                } else {
                    serviceInfoData.multicatname = query.getString(columnIndexOrThrow29);
                }
                arrayList.add(serviceInfoData);
            }
            // Empty when no row names this state, but not null.
            return arrayList;
        } finally {
            // Cleanup as in the other readers: cursor closed, then the query released.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns rows whose state is exactly '99' and whose depttype is a non-NULL value other than
     * 'I'. A row with state '99' and a non-empty otherState also passes loadServicesForAllState,
     * so the two lists can overlap; for example, state '99' with otherState '|2|' and depttype 'S'
     * appears in both.
     */
    @Override // in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao
    public List<ServiceInfoData> loadCentralServices() {
        // Literal filters with no arguments. A NULL state fails the equality, so such a row is
        // left out.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM servicesInfoTable WHERE state = '99' AND depttype != 'I'", 0);
        this.__db.assertNotSuspendingTransaction();
        // Opens the cursor over the filtered rows.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are looked up by name, as in the other readers.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subCategoryName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "log");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsFav");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsHidden");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsNotifEnabled");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "website");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "deptAddress");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "workingHours");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "lang");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "servicePopularity");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "deptDescription");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "otherState");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "otherwebsite");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "depttype");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "disname");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "multicatid");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "multicatname");
            // One slot for each row that passed both tests.
            ArrayList arrayList = new ArrayList(query.getCount());
            // Each row is mapped field by field, exactly as in getAllServiceInfo.
            while (query.moveToNext()) {
                ServiceInfoData serviceInfoData = new ServiceInfoData();
                if (query.isNull(columnIndexOrThrow)) {
                    serviceInfoData.serviceId = null;
                } else {
                    serviceInfoData.serviceId = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    serviceInfoData.serviceName = null;
                } else {
                    serviceInfoData.serviceName = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    serviceInfoData.description = null;
                } else {
                    serviceInfoData.description = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    serviceInfoData.image = null;
                } else {
                    serviceInfoData.image = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    serviceInfoData.categoryName = null;
                } else {
                    serviceInfoData.categoryName = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    serviceInfoData.subCategoryName = null;
                } else {
                    serviceInfoData.subCategoryName = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    serviceInfoData.rating = null;
                } else {
                    serviceInfoData.rating = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    serviceInfoData.url = null;
                } else {
                    serviceInfoData.url = query.getString(columnIndexOrThrow8);
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    serviceInfoData.state = null;
                } else {
                    // In this method every row read here has passed the state = '99' test.
                    serviceInfoData.state = query.getString(columnIndexOrThrow9);
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    serviceInfoData.lat = null;
                } else {
                    serviceInfoData.lat = query.getString(columnIndexOrThrow10);
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    serviceInfoData.log = null;
                } else {
                    serviceInfoData.log = query.getString(columnIndexOrThrow11);
                }
                // Favourite flag: NULL stays null, 0 is FALSE, and any other integer is TRUE.
                Integer favValue = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                if (favValue == null) {
                    serviceInfoData.serviceIsFav = null;
                } else {
                    serviceInfoData.serviceIsFav = Boolean.valueOf(favValue.intValue() != 0);
                }
                Integer hiddenValue = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                if (hiddenValue == null) {
                    serviceInfoData.serviceIsHidden = null;
                } else {
                    serviceInfoData.serviceIsHidden = Boolean.valueOf(hiddenValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    serviceInfoData.contact = null;
                } else {
                    serviceInfoData.contact = query.getString(columnIndexOrThrow14);
                }
                // Notification flag, read the same way as the two flags above.
                Integer notifValue = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                if (notifValue == null) {
                    serviceInfoData.serviceIsNotifEnabled = null;
                } else {
                    serviceInfoData.serviceIsNotifEnabled = Boolean.valueOf(notifValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow16)) {
                    serviceInfoData.website = null;
                } else {
                    serviceInfoData.website = query.getString(columnIndexOrThrow16);
                }
                if (query.isNull(columnIndexOrThrow17)) {
                    serviceInfoData.email = null;
                } else {
                    serviceInfoData.email = query.getString(columnIndexOrThrow17);
                }
                if (query.isNull(columnIndexOrThrow18)) {
                    serviceInfoData.deptAddress = null;
                } else {
                    serviceInfoData.deptAddress = query.getString(columnIndexOrThrow18);
                }
                if (query.isNull(columnIndexOrThrow19)) {
                    serviceInfoData.workingHours = null;
                } else {
                    serviceInfoData.workingHours = query.getString(columnIndexOrThrow19);
                }
                if (query.isNull(columnIndexOrThrow20)) {
                    serviceInfoData.lang = null;
                } else {
                    serviceInfoData.lang = query.getString(columnIndexOrThrow20);
                }
                if (query.isNull(columnIndexOrThrow21)) {
                    serviceInfoData.servicePopularity = null;
                } else {
                    serviceInfoData.servicePopularity = query.getString(columnIndexOrThrow21);
                }
                if (query.isNull(columnIndexOrThrow22)) {
                    serviceInfoData.categoryId = null;
                } else {
                    serviceInfoData.categoryId = query.getString(columnIndexOrThrow22);
                }
                if (query.isNull(columnIndexOrThrow23)) {
                    serviceInfoData.deptDescription = null;
                } else {
                    serviceInfoData.deptDescription = query.getString(columnIndexOrThrow23);
                }
                if (query.isNull(columnIndexOrThrow24)) {
                    serviceInfoData.otherState = null;
                } else {
                    serviceInfoData.otherState = query.getString(columnIndexOrThrow24);
                }
                if (query.isNull(columnIndexOrThrow25)) {
                    serviceInfoData.otherwebsite = null;
                } else {
                    serviceInfoData.otherwebsite = query.getString(columnIndexOrThrow25);
                }
                if (query.isNull(columnIndexOrThrow26)) {
                    serviceInfoData.depttype = null;
                } else {
                    serviceInfoData.depttype = query.getString(columnIndexOrThrow26);
                }
                if (query.isNull(columnIndexOrThrow27)) {
                    serviceInfoData.disname = null;
                } else {
                    serviceInfoData.disname = query.getString(columnIndexOrThrow27);
                }
                if (query.isNull(columnIndexOrThrow28)) {
                    serviceInfoData.multicatid = null;
                } else {
                    serviceInfoData.multicatid = query.getString(columnIndexOrThrow28);
                }
                if (query.isNull(columnIndexOrThrow29)) {
                    serviceInfoData.multicatname = null;
                } else {
                    serviceInfoData.multicatname = query.getString(columnIndexOrThrow29);
                }
                // Added once every field is set.
                arrayList.add(serviceInfoData);
            }
            // Empty when no row has state '99' with a qualifying depttype, but not null.
            return arrayList;
        } finally {
            // Closing the cursor before releasing the query, on both normal and exceptional exit.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns only rows whose depttype equals 'I', which are exactly the rows the three
     * state-based readers leave out. A row with NULL depttype matches neither this filter nor
     * theirs and comes back only from getAllServiceInfo and getServiceById.
     */
    @Override // in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao
    public List<ServiceInfoData> loadFlagshipServices() {
        // No state test here, so these rows come back whatever their state or otherState holds.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM servicesInfoTable WHERE depttype = 'I'", 0);
        this.__db.assertNotSuspendingTransaction();
        // Opens the cursor over the rows with depttype 'I'.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Lookups by name; a missing column throws here before the loop.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subCategoryName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "log");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsFav");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsHidden");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsNotifEnabled");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "website");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "deptAddress");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "workingHours");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "lang");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "servicePopularity");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "deptDescription");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "otherState");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "otherwebsite");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "depttype");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "disname");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "multicatid");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "multicatname");
            // One slot for each matching row.
            ArrayList arrayList = new ArrayList(query.getCount());
            // Each row is mapped exactly as in the other service readers.
            while (query.moveToNext()) {
                ServiceInfoData serviceInfoData = new ServiceInfoData();
                if (query.isNull(columnIndexOrThrow)) {
                    serviceInfoData.serviceId = null;
                } else {
                    serviceInfoData.serviceId = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    serviceInfoData.serviceName = null;
                } else {
                    serviceInfoData.serviceName = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    serviceInfoData.description = null;
                } else {
                    serviceInfoData.description = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    serviceInfoData.image = null;
                } else {
                    serviceInfoData.image = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    serviceInfoData.categoryName = null;
                } else {
                    serviceInfoData.categoryName = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    serviceInfoData.subCategoryName = null;
                } else {
                    serviceInfoData.subCategoryName = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    serviceInfoData.rating = null;
                } else {
                    serviceInfoData.rating = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    serviceInfoData.url = null;
                } else {
                    serviceInfoData.url = query.getString(columnIndexOrThrow8);
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    serviceInfoData.state = null;
                } else {
                    serviceInfoData.state = query.getString(columnIndexOrThrow9);
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    serviceInfoData.lat = null;
                } else {
                    serviceInfoData.lat = query.getString(columnIndexOrThrow10);
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    serviceInfoData.log = null;
                } else {
                    serviceInfoData.log = query.getString(columnIndexOrThrow11);
                }
                // Flags: NULL gives null, 0 gives FALSE, and any other stored integer gives TRUE.
                Integer favValue = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                if (favValue == null) {
                    serviceInfoData.serviceIsFav = null;
                } else {
                    serviceInfoData.serviceIsFav = Boolean.valueOf(favValue.intValue() != 0);
                }
                Integer hiddenValue = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                if (hiddenValue == null) {
                    serviceInfoData.serviceIsHidden = null;
                } else {
                    serviceInfoData.serviceIsHidden = Boolean.valueOf(hiddenValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    serviceInfoData.contact = null;
                } else {
                    serviceInfoData.contact = query.getString(columnIndexOrThrow14);
                }
                // Notification flag, read the same way.
                Integer notifValue = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                if (notifValue == null) {
                    serviceInfoData.serviceIsNotifEnabled = null;
                } else {
                    serviceInfoData.serviceIsNotifEnabled = Boolean.valueOf(notifValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow16)) {
                    serviceInfoData.website = null;
                } else {
                    serviceInfoData.website = query.getString(columnIndexOrThrow16);
                }
                if (query.isNull(columnIndexOrThrow17)) {
                    serviceInfoData.email = null;
                } else {
                    serviceInfoData.email = query.getString(columnIndexOrThrow17);
                }
                if (query.isNull(columnIndexOrThrow18)) {
                    serviceInfoData.deptAddress = null;
                } else {
                    serviceInfoData.deptAddress = query.getString(columnIndexOrThrow18);
                }
                if (query.isNull(columnIndexOrThrow19)) {
                    serviceInfoData.workingHours = null;
                } else {
                    serviceInfoData.workingHours = query.getString(columnIndexOrThrow19);
                }
                if (query.isNull(columnIndexOrThrow20)) {
                    serviceInfoData.lang = null;
                } else {
                    serviceInfoData.lang = query.getString(columnIndexOrThrow20);
                }
                if (query.isNull(columnIndexOrThrow21)) {
                    serviceInfoData.servicePopularity = null;
                } else {
                    serviceInfoData.servicePopularity = query.getString(columnIndexOrThrow21);
                }
                if (query.isNull(columnIndexOrThrow22)) {
                    serviceInfoData.categoryId = null;
                } else {
                    serviceInfoData.categoryId = query.getString(columnIndexOrThrow22);
                }
                if (query.isNull(columnIndexOrThrow23)) {
                    serviceInfoData.deptDescription = null;
                } else {
                    serviceInfoData.deptDescription = query.getString(columnIndexOrThrow23);
                }
                if (query.isNull(columnIndexOrThrow24)) {
                    serviceInfoData.otherState = null;
                } else {
                    serviceInfoData.otherState = query.getString(columnIndexOrThrow24);
                }
                if (query.isNull(columnIndexOrThrow25)) {
                    serviceInfoData.otherwebsite = null;
                } else {
                    serviceInfoData.otherwebsite = query.getString(columnIndexOrThrow25);
                }
                if (query.isNull(columnIndexOrThrow26)) {
                    serviceInfoData.depttype = null;
                } else {
                    // Every row read here has passed the depttype = 'I' test.
                    serviceInfoData.depttype = query.getString(columnIndexOrThrow26);
                }
                if (query.isNull(columnIndexOrThrow27)) {
                    serviceInfoData.disname = null;
                } else {
                    serviceInfoData.disname = query.getString(columnIndexOrThrow27);
                }
                if (query.isNull(columnIndexOrThrow28)) {
                    serviceInfoData.multicatid = null;
                } else {
                    serviceInfoData.multicatid = query.getString(columnIndexOrThrow28);
                }
                if (query.isNull(columnIndexOrThrow29)) {
                    serviceInfoData.multicatname = null;
                } else {
                    serviceInfoData.multicatname = query.getString(columnIndexOrThrow29);
                }
                // Added after all fields are filled.
                arrayList.add(serviceInfoData);
            }
            // Empty when no row has depttype 'I', but not null.
            return arrayList;
        } finally {
            // Releases the cursor and then the pooled query, whatever happened in the loop.
            query.close();
            acquire.release();
        }
    }

    /**
     * Looks up one service by serviceId and returns it, or returns null when no row matches.
     */
    @Override // in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao
    public ServiceInfoData getServiceById(String serviceId) {
        // One placeholder; in SQLite == means the same as =. A NULL argument never compares equal,
        // so a null serviceId returns null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM servicesInfoTable WHERE serviceId == ?", 1);
        // A null id is bound as NULL rather than skipped, so the single placeholder is filled in
        // both branches.
        if (serviceId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serviceId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Cursor over the zero or more rows that carry this id.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Lookups by name, as in the list readers; they run even when no row matches.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subCategoryName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "log");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsFav");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsHidden");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "serviceIsNotifEnabled");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "website");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "deptAddress");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "workingHours");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "lang");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "servicePopularity");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "deptDescription");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "otherState");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "otherwebsite");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "depttype");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "disname");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "multicatid");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "multicatname");
            // Stays null unless moveToFirst finds a row; this is the value returned on a miss.
            ServiceInfoData serviceInfoData = null;
            // Declared once outside the row branch because at most one row is read; it stays null
            // if the notification column is NULL.
            Integer notifValue = null;
            // Reads only the first row. If several rows share the id, the rest are ignored, and
            // without ORDER BY SQLite decides which row comes first.
            if (query.moveToFirst()) {
                // Built separately and assigned to the result only after every field is set.
                ServiceInfoData found = new ServiceInfoData();
                if (query.isNull(columnIndexOrThrow)) {
                    found.serviceId = null;
                } else {
                    found.serviceId = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    found.serviceName = null;
                } else {
                    found.serviceName = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    found.description = null;
                } else {
                    found.description = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    found.image = null;
                } else {
                    found.image = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    found.categoryName = null;
                } else {
                    found.categoryName = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    found.subCategoryName = null;
                } else {
                    found.subCategoryName = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    found.rating = null;
                } else {
                    found.rating = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    found.url = null;
                } else {
                    found.url = query.getString(columnIndexOrThrow8);
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    found.state = null;
                } else {
                    found.state = query.getString(columnIndexOrThrow9);
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    found.lat = null;
                } else {
                    found.lat = query.getString(columnIndexOrThrow10);
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    found.log = null;
                } else {
                    found.log = query.getString(columnIndexOrThrow11);
                }
                // Flags convert as in the list readers: NULL gives null, 0 gives FALSE, other
                // integers TRUE.
                Integer favValue = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                if (favValue == null) {
                    found.serviceIsFav = null;
                } else {
                    found.serviceIsFav = Boolean.valueOf(favValue.intValue() != 0);
                }
                Integer hiddenValue = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                if (hiddenValue == null) {
                    found.serviceIsHidden = null;
                } else {
                    found.serviceIsHidden = Boolean.valueOf(hiddenValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    found.contact = null;
                } else {
                    found.contact = query.getString(columnIndexOrThrow14);
                }
                // Only a non-NULL notification column replaces the null default declared before
                // the row was read.
                if (!query.isNull(columnIndexOrThrow15)) {
                    notifValue = Integer.valueOf(query.getInt(columnIndexOrThrow15));
                }
                if (notifValue == null) {
                    found.serviceIsNotifEnabled = null;
                } else {
                    found.serviceIsNotifEnabled = Boolean.valueOf(notifValue.intValue() != 0);
                }
                if (query.isNull(columnIndexOrThrow16)) {
                    found.website = null;
                } else {
                    found.website = query.getString(columnIndexOrThrow16);
                }
                if (query.isNull(columnIndexOrThrow17)) {
                    found.email = null;
                } else {
                    found.email = query.getString(columnIndexOrThrow17);
                }
                if (query.isNull(columnIndexOrThrow18)) {
                    found.deptAddress = null;
                } else {
                    found.deptAddress = query.getString(columnIndexOrThrow18);
                }
                if (query.isNull(columnIndexOrThrow19)) {
                    found.workingHours = null;
                } else {
                    found.workingHours = query.getString(columnIndexOrThrow19);
                }
                if (query.isNull(columnIndexOrThrow20)) {
                    found.lang = null;
                } else {
                    found.lang = query.getString(columnIndexOrThrow20);
                }
                if (query.isNull(columnIndexOrThrow21)) {
                    found.servicePopularity = null;
                } else {
                    found.servicePopularity = query.getString(columnIndexOrThrow21);
                }
                if (query.isNull(columnIndexOrThrow22)) {
                    found.categoryId = null;
                } else {
                    found.categoryId = query.getString(columnIndexOrThrow22);
                }
                if (query.isNull(columnIndexOrThrow23)) {
                    found.deptDescription = null;
                } else {
                    found.deptDescription = query.getString(columnIndexOrThrow23);
                }
                if (query.isNull(columnIndexOrThrow24)) {
                    found.otherState = null;
                } else {
                    found.otherState = query.getString(columnIndexOrThrow24);
                }
                if (query.isNull(columnIndexOrThrow25)) {
                    found.otherwebsite = null;
                } else {
                    found.otherwebsite = query.getString(columnIndexOrThrow25);
                }
                if (query.isNull(columnIndexOrThrow26)) {
                    found.depttype = null;
                } else {
                    found.depttype = query.getString(columnIndexOrThrow26);
                }
                if (query.isNull(columnIndexOrThrow27)) {
                    found.disname = null;
                } else {
                    found.disname = query.getString(columnIndexOrThrow27);
                }
                if (query.isNull(columnIndexOrThrow28)) {
                    found.multicatid = null;
                } else {
                    found.multicatid = query.getString(columnIndexOrThrow28);
                }
                if (query.isNull(columnIndexOrThrow29)) {
                    found.multicatname = null;
                } else {
                    found.multicatname = query.getString(columnIndexOrThrow29);
                }
                // Makes the filled object the result.
                serviceInfoData = found;
            }
            // Either the mapped first row or null; the finally block still runs after this return.
            return serviceInfoData;
        } finally {
            // Cleanup as in the list readers: the cursor is closed, then the pooled query is
            // released.
            query.close();
            acquire.release();
        }
    }
}
