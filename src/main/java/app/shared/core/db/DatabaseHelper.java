package app.shared.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The old screens' local store (umang_old.db): the service catalogue the home screen keeps in
 * step with the server (services), the home screen's promoted items (hero_space) and the
 * directory of departments' services (service_directory). Every query takes its values as
 * parameters.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "umang_old.db";
    public static final int DATABASE_VERSION = 3;

    public static final String TABLE_SERVICES = "services";
    public static final String TABLE_HERO_SPACE = "hero_space";
    public static final String TABLE_SERVICE_DIRECTORY = "service_directory";
    /** The calls the TRAI call-quality feature recorded, with the user's feedback on each. */
    public static final String TABLE_CALLS = "calls";
    /** The notifications received, in the order of insertNotification's parameters. */
    public static final String TABLE_NOTIFICATIONS = "notifications";
    /** Library (NDLI) documents and e-book chapters downloaded, per user. */
    public static final String TABLE_NDLI_DOCUMENTS = "ndli_documents";
    public static final String[] NDLI_COLUMNS = {"user_id", "doc_id", "file_path", "thumbnail_url", "author",
            "file_format", "file_title", "file_name", "type", "size", "content_url", "date_time"};
    public static final String TABLE_CHAPTERS = "book_chapters";
    public static final String[] CHAPTER_COLUMNS = {"user_id", "book_id", "book_cls", "book_image", "book_lng",
            "book_name", "book_sub", "chapter_id", "class_book", "epub_link", "chapter_title", "chapter_no",
            "enm_layout", "all_data", "enm_type", "hash_key", "file_path", "downloaded", "category"};
    /** The searches made on the search screen: the text, how often it was searched, when last. */
    public static final String TABLE_SEARCHES = "searches";
    public static final String[] NOTIFICATION_COLUMNS = {"nid", "title", "image", "message", "type", "date", "time",
            "state", "is_read", "service_id", "timestamp", "sub_type", "url", "screen_name", "received_on", "dialog_msg",
            "webpage_title", "is_favourite", "user_key", "dept_name", "service_name"};

    /** Columns of service_directory, in the order of insertServiceDirectory's parameters. */
    public static final String[] DIRECTORY_COLUMNS = {"service_id", "service_name", "description", "logo", "lat", "lon",
            "contact", "website", "email", "dept_address", "working_hours", "info", "native_app", "native_app_name",
            "other_website", "android_link", "category_id", "category_name", "state_id", "other_state", "display_name",
            "dept_type", "multi_cat_id", "multi_cat_name"};

    /** Columns of services, in the order of insertService's parameters. */
    public static final String[] SERVICE_COLUMNS = {"service_id", "service_name", "description", "image",
            "category_name", "sub_category_name", "rating", "url", "state", "lat", "log", "is_favourite",
            "is_notification_on", "contact", "is_flagship", "website", "email", "dept_address", "working_hours",
            "lang", "open_count", "category_id", "dept_description", "other_state", "other_website", "dept_type",
            "multi_cat_id", "multi_cat_name"};

    private static DatabaseHelper instance;

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private final Context context;
    /** The user whose notifications are listed (setUserId); "" lists every one kept. */
    private String userId = "";

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE_SERVICES + " (service_id TEXT PRIMARY KEY");
        for (int i = 1; i < SERVICE_COLUMNS.length; i++) {
            sql.append(", ").append(SERVICE_COLUMNS[i]).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        StringBuilder directory = new StringBuilder("CREATE TABLE " + TABLE_SERVICE_DIRECTORY + " (service_id TEXT PRIMARY KEY");
        for (int i = 1; i < DIRECTORY_COLUMNS.length; i++) {
            directory.append(", ").append(DIRECTORY_COLUMNS[i]).append(" TEXT");
        }
        db.execSQL(directory.append(")").toString());
        db.execSQL("CREATE TABLE " + TABLE_HERO_SPACE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, image_url TEXT,"
                + " action_type TEXT, action_url TEXT, description TEXT, banner_id TEXT, dept_type TEXT)");
        StringBuilder notifications = new StringBuilder("CREATE TABLE " + TABLE_NOTIFICATIONS
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : NOTIFICATION_COLUMNS) {
            notifications.append(", ").append(column).append(" TEXT");
        }
        db.execSQL(notifications.append(")").toString());
        createTable(db, TABLE_NDLI_DOCUMENTS, NDLI_COLUMNS);
        createTable(db, TABLE_CHAPTERS, CHAPTER_COLUMNS);
        db.execSQL("CREATE TABLE " + TABLE_SEARCHES + " (query TEXT PRIMARY KEY, times INTEGER, searched_on INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_CALLS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, call_type TEXT,"
                + " connected TEXT, start_time TEXT, end_time TEXT, duration TEXT, network_score TEXT, rating TEXT,"
                + " location TEXT, info TEXT, comment TEXT, status TEXT, network_option TEXT, start_details TEXT,"
                + " end_details TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVICES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HERO_SPACE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVICE_DIRECTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALLS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATIONS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NDLI_DOCUMENTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAPTERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCHES);
        onCreate(db);
    }

    private static ContentValues serviceValues(String... values) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < SERVICE_COLUMNS.length; i++) {
            cv.put(SERVICE_COLUMNS[i], values[i]);
        }
        return cv;
    }

    /** Adds a service, or replaces the one with the same id. */
    public void insertService(String serviceId, String serviceName, String description, String image, String categoryName,
                              String subCategoryName, String rating, String url, String state, String lat, String log,
                              String isFavourite, String isNotificationOn, String contact, String isFlagship, String website,
                              String email, String deptAddress, String workingHours, String lang, String openCount,
                              String categoryId, String deptDescription, String otherState, String otherWebsite,
                              String deptType, String multiCatId, String multiCatName) {
        getWritableDatabase().insertWithOnConflict(TABLE_SERVICES, null, serviceValues(serviceId, serviceName, description,
                image, categoryName, subCategoryName, rating, url, state, lat, log, isFavourite, isNotificationOn, contact,
                isFlagship, website, email, deptAddress, workingHours, lang, openCount, categoryId, deptDescription,
                otherState, otherWebsite, deptType, multiCatId, multiCatName), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Changes a service's server fields; the user's own flags (favourite, notifications, open
     * count) stay. A service not stored yet is added.
     */
    public void updateService(String serviceId, String serviceName, String description, String image, String categoryName,
                              String subCategoryName, String rating, String url, String state, String lat, String log,
                              String isFavourite, String isNotificationOn, String contact, String isFlagship, String website,
                              String email, String deptAddress, String workingHours, String lang, String openCount,
                              String categoryId, String deptDescription, String otherState, String otherWebsite,
                              String deptType, String multiCatId, String multiCatName) {
        ContentValues cv = serviceValues(serviceId, serviceName, description, image, categoryName, subCategoryName, rating,
                url, state, lat, log, isFavourite, isNotificationOn, contact, isFlagship, website, email, deptAddress,
                workingHours, lang, openCount, categoryId, deptDescription, otherState, otherWebsite, deptType, multiCatId,
                multiCatName);
        cv.remove("is_favourite");
        cv.remove("is_notification_on");
        cv.remove("open_count");
        int rows = getWritableDatabase().update(TABLE_SERVICES, cv, "service_id = ?", new String[]{serviceId});
        if (rows == 0) {
            insertService(serviceId, serviceName, description, image, categoryName, subCategoryName, rating, url, state,
                    lat, log, isFavourite, isNotificationOn, contact, isFlagship, website, email, deptAddress, workingHours,
                    lang, openCount, categoryId, deptDescription, otherState, otherWebsite, deptType, multiCatId, multiCatName);
        }
    }

    public void deleteService(String serviceId) {
        getWritableDatabase().delete(TABLE_SERVICES, "service_id = ?", new String[]{serviceId});
    }

    public void clearServices() {
        getWritableDatabase().delete(TABLE_SERVICES, null, null);
    }

    public void clearHeroSpace() {
        getWritableDatabase().delete(TABLE_HERO_SPACE, null, null);
    }

    public void insertHeroSpace(String imageUrl, String actionType, String actionUrl, String description, String bannerId,
                                String deptType) {
        ContentValues cv = new ContentValues();
        cv.put("image_url", imageUrl);
        cv.put("action_type", actionType);
        cv.put("action_url", actionUrl);
        cv.put("description", description);
        cv.put("banner_id", bannerId);
        cv.put("dept_type", deptType);
        getWritableDatabase().insert(TABLE_HERO_SPACE, null, cv);
    }

    /**
     * How many services serve the state (its own or among their other states), as text: "0" when
     * none.
     */
    public String getStateValue(String stateId) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE_SERVICES
                + " WHERE state = ? OR other_state LIKE ?", new String[]{stateId, "%|" + stateId + "|%"})) {
            return c.moveToFirst() ? String.valueOf(c.getInt(0)) : "0";
        }
    }

    /**
     * Services by name, all of them or those of one category (its own or among several); each row
     * maps column names to values.
     */
    public List<Map<String, String>> getServices(String categoryId) {
        String where = categoryId == null ? null : "category_id = ? OR (' ' || multi_cat_id || ' ') GLOB ?";
        String[] args = categoryId == null ? null
                : new String[]{categoryId, "*[^0-9A-Za-z]" + categoryId + "[^0-9A-Za-z]*"};
        return rows(getReadableDatabase().query(TABLE_SERVICES, null, where, args, null, null, "service_name COLLATE NOCASE"));
    }

    /** The promoted items in the order the server sent them. */
    public List<Map<String, String>> getHeroSpace() {
        return rows(getReadableDatabase().query(TABLE_HERO_SPACE, null, null, null, null, null, "id"));
    }

    private static ContentValues directoryValues(String... values) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < DIRECTORY_COLUMNS.length; i++) {
            cv.put(DIRECTORY_COLUMNS[i], values[i]);
        }
        return cv;
    }

    /** Adds a directory entry, or replaces the one with the same id. */
    public void insertServiceDirectory(String serviceId, String serviceName, String description, String logo, String lat,
                                       String lon, String contact, String website, String email, String deptAddress,
                                       String workingHours, String info, String nativeApp, String nativeAppName,
                                       String otherWebsite, String androidLink, String categoryId, String categoryName,
                                       String stateId, String otherState, String displayName, String deptType,
                                       String multiCatId, String multiCatName) {
        getWritableDatabase().insertWithOnConflict(TABLE_SERVICE_DIRECTORY, null, directoryValues(serviceId, serviceName,
                description, logo, lat, lon, contact, website, email, deptAddress, workingHours, info, nativeApp,
                nativeAppName, otherWebsite, androidLink, categoryId, categoryName, stateId, otherState, displayName,
                deptType, multiCatId, multiCatName), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Changes a directory entry (the same as adding it again: it holds only the server's fields). */
    public void updateServiceDirectory(String serviceId, String serviceName, String description, String logo, String lat,
                                       String lon, String contact, String website, String email, String deptAddress,
                                       String workingHours, String info, String nativeApp, String nativeAppName,
                                       String otherWebsite, String androidLink, String categoryId, String categoryName,
                                       String stateId, String otherState, String displayName, String deptType,
                                       String multiCatId, String multiCatName) {
        insertServiceDirectory(serviceId, serviceName, description, logo, lat, lon, contact, website, email, deptAddress,
                workingHours, info, nativeApp, nativeAppName, otherWebsite, androidLink, categoryId, categoryName, stateId,
                otherState, displayName, deptType, multiCatId, multiCatName);
    }

    public void deleteServiceDirectory(String serviceId) {
        getWritableDatabase().delete(TABLE_SERVICE_DIRECTORY, "service_id = ?", new String[]{serviceId});
    }

    public void clearServiceDirectory() {
        getWritableDatabase().delete(TABLE_SERVICE_DIRECTORY, null, null);
    }

    /**
     * Directory entries by name whose name contains the text (all when empty): those offered in the
     * app (their id is in the service catalogue) or the others.
     */
    public List<Map<String, String>> getServiceDirectory(boolean inApp, String text) {
        String like = "%" + (text == null ? "" : text) + "%";
        return rows(getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_SERVICE_DIRECTORY + " WHERE service_id "
                + (inApp ? "IN" : "NOT IN") + " (SELECT service_id FROM " + TABLE_SERVICES + ")"
                + " AND (display_name LIKE ? OR service_name LIKE ?) ORDER BY display_name COLLATE NOCASE",
                new String[]{like, like}));
    }

    private static List<Map<String, String>> rows(Cursor c) {
        List<Map<String, String>> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.put(c.getColumnName(i), c.getString(i));
                }
                list.add(row);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The categories of the stored services (id and name), by name. */
    public List<model.ServiceItem2> getCategories() {
        List<model.ServiceItem2> list = new ArrayList<>();
        for (Map<String, String> row : rows(getReadableDatabase().rawQuery("SELECT DISTINCT category_id, category_name FROM "
                + TABLE_SERVICES + " WHERE category_id IS NOT NULL ORDER BY category_name COLLATE NOCASE", null))) {
            list.add(new model.ServiceItem2(row.get("category_id"), row.get("category_name")));
        }
        return list;
    }

    /** Every stored service with its stored details, by name. */
    public List<app.core.common.model.ServiceItem3> getAllServices() {
        List<app.core.common.model.ServiceItem3> list = new ArrayList<>();
        for (Map<String, String> row : getServices(null)) {
            list.add(serviceItem(row));
        }
        return list;
    }

    /** The ids of the services of a home section (a category, by its name), ","-joined ("" for none). */
    public String getServiceIds(String sectionName) {
        List<String> ids = new ArrayList<>();
        for (Map<String, String> row : rows(getReadableDatabase().rawQuery("SELECT service_id FROM " + TABLE_SERVICES
                + " WHERE category_name = ? OR multi_cat_name LIKE ?", new String[]{sectionName, "%" + sectionName + "%"}))) {
            ids.add(row.get("service_id"));
        }
        return android.text.TextUtils.join(",", ids);
    }

    private static String joinDetails(String[] details) {
        org.json.JSONArray array = new org.json.JSONArray();
        for (String detail : details) array.put(detail == null ? "" : detail);
        return array.toString();
    }

    /**
     * Records the start of a call: the number, "Incoming"/"Outgoing", whether it connected, and the
     * device, network and position readings at its start (kept in the order given, index 20 of them
     * being the start time).
     */
    public void insertCallStartDetails(String number, String callType, String connected, String... details) {
        ContentValues cv = new ContentValues();
        cv.put("number", number);
        cv.put("call_type", callType);
        cv.put("connected", connected);
        cv.put("start_time", details.length > 20 ? details[20] : String.valueOf(System.currentTimeMillis()));
        cv.put("rating", "");
        cv.put("status", "");
        cv.put("start_details", joinDetails(details));
        getWritableDatabase().insert(TABLE_CALLS, null, cv);
    }

    /**
     * Completes the latest recorded call with this number: the readings at its end (in the order
     * given: device id, make, model, OS, network type and generation, signal, network score,
     * duration, signal, end time, position, speed, altitude, data state, roaming, state name).
     */
    public void insertCallEndDetails(String number, String... details) {
        String id = getCallId(number);
        ContentValues cv = new ContentValues();
        cv.put("network_score", details.length > 7 ? details[7] : "");
        cv.put("duration", details.length > 8 ? details[8] : "");
        cv.put("end_time", details.length > 10 ? details[10] : "");
        cv.put("end_details", joinDetails(details));
        if (id.isEmpty()) {
            cv.put("number", number);
            getWritableDatabase().insert(TABLE_CALLS, null, cv);
        } else {
            getWritableDatabase().update(TABLE_CALLS, cv, "id = ?", new String[]{id});
        }
    }

    /** The id of the latest recorded call with this number, or "". */
    public String getCallId(String number) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id FROM " + TABLE_CALLS
                + " WHERE number = ? ORDER BY id DESC LIMIT 1", new String[]{number == null ? "" : number})) {
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    /** The recorded call with this id (the contact's name when it is a saved contact), or null. */
    public app.shared.core.model.CallRecord getCallRecord(String id) {
        List<Map<String, String>> found = rows(getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_CALLS
                + " WHERE id = ?", new String[]{id == null ? "" : id}));
        if (found.isEmpty()) return null;
        Map<String, String> row = found.get(0);
        app.shared.core.model.CallRecord record = new app.shared.core.model.CallRecord();
        record.setCallId(row.get("id"));
        record.setNumber(value(row.get("number")));
        String name = utils.TelephonyUtils.getContactName(context, record.getNumber());
        record.setName(name == null || name.isEmpty() ? record.getNumber() : name);
        record.setCallType(value(row.get("call_type")));
        record.setDuration(value(row.get("duration")));
        record.setStartTime(value(row.get("start_time")));
        record.setEndTime(value(row.get("end_time")));
        record.setRating(value(row.get("rating")));
        record.setLocation(value(row.get("location")));
        record.setInfo(value(row.get("info")));
        record.setComment(value(row.get("comment")));
        record.setStatus(value(row.get("status")));
        record.setNetworkOption(value(row.get("network_option")));
        return record;
    }

    private static String value(String text) {
        return text == null ? "" : text;
    }

    /** Keeps the user's feedback on a recorded call. */
    public void saveFeedback(String id, String rating, String location, String info, String comment, String status,
                             String networkOption) {
        ContentValues cv = new ContentValues();
        cv.put("rating", rating);
        cv.put("location", location);
        cv.put("info", info);
        cv.put("comment", comment);
        cv.put("status", status);
        cv.put("network_option", networkOption);
        getWritableDatabase().update(TABLE_CALLS, cv, "id = ?", new String[]{id});
    }

    /** Keeps a received notification (values in the order of NOTIFICATION_COLUMNS). */
    public void insertNotification(String nid, String title, String image, String message, String type, String date,
                                   String time, String state, String isRead, String serviceId, String timestamp,
                                   String subType, String url, String screenName, String receivedOn, String dialogMsg,
                                   String webpageTitle, String isFavourite, String userKey, String deptName,
                                   String serviceName) {
        String[] values = {nid, title, image, message, type, date, time, state, isRead, serviceId, timestamp, subType, url,
                screenName, receivedOn, dialogMsg, webpageTitle, isFavourite, userKey, deptName, serviceName};
        ContentValues cv = new ContentValues();
        for (int i = 0; i < NOTIFICATION_COLUMNS.length; i++) {
            cv.put(NOTIFICATION_COLUMNS[i], values[i]);
        }
        getWritableDatabase().insert(TABLE_NOTIFICATIONS, null, cv);
    }

    /** Removes the stored notifications, except the ones marked favourite when keep is "DontDeleteNotif". */
    public void deleteNotifications(String keep) {
        if ("DontDeleteNotif".equalsIgnoreCase(keep)) {
            getWritableDatabase().delete(TABLE_NOTIFICATIONS, "is_favourite IS NULL OR is_favourite != ?", new String[]{"true"});
        } else {
            getWritableDatabase().delete(TABLE_NOTIFICATIONS, null, null);
        }
    }

    private static app.core.common.model.ServiceItem3 serviceItem(Map<String, String> row) {
        app.core.common.model.ServiceItem3 item = new app.core.common.model.ServiceItem3(row.get("service_id"),
                row.get("service_name"), row.get("image"));
        item.setDetails(row);
        item.setDescription(row.get("description"));
        item.setCategory(row.get("category_id"), row.get("category_name"));
        item.setEmail(row.get("email"));
        item.setPhone(row.get("contact"));
        item.setDepartmentName(row.get("dept_description") != null ? row.get("dept_description") : row.get("category_name"));
        item.setNotificationEnabled(!"false".equalsIgnoreCase(row.get("is_notification_on")));
        return item;
    }

    /** The stored service with this id, or null. */
    public app.core.common.model.ServiceItem3 getServiceById(String serviceId) {
        List<Map<String, String>> found = rows(getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_SERVICES
                + " WHERE service_id = ?", new String[]{serviceId == null ? "" : serviceId}));
        return found.isEmpty() ? null : serviceItem(found.get(0));
    }

    /** The services the user marked favourite, by name. */
    public ArrayList<app.core.common.model.ServiceItem3> getFavouriteServices() {
        return markedServices("is_favourite");
    }

    /** Keeps a search made: its count goes up and it becomes the latest. */
    public void addSearch(String query) {
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO " + TABLE_SEARCHES + " (query, times, searched_on) VALUES (?,"
                + " COALESCE((SELECT times FROM " + TABLE_SEARCHES + " WHERE query = ?), 0) + 1, ?)",
                new Object[]{query, query, System.currentTimeMillis()});
    }

    /** The five latest searches, latest first. */
    public ArrayList<String> getRecentSearches() {
        return searches("searched_on DESC");
    }

    /** The five searches made most often, most first. */
    public ArrayList<String> getTrendingSearches() {
        return searches("times DESC, searched_on DESC");
    }

    private ArrayList<String> searches(String order) {
        ArrayList<String> list = new ArrayList<>();
        for (Map<String, String> row : rows(getReadableDatabase().query(TABLE_SEARCHES, new String[]{"query"}, null, null,
                null, null, order, "5"))) {
            list.add(row.get("query"));
        }
        return list;
    }

    /** Forgets every search made. */
    public void clearSearches() {
        getWritableDatabase().delete(TABLE_SEARCHES, null, null);
    }

    /** The flagship services, by name. */
    public ArrayList<app.core.common.model.ServiceItem3> getFlagshipServices() {
        return markedServices("is_flagship");
    }

    private ArrayList<app.core.common.model.ServiceItem3> markedServices(String column) {
        ArrayList<app.core.common.model.ServiceItem3> list = new ArrayList<>();
        for (Map<String, String> row : rows(getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_SERVICES
                + " WHERE " + column + " = ? ORDER BY service_name COLLATE NOCASE", new String[]{"true"}))) {
            list.add(serviceItem(row));
        }
        return list;
    }

    /** Marks the stored service favourite ("true") or not ("false"). */
    public void setFavourite(String serviceId, String isFavourite) {
        ContentValues cv = new ContentValues();
        cv.put("is_favourite", isFavourite);
        getWritableDatabase().update(TABLE_SERVICES, cv, "service_id = ?", new String[]{serviceId});
    }

    /** Marks the stored notification with this id as opened. */
    public void markNotificationClicked(String nid) {
        ContentValues cv = new ContentValues();
        cv.put("is_read", "true");
        getWritableDatabase().update(TABLE_NOTIFICATIONS, cv, "nid = ?", new String[]{nid});
    }

    private static void createTable(SQLiteDatabase db, String table, String[] columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : columns) {
            sql.append(", ").append(column).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    private void replaceRow(String table, String[] columns, String keyWhere, String[] keyArgs, String... values) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < columns.length; i++) {
            cv.put(columns[i], values[i]);
        }
        for (int i = 0; i < keyArgs.length; i++) {
            if (keyArgs[i] == null) keyArgs[i] = "";
        }
        SQLiteDatabase db = getWritableDatabase();
        db.delete(table, keyWhere, keyArgs);
        db.insert(table, null, cv);
    }

    /** Keeps a downloaded library document of the user (one row per user and document). */
    public void saveDownloadedDocument(String userId, String docId, String filePath, String thumbnailUrl, String author,
                                       String fileFormat, String fileTitle, String fileName, String type, String size,
                                       String contentUrl, String dateTime) {
        replaceRow(TABLE_NDLI_DOCUMENTS, NDLI_COLUMNS, "user_id = ? AND doc_id = ?", new String[]{userId, docId},
                userId, docId, filePath, thumbnailUrl, author, fileFormat, fileTitle, fileName, type, size, contentUrl,
                dateTime);
    }

    /** Keeps a downloaded e-book chapter of the user (one row per user, book and chapter). */
    public void saveChapter(String userId, String bookId, String bookCls, String bookImage, String bookLng,
                            String bookName, String bookSub, String chapterId, String classBook, String epubLink,
                            String chapterTitle, String chapterNo, String enmLayout, String allData, String enmType,
                            String hashKey, String filePath, boolean downloaded, String category) {
        replaceRow(TABLE_CHAPTERS, CHAPTER_COLUMNS, "user_id = ? AND book_id = ? AND chapter_id = ?",
                new String[]{userId, bookId, chapterId}, userId, bookId, bookCls, bookImage, bookLng, bookName, bookSub,
                chapterId, classBook, epubLink, chapterTitle, chapterNo, enmLayout, allData, enmType, hashKey, filePath,
                String.valueOf(downloaded), category);
    }

    /** Every stored service (id, name, image), by name (as getAllServices). */
    public ArrayList<app.core.common.model.ServiceItem3> getServices() {
        return new ArrayList<>(getAllServices());
    }

    /** The address of the stored service with this id, or "". */
    public String getServiceUrl(String serviceId) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT url FROM " + TABLE_SERVICES + " WHERE service_id = ?",
                new String[]{serviceId == null ? "" : serviceId})) {
            return c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
        }
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    /**
     * The stored notifications of the type ("promo", "trans"; "" for all), newest first: the current
     * user's (setUserId, or kept under the user's mobile number) and those kept without a user.
     */
    public List<Map<String, String>> getNotificationRows(String type) {
        StringBuilder where = new StringBuilder("1 = 1");
        List<String> args = new ArrayList<>();
        if (type != null && !type.isEmpty()) {
            where.append(" AND type = ?");
            args.add(type);
        }
        if (!userId.isEmpty()) {
            where.append(" AND (user_key IS NULL OR user_key = '' OR user_key = ? OR user_key = ?)");
            args.add(userId);
            args.add(new app.shared.core.util.PrefManager(context).getString(app.shared.core.util.PrefManager.KEY_MOBILE_NUMBER, ""));
        }
        return rows(getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NOTIFICATIONS + " WHERE " + where
                + " ORDER BY id DESC", args.toArray(new String[0])));
    }

    /** The stored notifications of the user (see getNotificationRows), newest first. */
    public ArrayList<app.main.common.models.NotificationItem> getNotifications(String userId) {
        return getNotifications("all", new ArrayList<>(), new ArrayList<>(), "", "", userId);
    }

    /**
     * The user's stored notifications of a kind ("promo", "trans", "fav" the favourites, else all),
     * of the services (none: any), of the states (none or "-1": any), received between two times
     * ("yyyy-MM-dd HH:mm"; "" for no bound), newest first.
     */
    public ArrayList<app.main.common.models.NotificationItem> getNotifications(String kind, List<String> serviceIds,
                                                                             List<String> stateIds, String from,
                                                                             String to, String userId) {
        setUserId(userId);
        boolean fav = "fav".equalsIgnoreCase(kind);
        String type = "promo".equalsIgnoreCase(kind) || "trans".equalsIgnoreCase(kind) ? kind : "";
        ArrayList<app.main.common.models.NotificationItem> list = new ArrayList<>();
        for (Map<String, String> row : getNotificationRows(type)) {
            String received = row.get("received_on") == null ? "" : row.get("received_on");
            String minute = received.length() > 16 ? received.substring(0, 16) : received;
            if ((fav && !"true".equals(row.get("is_favourite")))
                    || (serviceIds != null && !serviceIds.isEmpty() && !serviceIds.contains(row.get("service_id")))
                    || (stateIds != null && !stateIds.isEmpty() && !stateIds.contains("-1") && !stateIds.contains(row.get("state")))
                    || (from != null && !from.isEmpty() && minute.compareTo(from) < 0)
                    || (to != null && !to.isEmpty() && minute.compareTo(to) > 0)) {
                continue;
            }
            list.add(new app.main.common.models.NotificationItem(row));
        }
        return list;
    }

    /** The departments (each stored service stands for its department, by the service's name), by name. */
    public ArrayList<app.core.common.model.ServiceItem3> getDepartments() {
        ArrayList<app.core.common.model.ServiceItem3> list = new ArrayList<>();
        for (Map<String, String> row : rows(getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_SERVICES
                + " ORDER BY service_name COLLATE NOCASE", null))) {
            app.core.common.model.ServiceItem3 item = serviceItem(row);
            item.setDepartmentName(row.get("service_name"));
            list.add(item);
        }
        return list;
    }

    /** The departments that take feedback: those with a support email or phone number. */
    public ArrayList<app.core.common.model.ServiceItem3> getFeedbackDepartments() {
        ArrayList<app.core.common.model.ServiceItem3> list = new ArrayList<>();
        for (app.core.common.model.ServiceItem3 item : getDepartments()) {
            if (!item.getEmail().isEmpty() || !item.getPhone().isEmpty()) list.add(item);
        }
        return list;
    }

    /** The categories of the stored services, by name, each with the ids of its services. */
    public ArrayList<app.shared.core.model.ServiceCategory> getAllCategories() {
        ArrayList<app.shared.core.model.ServiceCategory> list = new ArrayList<>();
        for (Map<String, String> row : rows(getReadableDatabase().rawQuery("SELECT category_id, category_name,"
                + " group_concat(service_id) AS service_ids FROM " + TABLE_SERVICES + " WHERE category_id IS NOT NULL"
                + " GROUP BY category_id, category_name ORDER BY category_name COLLATE NOCASE", null))) {
            list.add(new app.shared.core.model.ServiceCategory(row.get("category_id"), row.get("category_name"),
                    row.get("service_ids")));
        }
        return list;
    }
}
