/*
 * Keeps a SQLite file's table layout in step with what the Room database class expects. Room's
 * open helper calls this delegate at fixed points. createAllTables builds every table on a fresh
 * file and dropAllTables removes them for a destructive migration. onValidateSchema compares each
 * live table with a hand-built expected shape, and onOpen, onCreate and dropAllTables pass
 * lifecycle events on to the callbacks registered on the database. The expected shapes in
 * onValidateSchema and the CREATE statements in createAllTables describe the same tables in the
 * same order, so a change to one must be mirrored in the other or validation rejects the file when
 * it is opened.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.AppDataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


/**
 * Creates, drops and validates the schema (version 29) of {@link AppDataBase_Impl}.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {

    /**
     * Database that the lifecycle methods below work through: it receives the opened connection
     * and starts its invalidation tracker, and its callback list is notified on open, create and
     * destructive migration. It is final and set only in the constructor.
     */
    public final AppDataBase_Impl database;

    public AppDatabaseDelegate(AppDataBase_Impl impl) {
        // Passes 29 to the base delegate as the version of the layout described here; Room's open
        // helper compares it with the version stored in the file to decide whether to create
        // tables, run migrations or just open.
        super(29);
        this.database = impl;
    }

    /**
     * Checks the live tables one at a time in a fixed order and returns a failed result at the
     * first one whose shape differs, so later tables are not examined in that call. The valid
     * result at the end is reached only when every table matched. Each block follows one pattern:
     * build the expected columns, foreign keys and indices, read the real table with
     * TableInfo.read, compare them with equals, and on a mismatch put both descriptions into the
     * message.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportsqlitedatabase) {
        // Expected columns of states, keyed by column name; the map's initial capacity is just the
        // column count. In each TableInfo.Column the third argument is the NOT NULL flag and the
        // fourth is the column's place in the primary key, where 0 means not part of it. Here
        // stateId is place 1, the only key column. bannerUrl is the only nullable column, matching
        // `bannerUrl TEXT` without NOT NULL in createAllTables.
        HashMap hashmap = new HashMap(3);
        hashmap.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, 1));
        hashmap.put("stateId", new TableInfo.Column("stateId", "TEXT", true, 1, null, 1));
        // The empty set created at the end of this line holds the expected foreign keys, and
        // hashset1 below holds the expected indices, in the order TableInfo takes them; states has
        // neither, so both stay empty.
        hashmap.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, 1)); HashSet hashset = new HashSet(0);
        TableInfo tableinfo2;
        TableInfo tableinfo1;
        HashSet hashset1 = new HashSet(0);
        tableinfo2 = new TableInfo("states", hashmap, hashset, hashset1);
        // Reads the table as it exists in the opened file, including its columns, foreign keys and
        // indices. A table that is missing reads back with no columns, so it can never equal the
        // expected shape and fails here.
        tableinfo1 = TableInfo.read(supportsqlitedatabase, "states");
        // TableInfo.equals compares the table name, columns, foreign keys and indices. A changed
        // type, nullability, key position, default, reference or index on either side fails the
        // check, so editing createAllTables alone is not enough.
        if (!tableinfo2.equals(tableinfo1)) {
            // The message names the table and the model class mapped to it, then prints the
            // expected shape followed by the found one, which is what Room reports when it rejects
            // the file. Returning here skips every later table.
            return new RoomOpenHelper.ValidationResult(false, "states(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State).\n Expected:\n" + tableinfo2 + "\n Found:\n" + tableinfo1);
        }
        // service is keyed by its TEXT id alone, and all nine of its columns are NOT NULL,
        // isFavorite being the one INTEGER. It is also the parent that state_and_services points
        // at through serviceId to id, so renaming or retyping id here also breaks the match of
        // that foreign key below.
        HashMap hashmap1 = new HashMap(9);
        hashmap1.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashmap1.put("departmentName", new TableInfo.Column("departmentName", "TEXT", true, 0, null, 1));
        hashmap1.put("departmentCategory", new TableInfo.Column("departmentCategory", "TEXT", true, 0, null, 1));
        hashmap1.put("departmentId", new TableInfo.Column("departmentId", "TEXT", true, 0, null, 1));
        hashmap1.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        hashmap1.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap1.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashmap1.put("dept_type", new TableInfo.Column("dept_type", "TEXT", true, 0, null, 1));
        hashmap1.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1)); HashSet hashset2 = new HashSet(0);
        TableInfo tableinfo4;
        TableInfo tableinfo3;
        HashSet hashset3 = new HashSet(0);
        tableinfo4 = new TableInfo("service", hashmap1, hashset2, hashset3);
        tableinfo3 = TableInfo.read(supportsqlitedatabase, "service");
        if (!tableinfo4.equals(tableinfo3)) {
            return new RoomOpenHelper.ValidationResult(false, "service(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService).\n Expected:\n" + tableinfo4 + "\n Found:\n" + tableinfo3);
        }
        // state_and_services has a two-column primary key: stateId is place 1 and serviceId place
        // 2. The pair ("S1","X") can appear only once, while ("S1","Y") and ("S2","X") are
        // separate rows. The places must follow PRIMARY KEY(`stateId`, `serviceId`) in
        // createAllTables, because key order takes part in the comparison.
        HashMap hashmap2 = new HashMap(2);
        hashmap2.put("stateId", new TableInfo.Column("stateId", "TEXT", true, 1, null, 1));
        hashmap2.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 2, null, 1)); HashSet hashset4 = new HashSet(2);
        TableInfo tableinfo6;
        TableInfo tableinfo5;
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. With foreign keys switched on in onOpen,
        // deleting the states row with stateId "S1" also deletes every join row with stateId "S1".
        // NO ACTION on update means changing a referenced stateId is rejected when it would leave
        // join rows pointing at a key that no longer exists.
        hashset4.add(new TableInfo.ForeignKey("states", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"stateId"}), Arrays.asList(new String[]{"stateId"})));
        // Here the child column serviceId points at service.id, not at a column named serviceId,
        // so the two lists pair different names; swapping them would describe a different
        // reference and fail validation.
        hashset4.add(new TableInfo.ForeignKey("service", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"serviceId"}), Arrays.asList(new String[]{"id"})));
        HashSet hashset5 = new HashSet(0);
        tableinfo6 = new TableInfo("state_and_services", hashmap2, hashset4, hashset5);
        tableinfo5 = TableInfo.read(supportsqlitedatabase, "state_and_services");
        if (!tableinfo6.equals(tableinfo5)) {
            return new RoomOpenHelper.ValidationResult(false, "state_and_services(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.StateAndServiceCrossRef).\n Expected:\n" + tableinfo6 + "\n Found:\n" + tableinfo5);
        }
        // recent_search_list_table keys on an INTEGER id that the DDL declares AUTOINCREMENT, so
        // SQLite hands out increasing ids on insert. The searched text itself must not be null.
        HashMap hashmap3 = new HashMap(2);
        hashmap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap3.put("recent_searched_value", new TableInfo.Column("recent_searched_value", "TEXT", true, 0, null, 1)); HashSet hashset6 = new HashSet(0);
        TableInfo tableinfo8;
        TableInfo tableinfo7;
        HashSet hashset7 = new HashSet(1);
        // Unique ascending index on recent_searched_value, so inserting "tax" twice violates it
        // and each search text is stored at most once. The index name, the unique flag, the column
        // list and the ASC order all take part in the comparison, so they must match the CREATE
        // UNIQUE INDEX statement in createAllTables exactly.
        hashset7.add(new TableInfo.Index("index_recent_search_list_table_recent_searched_value", true, Arrays.asList(new String[]{"recent_searched_value"}), Arrays.asList(new String[]{"ASC"})));
        tableinfo8 = new TableInfo("recent_search_list_table", hashmap3, hashset6, hashset7);
        tableinfo7 = TableInfo.read(supportsqlitedatabase, "recent_search_list_table");
        if (!tableinfo8.equals(tableinfo7)) {
            return new RoomOpenHelper.ValidationResult(false, "recent_search_list_table(in.gov.norbelix.negd.g2c.kotlin.data.local.database.model.RecentSearchList).\n Expected:\n" + tableinfo8 + "\n Found:\n" + tableinfo7);
        }
        // services, plural and separate from service above, has fourteen columns keyed by an
        // INTEGER id that is not AUTOINCREMENT. score is REAL, department_id and service_id are
        // INTEGER, and domestic_android_message is the only nullable column.
        HashMap hashmap4 = new HashMap(14);
        hashmap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap4.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        hashmap4.put("service_name", new TableInfo.Column("service_name", "TEXT", true, 0, null, 1));
        hashmap4.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashmap4.put("service_type", new TableInfo.Column("service_type", "TEXT", true, 0, null, 1));
        hashmap4.put("department_id", new TableInfo.Column("department_id", "INTEGER", true, 0, null, 1));
        hashmap4.put("department_name", new TableInfo.Column("department_name", "TEXT", true, 0, null, 1));
        hashmap4.put("service_id", new TableInfo.Column("service_id", "INTEGER", true, 0, null, 1));
        hashmap4.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        hashmap4.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap4.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashmap4.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        hashmap4.put("domestic_android_message", new TableInfo.Column("domestic_android_message", "TEXT", false, 0, null, 1));
        hashmap4.put("domestic_android_action", new TableInfo.Column("domestic_android_action", "TEXT", true, 0, null, 1)); HashSet hashset8 = new HashSet(0);
        TableInfo tableinfo10;
        TableInfo tableinfo9;
        HashSet hashset9 = new HashSet(0);
        tableinfo10 = new TableInfo("services", hashmap4, hashset8, hashset9);
        tableinfo9 = TableInfo.read(supportsqlitedatabase, "services");
        if (!tableinfo10.equals(tableinfo9)) {
            return new RoomOpenHelper.ValidationResult(false, "services(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.ServicesList).\n Expected:\n" + tableinfo10 + "\n Found:\n" + tableinfo9);
        }
        // departments has twelve columns keyed by an INTEGER id that is not AUTOINCREMENT, with
        // score stored as REAL. short_description and domestic_android_message are the only
        // nullable columns; every other column must be present on insert.
        HashMap hashmap5 = new HashMap(12);
        hashmap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap5.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        hashmap5.put("department_id", new TableInfo.Column("department_id", "INTEGER", true, 0, null, 1));
        hashmap5.put("department_name", new TableInfo.Column("department_name", "TEXT", true, 0, null, 1));
        hashmap5.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        hashmap5.put("long_description", new TableInfo.Column("long_description", "TEXT", true, 0, null, 1));
        hashmap5.put("logo_url", new TableInfo.Column("logo_url", "TEXT", true, 0, null, 1));
        hashmap5.put("department_url", new TableInfo.Column("department_url", "TEXT", true, 0, null, 1));
        hashmap5.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        hashmap5.put("domestic_android_message", new TableInfo.Column("domestic_android_message", "TEXT", false, 0, null, 1));
        hashmap5.put("domestic_android_action", new TableInfo.Column("domestic_android_action", "TEXT", true, 0, null, 1));
        hashmap5.put("department_type", new TableInfo.Column("department_type", "TEXT", true, 0, null, 1)); HashSet hashset10 = new HashSet(0);
        TableInfo tableinfo12;
        TableInfo tableinfo11;
        HashSet hashset11 = new HashSet(0);
        tableinfo12 = new TableInfo("departments", hashmap5, hashset10, hashset11);
        tableinfo11 = TableInfo.read(supportsqlitedatabase, "departments");
        if (!tableinfo12.equals(tableinfo11)) {
            return new RoomOpenHelper.ValidationResult(false, "departments(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.DepartmentsList).\n Expected:\n" + tableinfo12 + "\n Found:\n" + tableinfo11);
        }
        // schemes is keyed by a TEXT id rather than an integer, stores score as REAL, and allows
        // null only in nodal_ministry_name.
        HashMap hashmap6 = new HashMap(8);
        hashmap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashmap6.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        hashmap6.put("brief_description", new TableInfo.Column("brief_description", "TEXT", true, 0, null, 1));
        hashmap6.put("scheme_name", new TableInfo.Column("scheme_name", "TEXT", true, 0, null, 1));
        hashmap6.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        hashmap6.put("nodal_ministry_name", new TableInfo.Column("nodal_ministry_name", "TEXT", false, 0, null, 1));
        hashmap6.put("beneficiary_state", new TableInfo.Column("beneficiary_state", "TEXT", true, 0, null, 1));
        hashmap6.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1)); HashSet hashset12 = new HashSet(0);
        TableInfo tableinfo14;
        TableInfo tableinfo13;
        HashSet hashset13 = new HashSet(0);
        tableinfo14 = new TableInfo("schemes", hashmap6, hashset12, hashset13);
        tableinfo13 = TableInfo.read(supportsqlitedatabase, "schemes");
        if (!tableinfo14.equals(tableinfo13)) {
            return new RoomOpenHelper.ValidationResult(false, "schemes(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.SchemesList).\n Expected:\n" + tableinfo14 + "\n Found:\n" + tableinfo13);
        }
        // The availed response is held as one row: availedEntities sits in a single TEXT cell
        // beside paging counters, and id is assigned by SQLite through AUTOINCREMENT. Column names
        // here, currectSize included, must match createAllTables character for character, since
        // columns are compared by name.
        HashMap hashmap7 = new HashMap(6);
        hashmap7.put("availedEntities", new TableInfo.Column("availedEntities", "TEXT", true, 0, null, 1));
        hashmap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap7.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        hashmap7.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", true, 0, null, 1));
        hashmap7.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, 1));
        hashmap7.put("currectSize", new TableInfo.Column("currectSize", "INTEGER", true, 0, null, 1)); HashSet hashset14 = new HashSet(0);
        TableInfo tableinfo16;
        TableInfo tableinfo15;
        HashSet hashset15 = new HashSet(0);
        tableinfo16 = new TableInfo("SchemeAvailedResponseTable", hashmap7, hashset14, hashset15);
        tableinfo15 = TableInfo.read(supportsqlitedatabase, "SchemeAvailedResponseTable");
        if (!tableinfo16.equals(tableinfo15)) {
            return new RoomOpenHelper.ValidationResult(false, "SchemeAvailedResponseTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse).\n Expected:\n" + tableinfo16 + "\n Found:\n" + tableinfo15);
        }
        // Facet rows use an AUTOINCREMENT id; isSelected is stored as INTEGER, entries is required
        // TEXT, and selectedEntries is the only nullable column.
        HashMap hashmap8 = new HashMap(8);
        hashmap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap8.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, 1));
        hashmap8.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        hashmap8.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        hashmap8.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashmap8.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        hashmap8.put("entries", new TableInfo.Column("entries", "TEXT", true, 0, null, 1));
        hashmap8.put("selectedEntries", new TableInfo.Column("selectedEntries", "TEXT", false, 0, null, 1)); HashSet hashset16 = new HashSet(0);
        TableInfo tableinfo18;
        TableInfo tableinfo17;
        HashSet hashset17 = new HashSet(0);
        tableinfo18 = new TableInfo("SchemeFacetsTable", hashmap8, hashset16, hashset17);
        tableinfo17 = TableInfo.read(supportsqlitedatabase, "SchemeFacetsTable");
        if (!tableinfo18.equals(tableinfo17)) {
            return new RoomOpenHelper.ValidationResult(false, "SchemeFacetsTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse).\n Expected:\n" + tableinfo18 + "\n Found:\n" + tableinfo17);
        }
        // SchemeHitsItemTable is keyed by a TEXT id. Apart from the key, slug is the only NOT NULL
        // column, and the other ten columns may be null.
        HashMap hashmap9 = new HashMap(12);
        hashmap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashmap9.put("beneficiaryState", new TableInfo.Column("beneficiaryState", "TEXT", false, 0, null, 1));
        hashmap9.put("briefDescription", new TableInfo.Column("briefDescription", "TEXT", false, 0, null, 1));
        hashmap9.put("nodalMinistryName", new TableInfo.Column("nodalMinistryName", "TEXT", false, 0, null, 1));
        hashmap9.put("schemeCategory", new TableInfo.Column("schemeCategory", "TEXT", false, 0, null, 1));
        hashmap9.put("schemeCloseDate", new TableInfo.Column("schemeCloseDate", "TEXT", false, 0, null, 1));
        hashmap9.put("schemeId", new TableInfo.Column("schemeId", "TEXT", false, 0, null, 1));
        hashmap9.put("schemeImageUrl", new TableInfo.Column("schemeImageUrl", "TEXT", false, 0, null, 1));
        hashmap9.put("schemeName", new TableInfo.Column("schemeName", "TEXT", false, 0, null, 1));
        hashmap9.put("schemeShortTitle", new TableInfo.Column("schemeShortTitle", "TEXT", false, 0, null, 1));
        hashmap9.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        hashmap9.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1)); HashSet hashset18 = new HashSet(0);
        TableInfo tableinfo20;
        TableInfo tableinfo19;
        HashSet hashset19 = new HashSet(0);
        tableinfo20 = new TableInfo("SchemeHitsItemTable", hashmap9, hashset18, hashset19);
        tableinfo19 = TableInfo.read(supportsqlitedatabase, "SchemeHitsItemTable");
        if (!tableinfo20.equals(tableinfo19)) {
            return new RoomOpenHelper.ValidationResult(false, "SchemeHitsItemTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem).\n Expected:\n" + tableinfo20 + "\n Found:\n" + tableinfo19);
        }
        // SchemeStoredDataTable, and the trending and bookmark tables after it, each hold just one
        // required TEXT payload column plus an AUTOINCREMENT INTEGER id at key place 1.
        HashMap hashmap10 = new HashMap(2);
        hashmap10.put("recommendedSchemeHitsItemList", new TableInfo.Column("recommendedSchemeHitsItemList", "TEXT", true, 0, null, 1));
        hashmap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1)); HashSet hashset20 = new HashSet(0);
        TableInfo tableinfo22;
        TableInfo tableinfo21;
        HashSet hashset21 = new HashSet(0);
        tableinfo22 = new TableInfo("SchemeStoredDataTable", hashmap10, hashset20, hashset21);
        tableinfo21 = TableInfo.read(supportsqlitedatabase, "SchemeStoredDataTable");
        if (!tableinfo22.equals(tableinfo21)) {
            return new RoomOpenHelper.ValidationResult(false, "SchemeStoredDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesStoredData).\n Expected:\n" + tableinfo22 + "\n Found:\n" + tableinfo21);
        }
        // Same two-column layout as above, with the payload column named
        // trendingSchemeHitsItemList.
        HashMap hashmap11 = new HashMap(2);
        hashmap11.put("trendingSchemeHitsItemList", new TableInfo.Column("trendingSchemeHitsItemList", "TEXT", true, 0, null, 1));
        hashmap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1)); HashSet hashset22 = new HashSet(0);
        TableInfo tableinfo24;
        TableInfo tableinfo23;
        HashSet hashset23 = new HashSet(0);
        tableinfo24 = new TableInfo("SchemesTrendingDataTable", hashmap11, hashset22, hashset23);
        tableinfo23 = TableInfo.read(supportsqlitedatabase, "SchemesTrendingDataTable");
        if (!tableinfo24.equals(tableinfo23)) {
            return new RoomOpenHelper.ValidationResult(false, "SchemesTrendingDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.trending.SchemesTrendingData).\n Expected:\n" + tableinfo24 + "\n Found:\n" + tableinfo23);
        }
        // Same two-column layout again, with the payload column named bookmarkSchemeHitsItemList.
        HashMap hashmap12 = new HashMap(2);
        hashmap12.put("bookmarkSchemeHitsItemList", new TableInfo.Column("bookmarkSchemeHitsItemList", "TEXT", true, 0, null, 1));
        hashmap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1)); HashSet hashset24 = new HashSet(0);
        TableInfo tableinfo26;
        TableInfo tableinfo25;
        HashSet hashset25 = new HashSet(0);
        tableinfo26 = new TableInfo("SchemeBookmarkDataTable", hashmap12, hashset24, hashset25);
        tableinfo25 = TableInfo.read(supportsqlitedatabase, "SchemeBookmarkDataTable");
        if (!tableinfo26.equals(tableinfo25)) {
            return new RoomOpenHelper.ValidationResult(false, "SchemeBookmarkDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkData).\n Expected:\n" + tableinfo26 + "\n Found:\n" + tableinfo25);
        }
        // document is keyed by uri. name, doctype and description must be present, while the other
        // six columns, from contentUri to department, may be null.
        HashMap hashmap13 = new HashMap(10);
        hashmap13.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, 1));
        hashmap13.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashmap13.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, 1));
        hashmap13.put("doctype", new TableInfo.Column("doctype", "TEXT", true, 0, null, 1));
        hashmap13.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashmap13.put("issuerid", new TableInfo.Column("issuerid", "TEXT", false, 0, null, 1));
        hashmap13.put("issuer", new TableInfo.Column("issuer", "TEXT", false, 0, null, 1));
        hashmap13.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        hashmap13.put("orgid", new TableInfo.Column("orgid", "TEXT", false, 0, null, 1));
        hashmap13.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, 1)); HashSet hashset26 = new HashSet(0);
        TableInfo tableinfo28;
        TableInfo tableinfo27;
        HashSet hashset27 = new HashSet(0);
        tableinfo28 = new TableInfo("document", hashmap13, hashset26, hashset27);
        tableinfo27 = TableInfo.read(supportsqlitedatabase, "document");
        if (!tableinfo28.equals(tableinfo27)) {
            return new RoomOpenHelper.ValidationResult(false, "document(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document).\n Expected:\n" + tableinfo28 + "\n Found:\n" + tableinfo27);
        }
        // need_document is keyed by name, not by id, which is an ordinary NOT NULL column. Two
        // rows may share an id if their names differ, but two rows with the same name collide.
        // Only contentUri and issuerid may be null.
        HashMap hashmap14 = new HashMap(10);
        hashmap14.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        hashmap14.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        hashmap14.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashmap14.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        hashmap14.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        hashmap14.put("doctype", new TableInfo.Column("doctype", "TEXT", true, 0, null, 1));
        hashmap14.put("orgid", new TableInfo.Column("orgid", "TEXT", true, 0, null, 1));
        hashmap14.put("department", new TableInfo.Column("department", "TEXT", true, 0, null, 1));
        hashmap14.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, 1));
        hashmap14.put("issuerid", new TableInfo.Column("issuerid", "TEXT", false, 0, null, 1)); HashSet hashset28 = new HashSet(0);
        TableInfo tableinfo30;
        TableInfo tableinfo29;
        HashSet hashset29 = new HashSet(0);
        tableinfo30 = new TableInfo("need_document", hashmap14, hashset28, hashset29);
        tableinfo29 = TableInfo.read(supportsqlitedatabase, "need_document");
        if (!tableinfo30.equals(tableinfo29)) {
            return new RoomOpenHelper.ValidationResult(false, "need_document(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc).\n Expected:\n" + tableinfo30 + "\n Found:\n" + tableinfo29);
        }
        // explore_docs is keyed by docType, and all fifteen of its columns are NOT NULL. docCount
        // and parent_weight are the INTEGER ones; the rest are TEXT, colour values included.
        HashMap hashmap15 = new HashMap(15);
        hashmap15.put("docType", new TableInfo.Column("docType", "TEXT", true, 1, null, 1));
        hashmap15.put("docCount", new TableInfo.Column("docCount", "INTEGER", true, 0, null, 1));
        hashmap15.put("docLogo", new TableInfo.Column("docLogo", "TEXT", true, 0, null, 1));
        hashmap15.put("docDesc", new TableInfo.Column("docDesc", "TEXT", true, 0, null, 1));
        hashmap15.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
        hashmap15.put("parent_category", new TableInfo.Column("parent_category", "TEXT", true, 0, null, 1));
        hashmap15.put("parent_category_name", new TableInfo.Column("parent_category_name", "TEXT", true, 0, null, 1));
        hashmap15.put("parentIcon", new TableInfo.Column("parentIcon", "TEXT", true, 0, null, 1));
        hashmap15.put("parentTextColor", new TableInfo.Column("parentTextColor", "TEXT", true, 0, null, 1));
        hashmap15.put("parentBackgroundColor", new TableInfo.Column("parentBackgroundColor", "TEXT", true, 0, null, 1));
        hashmap15.put("parent_weight", new TableInfo.Column("parent_weight", "INTEGER", true, 0, null, 1));
        hashmap15.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        hashmap15.put("issuerId", new TableInfo.Column("issuerId", "TEXT", true, 0, null, 1));
        hashmap15.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, 1));
        hashmap15.put("issuerName", new TableInfo.Column("issuerName", "TEXT", true, 0, null, 1)); HashSet hashset30 = new HashSet(0);
        TableInfo tableinfo32;
        TableInfo tableinfo31;
        HashSet hashset31 = new HashSet(0);
        tableinfo32 = new TableInfo("explore_docs", hashmap15, hashset30, hashset31);
        tableinfo31 = TableInfo.read(supportsqlitedatabase, "explore_docs");
        if (!tableinfo32.equals(tableinfo31)) {
            return new RoomOpenHelper.ValidationResult(false, "explore_docs(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument).\n Expected:\n" + tableinfo32 + "\n Found:\n" + tableinfo31);
        }
        // categories is keyed by catId, while id is a separate required column. count is stored as
        // INTEGER.
        HashMap hashmap16 = new HashMap(4);
        hashmap16.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, 1));
        hashmap16.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        hashmap16.put("catDescription", new TableInfo.Column("catDescription", "TEXT", true, 0, null, 1));
        hashmap16.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1)); HashSet hashset32 = new HashSet(0);
        TableInfo tableinfo34;
        TableInfo tableinfo33;
        HashSet hashset33 = new HashSet(0);
        tableinfo34 = new TableInfo("categories", hashmap16, hashset32, hashset33);
        tableinfo33 = TableInfo.read(supportsqlitedatabase, "categories");
        if (!tableinfo34.equals(tableinfo33)) {
            return new RoomOpenHelper.ValidationResult(false, "categories(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DbCategory).\n Expected:\n" + tableinfo34 + "\n Found:\n" + tableinfo33);
        }
        // The recommended table has a required TEXT payload and an AUTOINCREMENT id, plus five
        // nullable paging columns: from, size, total and totalPages as INTEGER, and pageNumber as
        // REAL. `from` is an SQL keyword, which works only because createAllTables backtick-quotes
        // every identifier.
        HashMap hashmap17 = new HashMap(7);
        hashmap17.put("recommendedSchemeHitsItemList", new TableInfo.Column("recommendedSchemeHitsItemList", "TEXT", true, 0, null, 1));
        hashmap17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap17.put("from", new TableInfo.Column("from", "INTEGER", false, 0, null, 1));
        hashmap17.put("pageNumber", new TableInfo.Column("pageNumber", "REAL", false, 0, null, 1));
        hashmap17.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        hashmap17.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        hashmap17.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1)); HashSet hashset34 = new HashSet(0);
        TableInfo tableinfo36;
        TableInfo tableinfo35;
        HashSet hashset35 = new HashSet(0);
        tableinfo36 = new TableInfo("SchemeRecommendedDataTable", hashmap17, hashset34, hashset35);
        tableinfo35 = TableInfo.read(supportsqlitedatabase, "SchemeRecommendedDataTable");
        if (!tableinfo36.equals(tableinfo35)) {
            return new RoomOpenHelper.ValidationResult(false, "SchemeRecommendedDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesRecommendedData).\n Expected:\n" + tableinfo36 + "\n Found:\n" + tableinfo35);
        }
        // servicesTable is the widest table, with thirty-two columns keyed by serviceId. Only
        // servicePopularity, multicatid, dept_id and services may be null. serviceIsHidden,
        // serviceIsNotifEnabled and serviceIsBookmarked are stored as INTEGER, while rating, lat
        // and log are stored as TEXT.
        HashMap hashmap18 = new HashMap(32);
        hashmap18.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        hashmap18.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
        hashmap18.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashmap18.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap18.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        hashmap18.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", true, 0, null, 1));
        hashmap18.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, 1));
        hashmap18.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashmap18.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        hashmap18.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, 1));
        hashmap18.put("log", new TableInfo.Column("log", "TEXT", true, 0, null, 1));
        hashmap18.put("serviceIsHidden", new TableInfo.Column("serviceIsHidden", "INTEGER", true, 0, null, 1));
        hashmap18.put("contact", new TableInfo.Column("contact", "TEXT", true, 0, null, 1));
        hashmap18.put("serviceIsNotifEnabled", new TableInfo.Column("serviceIsNotifEnabled", "INTEGER", true, 0, null, 1));
        hashmap18.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, 1));
        hashmap18.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        hashmap18.put("deptAddress", new TableInfo.Column("deptAddress", "TEXT", true, 0, null, 1));
        hashmap18.put("workingHours", new TableInfo.Column("workingHours", "TEXT", true, 0, null, 1));
        hashmap18.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        hashmap18.put("servicePopularity", new TableInfo.Column("servicePopularity", "TEXT", false, 0, null, 1));
        hashmap18.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        hashmap18.put("deptDescription", new TableInfo.Column("deptDescription", "TEXT", true, 0, null, 1));
        hashmap18.put("otherState", new TableInfo.Column("otherState", "TEXT", true, 0, null, 1));
        hashmap18.put("otherwebsite", new TableInfo.Column("otherwebsite", "TEXT", true, 0, null, 1));
        hashmap18.put("depttype", new TableInfo.Column("depttype", "TEXT", true, 0, null, 1));
        hashmap18.put("disname", new TableInfo.Column("disname", "TEXT", true, 0, null, 1));
        hashmap18.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, 1));
        hashmap18.put("multicatname", new TableInfo.Column("multicatname", "TEXT", true, 0, null, 1));
        hashmap18.put("platformList", new TableInfo.Column("platformList", "TEXT", true, 0, null, 1));
        hashmap18.put("dept_id", new TableInfo.Column("dept_id", "TEXT", false, 0, null, 1));
        // This is the only column in the schema with a declared default. The fifth argument,
        // "false", is the DEFAULT text validation expects, matching `DEFAULT false` in
        // createAllTables, so an insert that leaves out serviceIsBookmarked gets the default
        // instead of breaking NOT NULL. Changing one side without the other fails validation.
        hashmap18.put("serviceIsBookmarked", new TableInfo.Column("serviceIsBookmarked", "INTEGER", true, 0, "false", 1));
        hashmap18.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, 1)); HashSet hashset36 = new HashSet(0);
        TableInfo tableinfo38;
        TableInfo tableinfo37;
        HashSet hashset37 = new HashSet(0);
        tableinfo38 = new TableInfo("servicesTable", hashmap18, hashset36, hashset37);
        tableinfo37 = TableInfo.read(supportsqlitedatabase, "servicesTable");
        if (!tableinfo38.equals(tableinfo37)) {
            return new RoomOpenHelper.ValidationResult(false, "servicesTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData).\n Expected:\n" + tableinfo38 + "\n Found:\n" + tableinfo37);
        }
        // bookmarkedServicesTable is keyed by serviceId, and all seventeen columns are NOT NULL;
        // isfav is stored as TEXT here, not INTEGER.
        HashMap hashmap19 = new HashMap(17);
        hashmap19.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        hashmap19.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        hashmap19.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
        hashmap19.put("cgid", new TableInfo.Column("cgid", "TEXT", true, 0, null, 1));
        hashmap19.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashmap19.put("shortDes", new TableInfo.Column("shortDes", "TEXT", true, 0, null, 1));
        hashmap19.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashmap19.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        hashmap19.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        hashmap19.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap19.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        hashmap19.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, 1));
        hashmap19.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        hashmap19.put("isfav", new TableInfo.Column("isfav", "TEXT", true, 0, null, 1));
        hashmap19.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        hashmap19.put("platformList", new TableInfo.Column("platformList", "TEXT", true, 0, null, 1));
        hashmap19.put("multicatname", new TableInfo.Column("multicatname", "TEXT", true, 0, null, 1)); HashSet hashset38 = new HashSet(0);
        TableInfo tableinfo40;
        TableInfo tableinfo39;
        HashSet hashset39 = new HashSet(0);
        tableinfo40 = new TableInfo("bookmarkedServicesTable", hashmap19, hashset38, hashset39);
        tableinfo39 = TableInfo.read(supportsqlitedatabase, "bookmarkedServicesTable");
        if (!tableinfo40.equals(tableinfo39)) {
            return new RoomOpenHelper.ValidationResult(false, "bookmarkedServicesTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData).\n Expected:\n" + tableinfo40 + "\n Found:\n" + tableinfo39);
        }
        // recentDataTable has the same ten columns as recentServiceTable further down, all NOT
        // NULL and keyed by serviceId. The two are still separate tables, each validated, created
        // and dropped on its own.
        HashMap hashmap20 = new HashMap(10);
        hashmap20.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        hashmap20.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        hashmap20.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
        hashmap20.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        hashmap20.put("cgid", new TableInfo.Column("cgid", "TEXT", true, 0, null, 1));
        hashmap20.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashmap20.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        hashmap20.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap20.put("deptType", new TableInfo.Column("deptType", "TEXT", true, 0, null, 1));
        hashmap20.put("catlgType", new TableInfo.Column("catlgType", "TEXT", true, 0, null, 1)); HashSet hashset40 = new HashSet(0);
        TableInfo tableinfo42;
        TableInfo tableinfo41;
        HashSet hashset41 = new HashSet(0);
        tableinfo42 = new TableInfo("recentDataTable", hashmap20, hashset40, hashset41);
        tableinfo41 = TableInfo.read(supportsqlitedatabase, "recentDataTable");
        if (!tableinfo42.equals(tableinfo41)) {
            return new RoomOpenHelper.ValidationResult(false, "recentDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.RecentServiceResponse.PD.RecentData).\n Expected:\n" + tableinfo42 + "\n Found:\n" + tableinfo41);
        }
        // favServiceDataTable holds sixteen NOT NULL TEXT columns keyed by serviceId, so saving a
        // service again with the same serviceId collides with the existing row.
        HashMap hashmap21 = new HashMap(16);
        hashmap21.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        hashmap21.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        hashmap21.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        hashmap21.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashmap21.put("shortDes", new TableInfo.Column("shortDes", "TEXT", true, 0, null, 1));
        hashmap21.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
        hashmap21.put("cgid", new TableInfo.Column("cgid", "TEXT", true, 0, null, 1));
        hashmap21.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashmap21.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        hashmap21.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, 1));
        hashmap21.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        hashmap21.put("isfav", new TableInfo.Column("isfav", "TEXT", true, 0, null, 1));
        hashmap21.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        hashmap21.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        hashmap21.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap21.put("platformList", new TableInfo.Column("platformList", "TEXT", true, 0, null, 1)); HashSet hashset42 = new HashSet(0);
        TableInfo tableinfo44;
        TableInfo tableinfo43;
        HashSet hashset43 = new HashSet(0);
        tableinfo44 = new TableInfo("favServiceDataTable", hashmap21, hashset42, hashset43);
        tableinfo43 = TableInfo.read(supportsqlitedatabase, "favServiceDataTable");
        if (!tableinfo44.equals(tableinfo43)) {
            return new RoomOpenHelper.ValidationResult(false, "favServiceDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.FavServiceResponse.PD.FavServiceData).\n Expected:\n" + tableinfo44 + "\n Found:\n" + tableinfo43);
        }
        // popularServiceDataTable uses snake_case names and is keyed by service_id. isEnable is
        // the only INTEGER column, and none of the nine columns may be null.
        HashMap hashmap22 = new HashMap(9);
        hashmap22.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, 1));
        hashmap22.put("service_name", new TableInfo.Column("service_name", "TEXT", true, 0, null, 1));
        hashmap22.put("service_desc", new TableInfo.Column("service_desc", "TEXT", true, 0, null, 1));
        hashmap22.put("service_url", new TableInfo.Column("service_url", "TEXT", true, 0, null, 1));
        hashmap22.put("dept_name", new TableInfo.Column("dept_name", "TEXT", true, 0, null, 1));
        hashmap22.put("dept_id", new TableInfo.Column("dept_id", "TEXT", true, 0, null, 1));
        hashmap22.put("dept_img", new TableInfo.Column("dept_img", "TEXT", true, 0, null, 1));
        hashmap22.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, null, 1));
        hashmap22.put("depttype", new TableInfo.Column("depttype", "TEXT", true, 0, null, 1)); HashSet hashset44 = new HashSet(0);
        TableInfo tableinfo46;
        TableInfo tableinfo45;
        HashSet hashset45 = new HashSet(0);
        tableinfo46 = new TableInfo("popularServiceDataTable", hashmap22, hashset44, hashset45);
        tableinfo45 = TableInfo.read(supportsqlitedatabase, "popularServiceDataTable");
        if (!tableinfo46.equals(tableinfo45)) {
            return new RoomOpenHelper.ValidationResult(false, "popularServiceDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData).\n Expected:\n" + tableinfo46 + "\n Found:\n" + tableinfo45);
        }
        // serviceCardDataTables, with a trailing s, is keyed by serviceId alone, so it can hold
        // only one card row per service. cgid and multicatid are the nullable columns.
        HashMap hashmap23 = new HashMap(10);
        hashmap23.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        hashmap23.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        hashmap23.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
        hashmap23.put("dept_url", new TableInfo.Column("dept_url", "TEXT", true, 0, null, 1));
        hashmap23.put("cgid", new TableInfo.Column("cgid", "TEXT", false, 0, null, 1));
        hashmap23.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap23.put("platformList", new TableInfo.Column("platformList", "TEXT", true, 0, null, 1));
        hashmap23.put("cardName", new TableInfo.Column("cardName", "TEXT", true, 0, null, 1));
        hashmap23.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, 1));
        hashmap23.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, 1)); HashSet hashset46 = new HashSet(0);
        TableInfo tableinfo48;
        TableInfo tableinfo47;
        HashSet hashset47 = new HashSet(0);
        tableinfo48 = new TableInfo("serviceCardDataTables", hashmap23, hashset46, hashset47);
        tableinfo47 = TableInfo.read(supportsqlitedatabase, "serviceCardDataTables");
        if (!tableinfo48.equals(tableinfo47)) {
            return new RoomOpenHelper.ValidationResult(false, "serviceCardDataTables(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse.PD.ServiceCardData).\n Expected:\n" + tableinfo48 + "\n Found:\n" + tableinfo47);
        }
        // serviceCardDataTable, without the s, repeats the ten columns above, adds
        // serviceIsBookmarked and categoryName, and changes the key, as the cardNumber entry
        // shows.
        HashMap hashmap24 = new HashMap(12);
        hashmap24.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        hashmap24.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        hashmap24.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
        hashmap24.put("dept_url", new TableInfo.Column("dept_url", "TEXT", true, 0, null, 1));
        hashmap24.put("cgid", new TableInfo.Column("cgid", "TEXT", false, 0, null, 1));
        hashmap24.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap24.put("platformList", new TableInfo.Column("platformList", "TEXT", true, 0, null, 1));
        hashmap24.put("cardName", new TableInfo.Column("cardName", "TEXT", true, 0, null, 1));
        // cardNumber at key place 2 makes the key (serviceId, cardNumber). Rows ("101","A") and
        // ("101","B") can both exist here, whereas serviceCardDataTables would allow only one row
        // for "101".
        hashmap24.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 2, null, 1));
        hashmap24.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, 1));
        hashmap24.put("serviceIsBookmarked", new TableInfo.Column("serviceIsBookmarked", "INTEGER", true, 0, null, 1));
        hashmap24.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1)); HashSet hashset48 = new HashSet(0);
        TableInfo tableinfo50;
        TableInfo tableinfo49;
        HashSet hashset49 = new HashSet(0);
        tableinfo50 = new TableInfo("serviceCardDataTable", hashmap24, hashset48, hashset49);
        tableinfo49 = TableInfo.read(supportsqlitedatabase, "serviceCardDataTable");
        if (!tableinfo50.equals(tableinfo49)) {
            return new RoomOpenHelper.ValidationResult(false, "serviceCardDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData).\n Expected:\n" + tableinfo50 + "\n Found:\n" + tableinfo49);
        }
        // CategoryTable flags isAddedHome and isCategoryClicked as INTEGER; categoryType is the
        // only nullable column.
        HashMap hashmap25 = new HashMap(7);
        hashmap25.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        hashmap25.put("categoryNumber", new TableInfo.Column("categoryNumber", "INTEGER", true, 0, null, 1));
        hashmap25.put("isAddedHome", new TableInfo.Column("isAddedHome", "INTEGER", true, 0, null, 1));
        hashmap25.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, 1));
        hashmap25.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", true, 0, null, 1));
        hashmap25.put("isCategoryClicked", new TableInfo.Column("isCategoryClicked", "INTEGER", true, 0, null, 1));
        // Although it is declared last, categoryId is key place 1, the sole key column; place in
        // the key is independent of column order in the map or in the DDL.
        hashmap25.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1)); HashSet hashset50 = new HashSet(0);
        TableInfo tableinfo52;
        TableInfo tableinfo51;
        HashSet hashset51 = new HashSet(0);
        tableinfo52 = new TableInfo("CategoryTable", hashmap25, hashset50, hashset51);
        tableinfo51 = TableInfo.read(supportsqlitedatabase, "CategoryTable");
        if (!tableinfo52.equals(tableinfo51)) {
            return new RoomOpenHelper.ValidationResult(false, "CategoryTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData).\n Expected:\n" + tableinfo52 + "\n Found:\n" + tableinfo51);
        }
        // recentServiceTable has the same layout as recentDataTable: ten NOT NULL TEXT columns
        // keyed by serviceId.
        HashMap hashmap26 = new HashMap(10);
        hashmap26.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        hashmap26.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        hashmap26.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
        hashmap26.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        hashmap26.put("cgid", new TableInfo.Column("cgid", "TEXT", true, 0, null, 1));
        hashmap26.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashmap26.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        hashmap26.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        hashmap26.put("deptType", new TableInfo.Column("deptType", "TEXT", true, 0, null, 1));
        hashmap26.put("catlgType", new TableInfo.Column("catlgType", "TEXT", true, 0, null, 1)); HashSet hashset52 = new HashSet(0);
        TableInfo tableinfo54;
        TableInfo tableinfo53;
        HashSet hashset53 = new HashSet(0);
        tableinfo54 = new TableInfo("recentServiceTable", hashmap26, hashset52, hashset53);
        tableinfo53 = TableInfo.read(supportsqlitedatabase, "recentServiceTable");
        if (!tableinfo54.equals(tableinfo53)) {
            return new RoomOpenHelper.ValidationResult(false, "recentServiceTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData).\n Expected:\n" + tableinfo54 + "\n Found:\n" + tableinfo53);
        }
        // BannerTable is keyed by bannerid. bannerType is the only other required column, so a
        // banner may be stored without an image URL, action or description.
        HashMap hashmap27 = new HashMap(8);
        hashmap27.put("bannerid", new TableInfo.Column("bannerid", "TEXT", true, 1, null, 1));
        hashmap27.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        hashmap27.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
        hashmap27.put("actionURL", new TableInfo.Column("actionURL", "TEXT", false, 0, null, 1));
        hashmap27.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        hashmap27.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, 1));
        hashmap27.put("bannerType", new TableInfo.Column("bannerType", "TEXT", true, 0, null, 1));
        hashmap27.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1)); HashSet hashset54 = new HashSet(0);
        TableInfo tableinfo56;
        TableInfo tableinfo55;
        HashSet hashset55 = new HashSet(0);
        tableinfo56 = new TableInfo("BannerTable", hashmap27, hashset54, hashset55);
        tableinfo55 = TableInfo.read(supportsqlitedatabase, "BannerTable");
        if (!tableinfo56.equals(tableinfo55)) {
            return new RoomOpenHelper.ValidationResult(false, "BannerTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData).\n Expected:\n" + tableinfo56 + "\n Found:\n" + tableinfo55);
        }
        // QuickServiceDataTable has an AUTOINCREMENT id, a required TEXT services column and an
        // INTEGER weight; all eight columns are NOT NULL.
        HashMap hashmap28 = new HashMap(8);
        hashmap28.put("services", new TableInfo.Column("services", "TEXT", true, 0, null, 1));
        hashmap28.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap28.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        hashmap28.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        hashmap28.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        hashmap28.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashmap28.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        hashmap28.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1)); HashSet hashset56 = new HashSet(0);
        TableInfo tableinfo58;
        TableInfo tableinfo57;
        HashSet hashset57 = new HashSet(0);
        tableinfo58 = new TableInfo("QuickServiceDataTable", hashmap28, hashset56, hashset57);
        tableinfo57 = TableInfo.read(supportsqlitedatabase, "QuickServiceDataTable");
        if (!tableinfo58.equals(tableinfo57)) {
            return new RoomOpenHelper.ValidationResult(false, "QuickServiceDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData).\n Expected:\n" + tableinfo58 + "\n Found:\n" + tableinfo57);
        }
        // MostSearchDocuments is keyed by an INTEGER id without AUTOINCREMENT, stores score as
        // REAL, and requires all nine columns.
        HashMap hashmap29 = new HashMap(9);
        hashmap29.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap29.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        hashmap29.put("doctype", new TableInfo.Column("doctype", "TEXT", true, 0, null, 1));
        hashmap29.put("doc_desc", new TableInfo.Column("doc_desc", "TEXT", true, 0, null, 1));
        hashmap29.put("doc_logo", new TableInfo.Column("doc_logo", "TEXT", true, 0, null, 1));
        hashmap29.put("issuerid", new TableInfo.Column("issuerid", "TEXT", true, 0, null, 1));
        hashmap29.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        hashmap29.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashmap29.put("orgid", new TableInfo.Column("orgid", "TEXT", true, 0, null, 1)); HashSet hashset58 = new HashSet(0);
        TableInfo tableinfo60;
        TableInfo tableinfo59;
        HashSet hashset59 = new HashSet(0);
        tableinfo60 = new TableInfo("MostSearchDocuments", hashmap29, hashset58, hashset59);
        tableinfo59 = TableInfo.read(supportsqlitedatabase, "MostSearchDocuments");
        if (!tableinfo60.equals(tableinfo59)) {
            return new RoomOpenHelper.ValidationResult(false, "MostSearchDocuments(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.MostSearchDocument).\n Expected:\n" + tableinfo60 + "\n Found:\n" + tableinfo59);
        }
        // EmergencyEssentialTable has an AUTOINCREMENT id; contactList and the category fields are
        // required TEXT.
        HashMap hashmap30 = new HashMap(6);
        hashmap30.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap30.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        hashmap30.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        hashmap30.put("categoryIcon", new TableInfo.Column("categoryIcon", "TEXT", true, 0, null, 1));
        hashmap30.put("categoryStatus", new TableInfo.Column("categoryStatus", "TEXT", true, 0, null, 1));
        hashmap30.put("contactList", new TableInfo.Column("contactList", "TEXT", true, 0, null, 1)); HashSet hashset60 = new HashSet(0);
        TableInfo tableinfo62;
        TableInfo tableinfo61;
        HashSet hashset61 = new HashSet(0);
        tableinfo62 = new TableInfo("EmergencyEssentialTable", hashmap30, hashset60, hashset61);
        tableinfo61 = TableInfo.read(supportsqlitedatabase, "EmergencyEssentialTable");
        if (!tableinfo62.equals(tableinfo61)) {
            return new RoomOpenHelper.ValidationResult(false, "EmergencyEssentialTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData).\n Expected:\n" + tableinfo62 + "\n Found:\n" + tableinfo61);
        }
        // ServiceTagDataTable is keyed by an INTEGER id that is not AUTOINCREMENT. Only
        // service_tag_category_id, certificate and service_tag_category_weight are required, all
        // INTEGER; every TEXT column may be null.
        HashMap hashmap31 = new HashMap(14);
        hashmap31.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap31.put("group_type", new TableInfo.Column("group_type", "TEXT", false, 0, null, 1));
        hashmap31.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        hashmap31.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashmap31.put("service_tag_category_id", new TableInfo.Column("service_tag_category_id", "INTEGER", true, 0, null, 1));
        hashmap31.put("service_tag_category_name", new TableInfo.Column("service_tag_category_name", "TEXT", false, 0, null, 1));
        hashmap31.put("service_tag_category_display_name", new TableInfo.Column("service_tag_category_display_name", "TEXT", false, 0, null, 1));
        hashmap31.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        hashmap31.put("tag_slug", new TableInfo.Column("tag_slug", "TEXT", false, 0, null, 1));
        hashmap31.put("certificate", new TableInfo.Column("certificate", "INTEGER", true, 0, null, 1));
        hashmap31.put("tag_name", new TableInfo.Column("tag_name", "TEXT", false, 0, null, 1));
        hashmap31.put("service_tag_category_weight", new TableInfo.Column("service_tag_category_weight", "INTEGER", true, 0, null, 1));
        hashmap31.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, 1));
        hashmap31.put("not_available_states", new TableInfo.Column("not_available_states", "TEXT", false, 0, null, 1)); HashSet hashset62 = new HashSet(0);
        TableInfo tableinfo64;
        TableInfo tableinfo63;
        HashSet hashset63 = new HashSet(0);
        tableinfo64 = new TableInfo("ServiceTagDataTable", hashmap31, hashset62, hashset63);
        tableinfo63 = TableInfo.read(supportsqlitedatabase, "ServiceTagDataTable");
        if (!tableinfo64.equals(tableinfo63)) {
            return new RoomOpenHelper.ValidationResult(false, "ServiceTagDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData).\n Expected:\n" + tableinfo64 + "\n Found:\n" + tableinfo63);
        }
        // SchemesViewCountTable is keyed by scheme_name and keeps both the raw and the formatted
        // view count as TEXT.
        HashMap hashmap32 = new HashMap(3);
        hashmap32.put("scheme_name", new TableInfo.Column("scheme_name", "TEXT", true, 1, null, 1));
        hashmap32.put("view_count", new TableInfo.Column("view_count", "TEXT", true, 0, null, 1));
        hashmap32.put("view_count_formatted", new TableInfo.Column("view_count_formatted", "TEXT", true, 0, null, 1)); HashSet hashset64 = new HashSet(0);
        TableInfo tableinfo66;
        TableInfo tableinfo65;
        HashSet hashset65 = new HashSet(0);
        tableinfo66 = new TableInfo("SchemesViewCountTable", hashmap32, hashset64, hashset65);
        tableinfo65 = TableInfo.read(supportsqlitedatabase, "SchemesViewCountTable");
        if (!tableinfo66.equals(tableinfo65)) {
            return new RoomOpenHelper.ValidationResult(false, "SchemesViewCountTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse).\n Expected:\n" + tableinfo66 + "\n Found:\n" + tableinfo65);
        }
        // ServicesViewCountTable has the same layout keyed by service_id, so one count row exists
        // per service.
        HashMap hashmap33 = new HashMap(3);
        hashmap33.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, 1));
        hashmap33.put("view_count", new TableInfo.Column("view_count", "TEXT", true, 0, null, 1));
        hashmap33.put("view_count_formatted", new TableInfo.Column("view_count_formatted", "TEXT", true, 0, null, 1)); HashSet hashset66 = new HashSet(0);
        TableInfo tableinfo68;
        TableInfo tableinfo67;
        HashSet hashset67 = new HashSet(0);
        tableinfo68 = new TableInfo("ServicesViewCountTable", hashmap33, hashset66, hashset67);
        tableinfo67 = TableInfo.read(supportsqlitedatabase, "ServicesViewCountTable");
        if (!tableinfo68.equals(tableinfo67)) {
            return new RoomOpenHelper.ValidationResult(false, "ServicesViewCountTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse).\n Expected:\n" + tableinfo68 + "\n Found:\n" + tableinfo67);
        }
        // NdliDocumentTable is keyed by doc_id; every other column, from doc_path to dateTime, may
        // be null.
        HashMap hashmap34 = new HashMap(12);
        hashmap34.put("doc_id", new TableInfo.Column("doc_id", "TEXT", true, 1, null, 1));
        hashmap34.put("doc_path", new TableInfo.Column("doc_path", "TEXT", false, 0, null, 1));
        hashmap34.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, 1));
        hashmap34.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        hashmap34.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        hashmap34.put("fileFormat", new TableInfo.Column("fileFormat", "TEXT", false, 0, null, 1));
        hashmap34.put("fileTitle", new TableInfo.Column("fileTitle", "TEXT", false, 0, null, 1));
        hashmap34.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        hashmap34.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashmap34.put("contentSize", new TableInfo.Column("contentSize", "TEXT", false, 0, null, 1));
        hashmap34.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, 1));
        hashmap34.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1)); HashSet hashset68 = new HashSet(0);
        TableInfo tableinfo70;
        TableInfo tableinfo69;
        HashSet hashset69 = new HashSet(0);
        tableinfo70 = new TableInfo("NdliDocumentTable", hashmap34, hashset68, hashset69);
        tableinfo69 = TableInfo.read(supportsqlitedatabase, "NdliDocumentTable");
        if (!tableinfo70.equals(tableinfo69)) {
            return new RoomOpenHelper.ValidationResult(false, "NdliDocumentTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData).\n Expected:\n" + tableinfo70 + "\n Found:\n" + tableinfo69);
        }
        // financial_calculator uses an AUTOINCREMENT calculatorId as its key; all nineteen other
        // columns are nullable, and order and categoryOrder are the INTEGER ones.
        HashMap hashmap35 = new HashMap(20);
        hashmap35.put("calculatorId", new TableInfo.Column("calculatorId", "INTEGER", true, 1, null, 1));
        hashmap35.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashmap35.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        // `order`, like `desc` below, is an SQL keyword; the column can exist only because the
        // CREATE statement backtick-quotes it.
        hashmap35.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
        hashmap35.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        hashmap35.put("totalPrincipal", new TableInfo.Column("totalPrincipal", "TEXT", false, 0, null, 1));
        hashmap35.put("maturityEarned", new TableInfo.Column("maturityEarned", "TEXT", false, 0, null, 1));
        hashmap35.put("totalInterest", new TableInfo.Column("totalInterest", "TEXT", false, 0, null, 1));
        hashmap35.put("emi", new TableInfo.Column("emi", "TEXT", false, 0, null, 1));
        hashmap35.put("processingFee", new TableInfo.Column("processingFee", "TEXT", false, 0, null, 1));
        hashmap35.put("totalAmount", new TableInfo.Column("totalAmount", "TEXT", false, 0, null, 1));
        hashmap35.put("minAnnuityAmount", new TableInfo.Column("minAnnuityAmount", "TEXT", false, 0, null, 1));
        hashmap35.put("isVisible", new TableInfo.Column("isVisible", "TEXT", false, 0, null, 1));
        hashmap35.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        hashmap35.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        hashmap35.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        hashmap35.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", false, 0, null, 1));
        hashmap35.put("fields", new TableInfo.Column("fields", "TEXT", false, 0, null, 1));
        hashmap35.put("corpusChart", new TableInfo.Column("corpusChart", "TEXT", false, 0, null, 1));
        hashmap35.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1)); HashSet hashset70 = new HashSet(0);
        TableInfo tableinfo72;
        TableInfo tableinfo71;
        HashSet hashset71 = new HashSet(0);
        tableinfo72 = new TableInfo("financial_calculator", hashmap35, hashset70, hashset71);
        tableinfo71 = TableInfo.read(supportsqlitedatabase, "financial_calculator");
        if (!tableinfo72.equals(tableinfo71)) {
            return new RoomOpenHelper.ValidationResult(false, "financial_calculator(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator).\n Expected:\n" + tableinfo72 + "\n Found:\n" + tableinfo71);
        }
        // BooksTable has twenty-one columns with an AUTOINCREMENT id. isDownloaded is the only
        // other NOT NULL column, so a book row can be saved with any of its descriptive fields
        // missing.
        HashMap hashmap36 = new HashMap(21);
        hashmap36.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashmap36.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, 1));
        hashmap36.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        hashmap36.put("bookClass", new TableInfo.Column("bookClass", "TEXT", false, 0, null, 1));
        hashmap36.put("bookImage", new TableInfo.Column("bookImage", "TEXT", false, 0, null, 1));
        hashmap36.put("bookLang", new TableInfo.Column("bookLang", "TEXT", false, 0, null, 1));
        hashmap36.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, 1));
        hashmap36.put("bookSub", new TableInfo.Column("bookSub", "TEXT", false, 0, null, 1));
        hashmap36.put("cId", new TableInfo.Column("cId", "TEXT", false, 0, null, 1));
        hashmap36.put("cClassBook", new TableInfo.Column("cClassBook", "TEXT", false, 0, null, 1));
        hashmap36.put("cEpubLink", new TableInfo.Column("cEpubLink", "TEXT", false, 0, null, 1));
        hashmap36.put("cTitle", new TableInfo.Column("cTitle", "TEXT", false, 0, null, 1));
        hashmap36.put("cNo", new TableInfo.Column("cNo", "TEXT", false, 0, null, 1));
        hashmap36.put("cEnmLay", new TableInfo.Column("cEnmLay", "TEXT", false, 0, null, 1));
        hashmap36.put("cAllData", new TableInfo.Column("cAllData", "TEXT", false, 0, null, 1));
        hashmap36.put("cEnmType", new TableInfo.Column("cEnmType", "TEXT", false, 0, null, 1));
        hashmap36.put("cHashKey", new TableInfo.Column("cHashKey", "TEXT", false, 0, null, 1));
        hashmap36.put("cPath", new TableInfo.Column("cPath", "TEXT", false, 0, null, 1));
        hashmap36.put("bookCategory", new TableInfo.Column("bookCategory", "TEXT", false, 0, null, 1));
        hashmap36.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        hashmap36.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1)); HashSet hashset72 = new HashSet(0);
        TableInfo tableinfo74;
        TableInfo tableinfo73;
        HashSet hashset73 = new HashSet(0);
        tableinfo74 = new TableInfo("BooksTable", hashmap36, hashset72, hashset73);
        tableinfo73 = TableInfo.read(supportsqlitedatabase, "BooksTable");
        if (!tableinfo74.equals(tableinfo73)) {
            return new RoomOpenHelper.ValidationResult(false, "BooksTable(in.gov.norbelix.negd.g2c.kotlin.data.local.database.model.BookData).\n Expected:\n" + tableinfo74 + "\n Found:\n" + tableinfo73);
        }
        // offlineDocuments is keyed by Ticketid; its names start with capitals, and Date is
        // backtick-quoted in the DDL. Every column except the key may be null.
        HashMap hashmap37 = new HashMap(7);
        hashmap37.put("Ticketid", new TableInfo.Column("Ticketid", "TEXT", true, 1, null, 1));
        hashmap37.put("Mobilenumber", new TableInfo.Column("Mobilenumber", "TEXT", false, 0, null, 1));
        hashmap37.put("Imei", new TableInfo.Column("Imei", "TEXT", false, 0, null, 1));
        hashmap37.put("ticketData", new TableInfo.Column("ticketData", "TEXT", false, 0, null, 1));
        hashmap37.put("Source", new TableInfo.Column("Source", "TEXT", false, 0, null, 1));
        hashmap37.put("Destination", new TableInfo.Column("Destination", "TEXT", false, 0, null, 1));
        hashmap37.put("Date", new TableInfo.Column("Date", "TEXT", false, 0, null, 1)); HashSet hashset74 = new HashSet(0);
        TableInfo tableinfo76;
        TableInfo tableinfo75;
        HashSet hashset75 = new HashSet(0);
        tableinfo76 = new TableInfo("offlineDocuments", hashmap37, hashset74, hashset75);
        tableinfo75 = TableInfo.read(supportsqlitedatabase, "offlineDocuments");
        if (!tableinfo76.equals(tableinfo75)) {
            return new RoomOpenHelper.ValidationResult(false, "offlineDocuments(in.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData).\n Expected:\n" + tableinfo76 + "\n Found:\n" + tableinfo75);
        }
        // Reached only after every table above matched, so the file is accepted and no message is
        // needed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Called before migrations run; DBUtil.dropFtsSyncTriggers removes the triggers Room uses to
     * keep full-text-search tables in sync, so migration statements do not run against them.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportsqlitedatabase) {
        DBUtil.dropFtsSyncTriggers(supportsqlitedatabase);
    }

    /**
     * Nothing needs to happen after migrations, so the override is left empty.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportsqlitedatabase) {
    }

    /**
     * Runs each time a connection is opened, after creation or migration. The order matters: the
     * database first receives the connection, then foreign keys are switched on, then change
     * tracking starts, and only after that do callbacks see the open database.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase supportsqlitedatabase) {
        List list;
        int i;
        RoomDatabase roomdatabase2;
        roomdatabase2 = database;
        // Hands the connection to the database first, so the tracker setup and the callbacks below
        // work with a database that already holds it.
        database.attachDatabase(supportsqlitedatabase);
        // SQLite's foreign_keys setting is off by default and applies per connection, so it must
        // be set on every open; without it the CASCADE deletes from state_and_services would never
        // fire.
        supportsqlitedatabase.execSQL("PRAGMA foreign_keys = ON");
        // Starts the invalidation tracker on this connection so that later writes can be reported
        // to observers of the changed tables.
        database.initInvalidationTracker(supportsqlitedatabase);
        // A null callback list means none were registered, and the loop is skipped.
        list = database.callbacks();
        if (list != null) {
            i = 0;
            // The size is read once into j, while callbacks() is fetched again on each pass;
            // callbacks are called in list order.
            for (int j = list.size(); i < j; i++) {
                ((RoomDatabase.Callback) database.callbacks().get(i)).onOpen(supportsqlitedatabase);
            }
        }
    }

    /**
     * Called after createAllTables has built a fresh file. Its only job is to tell each registered
     * callback, in list order, that the database was created; a null list means there is nothing
     * to notify.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase supportsqlitedatabase) {
        List list;
        int i;
        list = database.callbacks();
        if (list != null) {
            i = 0;
            for (int j = list.size(); i < j; i++) {
                ((RoomDatabase.Callback) database.callbacks().get(i)).onCreate(supportsqlitedatabase);
            }
        }
    }

    /**
     * Builds all tables with CREATE TABLE IF NOT EXISTS, so running it on a file that already has
     * some of them leaves those tables untouched. Every identifier is backtick-quoted so keyword
     * names such as from, order, desc and Date are accepted. Each statement must describe exactly
     * the shape onValidateSchema expects.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase supportsqlitedatabase) {
        // The two parent tables, states and service, are created before state_and_services, whose
        // foreign keys reference them with ON DELETE CASCADE and ON UPDATE NO ACTION.
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `states` (`stateName` TEXT NOT NULL, `stateId` TEXT NOT NULL, `bannerUrl` TEXT, PRIMARY KEY(`stateId`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `service` (`name` TEXT NOT NULL, `departmentName` TEXT NOT NULL, `departmentCategory` TEXT NOT NULL, `departmentId` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `dept_type` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `state_and_services` (`stateId` TEXT NOT NULL, `serviceId` TEXT NOT NULL, PRIMARY KEY(`stateId`, `serviceId`), FOREIGN KEY(`stateId`) REFERENCES `states`(`stateId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`serviceId`) REFERENCES `service`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_list_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recent_searched_value` TEXT NOT NULL)");
        // The unique index is created straight after recent_search_list_table, and its name must
        // stay the same as the one onValidateSchema expects.
        supportsqlitedatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_list_table_recent_searched_value` ON `recent_search_list_table` (`recent_searched_value`)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER NOT NULL, `score` REAL NOT NULL, `service_name` TEXT NOT NULL, `description` TEXT NOT NULL, `service_type` TEXT NOT NULL, `department_id` INTEGER NOT NULL, `department_name` TEXT NOT NULL, `service_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `language` TEXT NOT NULL, `domestic_android_message` TEXT, `domestic_android_action` TEXT NOT NULL, PRIMARY KEY(`id`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `departments` (`id` INTEGER NOT NULL, `score` REAL NOT NULL, `department_id` INTEGER NOT NULL, `department_name` TEXT NOT NULL, `short_description` TEXT, `long_description` TEXT NOT NULL, `logo_url` TEXT NOT NULL, `department_url` TEXT NOT NULL, `language` TEXT NOT NULL, `domestic_android_message` TEXT, `domestic_android_action` TEXT NOT NULL, `department_type` TEXT NOT NULL, PRIMARY KEY(`id`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `schemes` (`id` TEXT NOT NULL, `score` REAL NOT NULL, `brief_description` TEXT NOT NULL, `scheme_name` TEXT NOT NULL, `slug` TEXT NOT NULL, `nodal_ministry_name` TEXT, `beneficiary_state` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `SchemeAvailedResponseTable` (`availedEntities` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `currectSize` INTEGER NOT NULL)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `SchemeFacetsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display` TEXT NOT NULL, `identifier` TEXT NOT NULL, `label` TEXT NOT NULL, `type` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `entries` TEXT NOT NULL, `selectedEntries` TEXT)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `SchemeHitsItemTable` (`id` TEXT NOT NULL, `beneficiaryState` TEXT, `briefDescription` TEXT, `nodalMinistryName` TEXT, `schemeCategory` TEXT, `schemeCloseDate` TEXT, `schemeId` TEXT, `schemeImageUrl` TEXT, `schemeName` TEXT, `schemeShortTitle` TEXT, `slug` TEXT NOT NULL, `tags` TEXT, PRIMARY KEY(`id`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `SchemeStoredDataTable` (`recommendedSchemeHitsItemList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `SchemesTrendingDataTable` (`trendingSchemeHitsItemList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `SchemeBookmarkDataTable` (`bookmarkSchemeHitsItemList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `document` (`uri` TEXT NOT NULL, `name` TEXT NOT NULL, `contentUri` TEXT, `doctype` TEXT NOT NULL, `description` TEXT NOT NULL, `issuerid` TEXT, `issuer` TEXT, `logo` TEXT, `orgid` TEXT, `department` TEXT, PRIMARY KEY(`uri`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `need_document` (`name` TEXT NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `logo` TEXT NOT NULL, `doctype` TEXT NOT NULL, `orgid` TEXT NOT NULL, `department` TEXT NOT NULL, `contentUri` TEXT, `issuerid` TEXT, PRIMARY KEY(`name`))");
        // `serviceIsBookmarked` INTEGER NOT NULL DEFAULT false here is the counterpart of the
        // "false" default in onValidateSchema.
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `explore_docs` (`docType` TEXT NOT NULL, `docCount` INTEGER NOT NULL, `docLogo` TEXT NOT NULL, `docDesc` TEXT NOT NULL, `display_name` TEXT NOT NULL, `parent_category` TEXT NOT NULL, `parent_category_name` TEXT NOT NULL, `parentIcon` TEXT NOT NULL, `parentTextColor` TEXT NOT NULL, `parentBackgroundColor` TEXT NOT NULL, `parent_weight` INTEGER NOT NULL, `state` TEXT NOT NULL, `issuerId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `issuerName` TEXT NOT NULL, PRIMARY KEY(`docType`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`catId` TEXT NOT NULL, `id` TEXT NOT NULL, `catDescription` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`catId`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `SchemeRecommendedDataTable` (`recommendedSchemeHitsItemList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from` INTEGER, `pageNumber` REAL, `size` INTEGER, `total` INTEGER, `totalPages` INTEGER)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `servicesTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `subCategoryName` TEXT NOT NULL, `rating` TEXT NOT NULL, `url` TEXT NOT NULL, `state` TEXT NOT NULL, `lat` TEXT NOT NULL, `log` TEXT NOT NULL, `serviceIsHidden` INTEGER NOT NULL, `contact` TEXT NOT NULL, `serviceIsNotifEnabled` INTEGER NOT NULL, `website` TEXT NOT NULL, `email` TEXT NOT NULL, `deptAddress` TEXT NOT NULL, `workingHours` TEXT NOT NULL, `lang` TEXT NOT NULL, `servicePopularity` TEXT, `categoryId` TEXT NOT NULL, `deptDescription` TEXT NOT NULL, `otherState` TEXT NOT NULL, `otherwebsite` TEXT NOT NULL, `depttype` TEXT NOT NULL, `disname` TEXT NOT NULL, `multicatid` TEXT, `multicatname` TEXT NOT NULL, `platformList` TEXT NOT NULL, `dept_id` TEXT, `serviceIsBookmarked` INTEGER NOT NULL DEFAULT false, `services` TEXT, PRIMARY KEY(`serviceId`))");
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `bookmarkedServicesTable` (`serviceId` TEXT NOT NULL, `uid` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `cgid` TEXT NOT NULL, `description` TEXT NOT NULL, `shortDes` TEXT NOT NULL, `url` TEXT NOT NULL, `state` TEXT NOT NULL, `tag` TEXT NOT NULL, `image` TEXT NOT NULL, `lang` TEXT NOT NULL, `flag` TEXT NOT NULL, `source` TEXT NOT NULL, `isfav` TEXT NOT NULL, `language` TEXT NOT NULL, `platformList` TEXT NOT NULL, `multicatname` TEXT NOT NULL, PRIMARY KEY(`serviceId`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `recentDataTable` (`serviceId` TEXT NOT NULL, `language` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `lang` TEXT NOT NULL, `cgid` TEXT NOT NULL, `url` TEXT NOT NULL, `tag` TEXT NOT NULL, `image` TEXT NOT NULL, `deptType` TEXT NOT NULL, `catlgType` TEXT NOT NULL, PRIMARY KEY(`serviceId`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `favServiceDataTable` (`serviceId` TEXT NOT NULL, `language` TEXT NOT NULL, `uid` TEXT NOT NULL, `description` TEXT NOT NULL, `shortDes` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `cgid` TEXT NOT NULL, `url` TEXT NOT NULL, `state` TEXT NOT NULL, `flag` TEXT NOT NULL, `lang` TEXT NOT NULL, `isfav` TEXT NOT NULL, `source` TEXT NOT NULL, `tag` TEXT NOT NULL, `image` TEXT NOT NULL, `platformList` TEXT NOT NULL, PRIMARY KEY(`serviceId`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `popularServiceDataTable` (`service_id` TEXT NOT NULL, `service_name` TEXT NOT NULL, `service_desc` TEXT NOT NULL, `service_url` TEXT NOT NULL, `dept_name` TEXT NOT NULL, `dept_id` TEXT NOT NULL, `dept_img` TEXT NOT NULL, `isEnable` INTEGER NOT NULL, `depttype` TEXT NOT NULL, PRIMARY KEY(`service_id`))");
        // serviceCardDataTable declares PRIMARY KEY(`serviceId`, `cardNumber`), while
        // serviceCardDataTables just before it keys on serviceId alone.
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `serviceCardDataTables` (`serviceId` TEXT NOT NULL, `language` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `dept_url` TEXT NOT NULL, `cgid` TEXT, `image` TEXT NOT NULL, `platformList` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `multicatid` TEXT, PRIMARY KEY(`serviceId`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `serviceCardDataTable` (`serviceId` TEXT NOT NULL, `language` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `dept_url` TEXT NOT NULL, `cgid` TEXT, `image` TEXT NOT NULL, `platformList` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `multicatid` TEXT, `serviceIsBookmarked` INTEGER NOT NULL, `categoryName` TEXT, PRIMARY KEY(`serviceId`, `cardNumber`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `CategoryTable` (`categoryName` TEXT NOT NULL, `categoryNumber` INTEGER NOT NULL, `isAddedHome` INTEGER NOT NULL, `categoryType` TEXT, `categoryImage` TEXT NOT NULL, `isCategoryClicked` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`categoryId`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `recentServiceTable` (`serviceId` TEXT NOT NULL, `language` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `lang` TEXT NOT NULL, `cgid` TEXT NOT NULL, `url` TEXT NOT NULL, `tag` TEXT NOT NULL, `image` TEXT NOT NULL, `deptType` TEXT NOT NULL, `catlgType` TEXT NOT NULL, PRIMARY KEY(`serviceId`))");
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `BannerTable` (`bannerid` TEXT NOT NULL, `imageUrl` TEXT, `actionType` TEXT, `actionURL` TEXT, `desc` TEXT, `serviceType` TEXT, `bannerType` TEXT NOT NULL, `comments` TEXT, PRIMARY KEY(`bannerid`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `QuickServiceDataTable` (`services` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_name` TEXT NOT NULL, `weight` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `url` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `description` TEXT NOT NULL)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `MostSearchDocuments` (`id` INTEGER NOT NULL, `score` REAL NOT NULL, `doctype` TEXT NOT NULL, `doc_desc` TEXT NOT NULL, `doc_logo` TEXT NOT NULL, `issuerid` TEXT NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `orgid` TEXT NOT NULL, PRIMARY KEY(`id`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `EmergencyEssentialTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryIcon` TEXT NOT NULL, `categoryStatus` TEXT NOT NULL, `contactList` TEXT NOT NULL)");
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `ServiceTagDataTable` (`id` INTEGER NOT NULL, `group_type` TEXT, `logo` TEXT, `name` TEXT, `service_tag_category_id` INTEGER NOT NULL, `service_tag_category_name` TEXT, `service_tag_category_display_name` TEXT, `status` TEXT, `tag_slug` TEXT, `certificate` INTEGER NOT NULL, `tag_name` TEXT, `service_tag_category_weight` INTEGER NOT NULL, `services` TEXT, `not_available_states` TEXT, PRIMARY KEY(`id`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `SchemesViewCountTable` (`scheme_name` TEXT NOT NULL, `view_count` TEXT NOT NULL, `view_count_formatted` TEXT NOT NULL, PRIMARY KEY(`scheme_name`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `ServicesViewCountTable` (`service_id` TEXT NOT NULL, `view_count` TEXT NOT NULL, `view_count_formatted` TEXT NOT NULL, PRIMARY KEY(`service_id`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `NdliDocumentTable` (`doc_id` TEXT NOT NULL, `doc_path` TEXT, `userid` TEXT, `thumbnailUrl` TEXT, `author` TEXT, `fileFormat` TEXT, `fileTitle` TEXT, `fileName` TEXT, `type` TEXT, `contentSize` TEXT, `contentUrl` TEXT, `dateTime` TEXT, PRIMARY KEY(`doc_id`))");
        // room_master_table, created after the app tables, holds the schema identity hash that
        // Room checks when the file is opened.
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `financial_calculator` (`calculatorId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` TEXT, `order` INTEGER, `desc` TEXT, `totalPrincipal` TEXT, `maturityEarned` TEXT, `totalInterest` TEXT, `emi` TEXT, `processingFee` TEXT, `totalAmount` TEXT, `minAnnuityAmount` TEXT, `isVisible` TEXT, `tag` TEXT, `icon` TEXT, `category` TEXT, `categoryOrder` INTEGER, `fields` TEXT, `corpusChart` TEXT, `note` TEXT)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `BooksTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT, `userId` TEXT, `bookClass` TEXT, `bookImage` TEXT, `bookLang` TEXT, `bookName` TEXT, `bookSub` TEXT, `cId` TEXT, `cClassBook` TEXT, `cEpubLink` TEXT, `cTitle` TEXT, `cNo` TEXT, `cEnmLay` TEXT, `cAllData` TEXT, `cEnmType` TEXT, `cHashKey` TEXT, `cPath` TEXT, `bookCategory` TEXT, `category` TEXT, `isDownloaded` INTEGER NOT NULL)"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `offlineDocuments` (`Ticketid` TEXT NOT NULL, `Mobilenumber` TEXT, `Imei` TEXT, `ticketData` TEXT, `Source` TEXT, `Destination` TEXT, `Date` TEXT, PRIMARY KEY(`Ticketid`))"); supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row: running this again
        // overwrites that row instead of adding a second one.
        supportsqlitedatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bb6cae1846097e1b04641702450faba')");
    }

    /**
     * Used for destructive migration. It drops the app tables in the same order they are created,
     * then tells each callback. IF EXISTS lets it run even when some tables were never created.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportsqlitedatabase) {
        int i;
        List list;
        // room_master_table is not in this list, so its identity row is left for createAllTables
        // to overwrite afterwards.
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `states`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `service`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `state_and_services`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `recent_search_list_table`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `services`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `departments`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `schemes`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `SchemeAvailedResponseTable`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `SchemeFacetsTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `SchemeHitsItemTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `SchemeStoredDataTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `SchemesTrendingDataTable`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `SchemeBookmarkDataTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `document`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `need_document`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `explore_docs`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `categories`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `SchemeRecommendedDataTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `servicesTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `bookmarkedServicesTable`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `recentDataTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `favServiceDataTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `popularServiceDataTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `serviceCardDataTables`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `serviceCardDataTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `CategoryTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `recentServiceTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `BannerTable`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `QuickServiceDataTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `MostSearchDocuments`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `EmergencyEssentialTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `ServiceTagDataTable`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `SchemesViewCountTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `ServicesViewCountTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `NdliDocumentTable`"); supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `financial_calculator`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `BooksTable`");
        supportsqlitedatabase.execSQL("DROP TABLE IF EXISTS `offlineDocuments`");
        // Callbacks get onDestructiveMigration only after every table is gone; a null callback
        // list skips the loop.
        list = database.callbacks();
        if (list != null) {
            i = 0;
            // As in onOpen, the size is read once into k and the list is fetched again on each
            // pass.
            for (int k = list.size(); i < k; i++) {
                ((RoomDatabase.Callback) database.callbacks().get(i)).onDestructiveMigration(supportsqlitedatabase);
            }
        }
    }
}
