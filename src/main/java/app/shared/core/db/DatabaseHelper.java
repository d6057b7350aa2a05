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
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_SERVICES = "services";
    public static final String TABLE_HERO_SPACE = "hero_space";
    public static final String TABLE_SERVICE_DIRECTORY = "service_directory";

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

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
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
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVICES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HERO_SPACE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVICE_DIRECTORY);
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
        String where = categoryId == null ? null : "category_id = ? OR multi_cat_id LIKE ?";
        String[] args = categoryId == null ? null : new String[]{categoryId, "%" + categoryId + "%"};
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

    /** Every stored service (id, name, image), by name. */
    public List<app.core.common.model.ServiceItem3> getAllServices() {
        List<app.core.common.model.ServiceItem3> list = new ArrayList<>();
        for (Map<String, String> row : getServices(null)) {
            list.add(new app.core.common.model.ServiceItem3(row.get("service_id"), row.get("service_name"), row.get("image")));
        }
        return list;
    }
}
