package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import model.CategoryItem;

/**
 * Room-style implementation of ServicesDao over servicesTable. State "99" marks a central service,
 * depttype "I" an international/flagship one; otherState holds further states as "|id|" items.
 * Services of some categories are chosen by categoryId ("tabs"); direct-benefit-transfer services
 * are those of depttype "D". Every statement takes its values as bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesDao_Impl implements ServicesDao {
  private static final String COLUMNS = "`serviceId`,`serviceName`,`description`,`image`,`categoryName`,`subCategoryName`,`rating`,`url`,`state`,`lat`,`log`,`serviceIsFav`,`serviceIsHidden`,`contact`,`serviceIsNotifEnabled`,`website`,`email`,`deptAddress`,`workingHours`,`lang`,`servicePopularity`,`categoryId`,`deptDescription`,`otherState`,`otherwebsite`,`depttype`,`disname`,`multicatid`,`multicatname`,`platformList`,`dept_id`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceData> __insertionAdapterOfServiceData;

  private final EntityDeletionOrUpdateAdapter<ServiceData> __deletionAdapterOfServiceData;

  private final EntityDeletionOrUpdateAdapter<ServiceData> __updateAdapterOfServiceData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllServices;

  private final SharedSQLiteStatement __preparedStmtOfSetFav;

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceData = new EntityInsertionAdapter<ServiceData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `servicesTable` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceData value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfServiceData = new EntityDeletionOrUpdateAdapter<ServiceData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `servicesTable` WHERE `serviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceData value) {
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
      }
    };
    this.__updateAdapterOfServiceData = new EntityDeletionOrUpdateAdapter<ServiceData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `servicesTable` SET `serviceId` = ?,`serviceName` = ?,`description` = ?,`image` = ?,`categoryName` = ?,`subCategoryName` = ?,`rating` = ?,`url` = ?,`state` = ?,`lat` = ?,`log` = ?,`serviceIsFav` = ?,`serviceIsHidden` = ?,`contact` = ?,`serviceIsNotifEnabled` = ?,`website` = ?,`email` = ?,`deptAddress` = ?,`workingHours` = ?,`lang` = ?,`servicePopularity` = ?,`categoryId` = ?,`deptDescription` = ?,`otherState` = ?,`otherwebsite` = ?,`depttype` = ?,`disname` = ?,`multicatid` = ?,`multicatname` = ?,`platformList` = ?,`dept_id` = ? WHERE `serviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceData value) {
        bindAll(stmt, value);
        if (value.serviceId == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.serviceId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM servicesTable";
      }
    };
    this.__preparedStmtOfSetFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE servicesTable SET serviceIsFav = ? WHERE serviceId = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static void bindAll(SupportSQLiteStatement stmt, ServiceData value) {
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
        if (value.serviceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceName);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        if (value.categoryName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryName);
        }
        if (value.subCategoryName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subCategoryName);
        }
        if (value.rating == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.rating);
        }
        if (value.url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.url);
        }
        if (value.state == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.state);
        }
        if (value.lat == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lat);
        }
        if (value.log == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.log);
        }
        if (value.serviceIsFav == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.serviceIsFav ? 1 : 0);
        }
        if (value.serviceIsHidden == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.serviceIsHidden ? 1 : 0);
        }
        if (value.contact == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.contact);
        }
        if (value.serviceIsNotifEnabled == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.serviceIsNotifEnabled ? 1 : 0);
        }
        if (value.website == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.website);
        }
        if (value.email == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.email);
        }
        if (value.deptAddress == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.deptAddress);
        }
        if (value.workingHours == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.workingHours);
        }
        if (value.lang == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.lang);
        }
        if (value.servicePopularity == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.servicePopularity);
        }
        if (value.categoryId == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.categoryId);
        }
        if (value.deptDescription == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.deptDescription);
        }
        if (value.otherState == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.otherState);
        }
        if (value.otherwebsite == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.otherwebsite);
        }
        if (value.depttype == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.depttype);
        }
        if (value.disname == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.disname);
        }
        if (value.multicatid == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.multicatid);
        }
        if (value.multicatname == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.multicatname);
        }
        if (value.platforms == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.platforms);
        }
        if (value.dept_id == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.dept_id);
        }
  }

  private static ServiceData read(Cursor cursor) {
    ServiceData item = new ServiceData();
    int serviceIdIndex = CursorUtil.getColumnIndex(cursor, "serviceId");
    if (serviceIdIndex != -1 && !cursor.isNull(serviceIdIndex)) {
      item.serviceId = cursor.getString(serviceIdIndex);
    }
    int serviceNameIndex = CursorUtil.getColumnIndex(cursor, "serviceName");
    if (serviceNameIndex != -1 && !cursor.isNull(serviceNameIndex)) {
      item.serviceName = cursor.getString(serviceNameIndex);
    }
    int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
    if (descriptionIndex != -1 && !cursor.isNull(descriptionIndex)) {
      item.description = cursor.getString(descriptionIndex);
    }
    int imageIndex = CursorUtil.getColumnIndex(cursor, "image");
    if (imageIndex != -1 && !cursor.isNull(imageIndex)) {
      item.image = cursor.getString(imageIndex);
    }
    int categoryNameIndex = CursorUtil.getColumnIndex(cursor, "categoryName");
    if (categoryNameIndex != -1 && !cursor.isNull(categoryNameIndex)) {
      item.categoryName = cursor.getString(categoryNameIndex);
    }
    int subCategoryNameIndex = CursorUtil.getColumnIndex(cursor, "subCategoryName");
    if (subCategoryNameIndex != -1 && !cursor.isNull(subCategoryNameIndex)) {
      item.subCategoryName = cursor.getString(subCategoryNameIndex);
    }
    int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
    if (ratingIndex != -1 && !cursor.isNull(ratingIndex)) {
      item.rating = cursor.getString(ratingIndex);
    }
    int urlIndex = CursorUtil.getColumnIndex(cursor, "url");
    if (urlIndex != -1 && !cursor.isNull(urlIndex)) {
      item.url = cursor.getString(urlIndex);
    }
    int stateIndex = CursorUtil.getColumnIndex(cursor, "state");
    if (stateIndex != -1 && !cursor.isNull(stateIndex)) {
      item.state = cursor.getString(stateIndex);
    }
    int latIndex = CursorUtil.getColumnIndex(cursor, "lat");
    if (latIndex != -1 && !cursor.isNull(latIndex)) {
      item.lat = cursor.getString(latIndex);
    }
    int logIndex = CursorUtil.getColumnIndex(cursor, "log");
    if (logIndex != -1 && !cursor.isNull(logIndex)) {
      item.log = cursor.getString(logIndex);
    }
    int serviceIsFavIndex = CursorUtil.getColumnIndex(cursor, "serviceIsFav");
    if (serviceIsFavIndex != -1 && !cursor.isNull(serviceIsFavIndex)) {
      item.serviceIsFav = cursor.getInt(serviceIsFavIndex) != 0;
    }
    int serviceIsHiddenIndex = CursorUtil.getColumnIndex(cursor, "serviceIsHidden");
    if (serviceIsHiddenIndex != -1 && !cursor.isNull(serviceIsHiddenIndex)) {
      item.serviceIsHidden = cursor.getInt(serviceIsHiddenIndex) != 0;
    }
    int contactIndex = CursorUtil.getColumnIndex(cursor, "contact");
    if (contactIndex != -1 && !cursor.isNull(contactIndex)) {
      item.contact = cursor.getString(contactIndex);
    }
    int serviceIsNotifEnabledIndex = CursorUtil.getColumnIndex(cursor, "serviceIsNotifEnabled");
    if (serviceIsNotifEnabledIndex != -1 && !cursor.isNull(serviceIsNotifEnabledIndex)) {
      item.serviceIsNotifEnabled = cursor.getInt(serviceIsNotifEnabledIndex) != 0;
    }
    int websiteIndex = CursorUtil.getColumnIndex(cursor, "website");
    if (websiteIndex != -1 && !cursor.isNull(websiteIndex)) {
      item.website = cursor.getString(websiteIndex);
    }
    int emailIndex = CursorUtil.getColumnIndex(cursor, "email");
    if (emailIndex != -1 && !cursor.isNull(emailIndex)) {
      item.email = cursor.getString(emailIndex);
    }
    int deptAddressIndex = CursorUtil.getColumnIndex(cursor, "deptAddress");
    if (deptAddressIndex != -1 && !cursor.isNull(deptAddressIndex)) {
      item.deptAddress = cursor.getString(deptAddressIndex);
    }
    int workingHoursIndex = CursorUtil.getColumnIndex(cursor, "workingHours");
    if (workingHoursIndex != -1 && !cursor.isNull(workingHoursIndex)) {
      item.workingHours = cursor.getString(workingHoursIndex);
    }
    int langIndex = CursorUtil.getColumnIndex(cursor, "lang");
    if (langIndex != -1 && !cursor.isNull(langIndex)) {
      item.lang = cursor.getString(langIndex);
    }
    int servicePopularityIndex = CursorUtil.getColumnIndex(cursor, "servicePopularity");
    if (servicePopularityIndex != -1 && !cursor.isNull(servicePopularityIndex)) {
      item.servicePopularity = cursor.getString(servicePopularityIndex);
    }
    int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
    if (categoryIdIndex != -1 && !cursor.isNull(categoryIdIndex)) {
      item.categoryId = cursor.getString(categoryIdIndex);
    }
    int deptDescriptionIndex = CursorUtil.getColumnIndex(cursor, "deptDescription");
    if (deptDescriptionIndex != -1 && !cursor.isNull(deptDescriptionIndex)) {
      item.deptDescription = cursor.getString(deptDescriptionIndex);
    }
    int otherStateIndex = CursorUtil.getColumnIndex(cursor, "otherState");
    if (otherStateIndex != -1 && !cursor.isNull(otherStateIndex)) {
      item.otherState = cursor.getString(otherStateIndex);
    }
    int otherwebsiteIndex = CursorUtil.getColumnIndex(cursor, "otherwebsite");
    if (otherwebsiteIndex != -1 && !cursor.isNull(otherwebsiteIndex)) {
      item.otherwebsite = cursor.getString(otherwebsiteIndex);
    }
    int depttypeIndex = CursorUtil.getColumnIndex(cursor, "depttype");
    if (depttypeIndex != -1 && !cursor.isNull(depttypeIndex)) {
      item.depttype = cursor.getString(depttypeIndex);
    }
    int disnameIndex = CursorUtil.getColumnIndex(cursor, "disname");
    if (disnameIndex != -1 && !cursor.isNull(disnameIndex)) {
      item.disname = cursor.getString(disnameIndex);
    }
    int multicatidIndex = CursorUtil.getColumnIndex(cursor, "multicatid");
    if (multicatidIndex != -1 && !cursor.isNull(multicatidIndex)) {
      item.multicatid = cursor.getString(multicatidIndex);
    }
    int multicatnameIndex = CursorUtil.getColumnIndex(cursor, "multicatname");
    if (multicatnameIndex != -1 && !cursor.isNull(multicatnameIndex)) {
      item.multicatname = cursor.getString(multicatnameIndex);
    }
    int platformsIndex = CursorUtil.getColumnIndex(cursor, "platformList");
    if (platformsIndex != -1 && !cursor.isNull(platformsIndex)) {
      item.platforms = cursor.getString(platformsIndex);
    }
    int dept_idIndex = CursorUtil.getColumnIndex(cursor, "dept_id");
    if (dept_idIndex != -1 && !cursor.isNull(dept_idIndex)) {
      item.dept_id = cursor.getString(dept_idIndex);
    }
    return item;
  }

  /** Runs a query whose arguments are bound in order (a List argument binds each of its items). */
  private List<ServiceData> query(String sql, Object... args) {
    RoomSQLiteQuery statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      List<ServiceData> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(read(cursor));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private ServiceData queryOne(String sql, Object... args) {
    List<ServiceData> rows = query(sql, args);
    return rows.isEmpty() ? null : rows.get(0);
  }

  private static RoomSQLiteQuery acquire(String sql, Object... args) {
    List<String> values = new ArrayList<>();
    for (Object arg : args) {
      if (arg instanceof List) {
        for (Object item : (List<Object>) arg) {
          values.add(item == null ? null : item.toString());
        }
      } else {
        values.add(arg == null ? null : arg.toString());
      }
    }
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, values.size());
    for (int i = 0; i < values.size(); i++) {
      if (values.get(i) == null) {
        statement.bindNull(i + 1);
      } else {
        statement.bindString(i + 1, values.get(i));
      }
    }
    return statement;
  }

  /** "?,?,?" for the items of a list, as the IN (...) of a query. */
  private static String placeholders(List<String> items) {
    StringBuilder builder = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(builder, items == null ? 0 : items.size());
    return builder.toString();
  }

  private List<CategoryItem> categories(String sql) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      List<CategoryItem> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        CategoryItem item = new CategoryItem();
        item.setCategoryName(cursor.isNull(0) ? null : cursor.getString(0));
        item.setCategoryId(cursor.isNull(1) ? null : cursor.getString(1));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void insert(ServiceData serviceData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceData.insert(serviceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ServiceData> loadAll() {
    return query("SELECT * FROM servicesTable");
  }

  @Override
  public void insertAll(List<ServiceData> centralServiceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceData.insert(centralServiceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleService(ServiceData serviceData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceData.handle(serviceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllServices() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = __preparedStmtOfDeleteAllServices.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllServices.release(stmt);
    }
  }

  @Override
  public ServiceData loadAllByServiceId(String id) {
    return queryOne("SELECT * FROM servicesTable WHERE serviceId = ? LIMIT 1", id);
  }

  @Override
  public List<CategoryItem> loadCategories() {
    return categories("SELECT DISTINCT categoryName, categoryId FROM servicesTable");
  }

  @Override
  public List<CategoryItem> loadDbtCats() {
    return categories("SELECT DISTINCT categoryName, categoryId FROM servicesTable WHERE depttype = 'D'");
  }

  @Override
  public List<ServiceData> loadCentralServices() {
    return query("SELECT * FROM servicesTable WHERE state = '99' AND depttype != 'I'");
  }

  @Override
  public List<ServiceData> loadFlagshipServices() {
    return query("SELECT * FROM servicesTable WHERE depttype = 'I'");
  }

  @Override
  public List<ServiceData> loadServicesForStateUsingId(String stateId) {
    return query("SELECT * FROM servicesTable WHERE (state = ? OR otherState LIKE '%|' || ? || '|%') AND depttype != 'I'",
        stateId, stateId);
  }

  @Override
  public List<ServiceData> loadServicesForAllState() {
    return query("SELECT * FROM servicesTable WHERE (state != '99' OR otherState != '') AND depttype != 'I'");
  }

  @Override
  public List<ServiceData> loadServicesForAllStateAccToTabs(List<String> tabs) {
    return query("SELECT * FROM servicesTable WHERE (state != '99' OR otherState != '') AND depttype != 'I' AND categoryId IN ("
        + placeholders(tabs) + ")", tabs);
  }

  @Override
  public List<ServiceData> loadCentralServicesAccToTabs(List<String> tabs) {
    return query("SELECT * FROM servicesTable WHERE state = '99' AND depttype != 'I' AND categoryId IN (" + placeholders(tabs) + ")", tabs);
  }

  @Override
  public List<ServiceData> loadAllServicesForTabs(List<String> tabs) {
    return query("SELECT * FROM servicesTable WHERE categoryId IN (" + placeholders(tabs) + ")", tabs);
  }

  @Override
  public List<ServiceData> loadServicesWithConditions(List<String> serviceIds) {
    return query("SELECT * FROM servicesTable WHERE serviceId IN (" + placeholders(serviceIds) + ")", serviceIds);
  }

  @Override
  public int updateServiceData2(ServiceData serviceData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int rows = __updateAdapterOfServiceData.handle(serviceData);
      __db.setTransactionSuccessful();
      return rows;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateServiceData(ServiceData serviceData) {
    updateServiceData2(serviceData);
  }

  @Override
  public ServiceData getServiceImage(String serviceId, String lang) {
    return queryOne("SELECT * FROM servicesTable WHERE serviceId = ? AND lang = ? LIMIT 1", serviceId, lang);
  }

  @Override
  public List<ServiceData> loadServicesForStateUsingIdForTabs(String state, List<String> serviceIds) {
    return query("SELECT * FROM servicesTable WHERE (state = ? OR otherState LIKE '%|' || ? || '|%') AND depttype != 'I' AND categoryId IN ("
        + placeholders(serviceIds) + ")", state, state, serviceIds);
  }

  @Override
  public List<ServiceData> loadServicesForStateUsingIdWithAllDeptType(String stateId) {
    return query("SELECT * FROM servicesTable WHERE state = ? OR otherState LIKE '%|' || ? || '|%'", stateId, stateId);
  }

  @Override
  public List<ServiceData> loadAllDbtServices(String cgid, String stateId, String lang) {
    return query("SELECT * FROM servicesTable WHERE depttype = 'D' AND categoryId = ? AND (state = ? OR state = '99' OR otherState LIKE '%|' || ? || '|%') AND lang = ?",
        cgid, stateId, stateId, lang);
  }

  @Override
  public List<ServiceData> loadAllFavServices(boolean isFav) {
    return query("SELECT * FROM servicesTable WHERE serviceIsFav = ?", isFav ? 1 : 0);
  }

  @Override
  public LiveData<List<ServiceData>> loadAllFavServices2(boolean isFav) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"servicesTable"}, false, new Callable<List<ServiceData>>() {
      @Override
      public List<ServiceData> call() {
        return query("SELECT * FROM servicesTable WHERE serviceIsFav = ?", isFav ? 1 : 0);
      }
    });
  }

  @Override
  public ServiceData getServiceLanguage(String serviceId) {
    return queryOne("SELECT * FROM servicesTable WHERE serviceId = ? LIMIT 1", serviceId);
  }

  @Override
  public int setFav(boolean isFav, String serviceId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = __preparedStmtOfSetFav.acquire();
    stmt.bindLong(1, isFav ? 1 : 0);
    if (serviceId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, serviceId);
    }
    __db.beginTransaction();
    try {
      int rows = stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return rows;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFav.release(stmt);
    }
  }

  @Override
  public List<ServiceData> loadCentralServicesWithAllDeptType() {
    return query("SELECT * FROM servicesTable WHERE state = '99'");
  }
}
