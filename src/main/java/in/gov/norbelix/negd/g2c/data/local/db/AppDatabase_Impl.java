/*
 * Backs AppDatabase with a SQLite schema of 32 tables. It builds the open helper whose delegate
 * creates, drops and validates those tables, registers the same tables with the invalidation
 * tracker, empties them all on request, and hands out one lazily built DAO per accessor. Control
 * enters through createOpenHelper; the helper then calls the delegate to create tables in a new
 * file, to check each table's shape, and on open to store the database in the inherited mDatabase
 * and start the tracker. The table names must stay in step across createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. The hash written to
 * room_master_table must equal the one passed to the helper.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import helpers.ListUtils;

import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerInfoDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerInfoDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BbpsDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BbpsDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BooksDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BooksDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CardServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CardServiceDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CategoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CategoryDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ChatMessageDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ChatMessageDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DbtCategoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DbtCategoryDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DocumentsDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DocumentsDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FavServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FavServiceDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FlagshipDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FlagshipDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.LikedDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.LikedDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.MostPopularServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.MostPopularServiceDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NdliDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NdliDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NotificationDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NotificationDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.OfflineDocumentDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.OfflineDocumentDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.PopularDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.PopularDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentSearchDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentSearchDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentServicesDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentServicesDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceCardNewDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceCardNewDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceDirectoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceDirectoryDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServicesDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServicesDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.THDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.THDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TraiDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TraiDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TrendingSearchDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TrendingSearchDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import scheme.SchemeDao;
import scheme.SchemeDao_Impl;

/**
 * Every DAO is built on first request and then cached in a volatile field for the life of this
 * database object. No field is ever reset, so clearAllTables and dropAllTables leave the cached
 * DAOs in place, each still holding this instance. The schema is spelled out in several methods,
 * so adding or renaming a table means editing createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables together.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for servicesDao() and null until its first call. It is volatile so a thread that skips
   * the lock still sees the fully built object stored by the thread that held it.
   */
  private volatile ServicesDao _servicesDao;

  /**
   * Filled by favServiceDao() under the shared lock and never cleared afterwards.
   */
  private volatile FavServiceDao _favServiceDao;

  /**
   * Holds the single CardServiceDao returned by cardServiceDao(); it is assigned once, inside
   * synchronized(this).
   */
  private volatile CardServiceDao _cardServiceDao;

  /**
   * Set on the first mostPopularServiceDao() call; later calls return it without taking the lock.
   */
  private volatile MostPopularServiceDao _mostPopularServiceDao;

  /**
   * Cached result of bannerDao(). It is read without the lock on the fast path, which is why it is
   * volatile.
   */
  private volatile BannerDao _bannerDao;

  /**
   * Backs thDao() and stays null until that accessor runs for the first time.
   */
  private volatile THDao _tHDao;

  /**
   * Filled by documentsDao(); every caller gets the same object afterwards.
   */
  private volatile DocumentsDao _documentsDao;

  /**
   * Filled by offilinedocuments(), the one accessor whose name does not follow its field's name,
   * so search for that spelling when tracing where this DAO is used.
   */
  private volatile OfflineDocumentDao _offlineDocumentDao;

  /**
   * Cached by categoryDao() after a second null check inside the lock.
   */
  private volatile CategoryDao _categoryDao;

  /**
   * Holds the DAO from serviceDirectoryDao(), built with this database as its only constructor
   * argument.
   */
  private volatile ServiceDirectoryDao _serviceDirectoryDao;

  /**
   * Written once by ndliDao(); volatile so the unlocked first check sees a finished object.
   */
  private volatile NdliDao _ndliDao;

  /**
   * Written once by traiDao() and shared by all threads after that.
   */
  private volatile TraiDao _traiDao;

  /**
   * Cache for booksDao(); it is never replaced once set.
   */
  private volatile BooksDao _booksDao;

  /**
   * Cache for notificationDao(); null means it has not been requested yet.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Filled lazily by recentSearchDao() and kept for the life of this database object.
   */
  private volatile RecentSearchDao _recentSearchDao;

  /**
   * Filled lazily by trendingSearchDao() and kept for the life of this database object.
   */
  private volatile TrendingSearchDao _trendingSearchDao;

  /**
   * Cache for serviceInfoDao(), set inside the shared lock on this.
   */
  private volatile ServiceInfoDao _serviceInfoDao;

  /**
   * Cache for bannerInfoDao(), kept apart from _bannerDao; each accessor fills only its own field.
   */
  private volatile BannerInfoDao _bannerInfoDao;

  /**
   * Cache for dbtCategoryDao(). It is assigned at most once because the null test is repeated
   * inside the lock.
   */
  private volatile DbtCategoryDao _dbtCategoryDao;

  /**
   * Cache for chatMessageDao(); the lock makes threads racing on the first call agree on one
   * instance.
   */
  private volatile ChatMessageDao _chatMessageDao;

  /**
   * Cache for bbpsDao(). On the slow path it is read twice, once outside and once inside the lock.
   */
  private volatile BbpsDao _bbpsDao;

  /**
   * Cache for flagshipDao(); it is only written inside synchronized(this).
   */
  private volatile FlagshipDao _flagshipDao;

  /**
   * Cache for likedDao(); after the first call it is only ever read.
   */
  private volatile LikedDao _likedDao;

  /**
   * Cache for recentServicesDao(), filled on first use.
   */
  private volatile RecentServicesDao _recentServicesDao;

  /**
   * Cache for serviceCardNewDao(), filled on first use.
   */
  private volatile ServiceCardNewDao _serviceCardNewDao;

  /**
   * Cache for popularDao(); the other DAO accessors hold the same lock while they fill their own
   * fields.
   */
  private volatile PopularDao _popularDao;

  /**
   * Cache for schemeDao(). Its type comes from the scheme package rather than the dao package, but
   * it is built and cached the same way as the others.
   */
  private volatile SchemeDao _schemeDao;

  /**
   * Builds the SQLite open helper Room uses for this database. A RoomOpenHelper wraps the delegate
   * below together with the expected version and hashes. It is installed as the callback of a
   * SupportSQLiteOpenHelper configuration, and the factory from the incoming configuration turns
   * that configuration into the helper returned. The delegate methods run when the helper opens
   * the file.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 46 is the schema version this delegate reports to RoomOpenHelper, which compares it with the
    // version stored in the file to choose between creating, migrating or just opening. The two
    // strings passed after the delegate, where this constructor call closes, are RoomOpenHelper's
    // identity hash and legacy hash. The first must match the value createAllTables inserts into
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(46) {
      // Runs on a brand-new file to create all 32 tables plus room_master_table. Every statement
      // uses IF NOT EXISTS, so a table that already exists is left untouched rather than causing
      // an error; a wrong shape in such a table is only caught by onValidateSchema. The statements
      // are passed to ListUtils.execAll in groups of four, with the same database handle each
      // time.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // servicesTable declares serviceIsFav with DEFAULT false. That default text is part of
        // what onValidateSchema compares, so keep this literal and the default given to the
        // matching TableInfo.Column identical. serviceId is TEXT NOT NULL and the only key column,
        // so two services with the same id cannot coexist.
        ListUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `servicesTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT, `description` TEXT, `image` TEXT, `categoryName` TEXT, `subCategoryName` TEXT, `rating` TEXT, `url` TEXT, `state` TEXT, `lat` TEXT, `log` TEXT, `serviceIsFav` INTEGER DEFAULT false, `serviceIsHidden` INTEGER, `contact` TEXT, `serviceIsNotifEnabled` INTEGER, `website` TEXT, `email` TEXT, `deptAddress` TEXT, `workingHours` TEXT, `lang` TEXT, `servicePopularity` TEXT, `categoryId` TEXT, `deptDescription` TEXT, `otherState` TEXT, `otherwebsite` TEXT, `depttype` TEXT, `disname` TEXT, `multicatid` TEXT, `multicatname` TEXT, `platformList` TEXT, `dept_id` TEXT, PRIMARY KEY(`serviceId`))", "CREATE TABLE IF NOT EXISTS `FavServicesTable` (`serviceId` TEXT NOT NULL, PRIMARY KEY(`serviceId`))", "CREATE TABLE IF NOT EXISTS `ServiceCardTable` (`serviceCard` TEXT NOT NULL, `ServiceId` TEXT, `cardName` TEXT, `url` TEXT, `link` TEXT, `des` TEXT, `ldate` TEXT, `priority` TEXT, PRIMARY KEY(`serviceCard`))", "CREATE TABLE IF NOT EXISTS `MostPopularServicesTable` (`serviceId` TEXT NOT NULL, `viewcnt` TEXT, PRIMARY KEY(`serviceId`))");
        // In TransHistoryTable the key column sdltid is fifth in the column list but is still the
        // only primary key. In DocumentsTable the key is uri while id is an ordinary nullable TEXT
        // column, so two documents can share an id but never a uri. isDownloaded and isUploading
        // are NOT NULL integers with no default, so every insert must supply them.
        ListUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `BannerTable` (`bannerid` TEXT NOT NULL, `imageUrl` TEXT, `actionType` TEXT, `actionURL` TEXT, `desc` TEXT, `serviceType` TEXT, PRIMARY KEY(`bannerid`))", "CREATE TABLE IF NOT EXISTS `TransHistoryTable` (`deptid` TEXT, `deptname` TEXT, `dept_resp` TEXT, `event` TEXT, `sdltid` TEXT NOT NULL, `servicename` TEXT, `tdatezone` TEXT, `uid` TEXT, `status` TEXT, `srid` TEXT, `image` TEXT, `tracksrid` TEXT, `trackurl` TEXT, PRIMARY KEY(`sdltid`))", "CREATE TABLE IF NOT EXISTS `DocumentsTable` (`name` TEXT, `type` TEXT, `size` TEXT, `date` TEXT, `parent` TEXT, `mime` TEXT, `uri` TEXT NOT NULL, `description` TEXT, `issuer` TEXT, `isDownloaded` INTEGER NOT NULL, `id` TEXT, `localFilePath` TEXT, `imageUrl` TEXT, `documentType` TEXT, `isUploading` INTEGER NOT NULL, `uploadProgress` TEXT, PRIMARY KEY(`uri`))", "CREATE TABLE IF NOT EXISTS `CategoryTable` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `categoryNumber` INTEGER NOT NULL, `isAddedHome` INTEGER NOT NULL, `categoryType` TEXT, `categoryImage` TEXT, PRIMARY KEY(`categoryId`))");
        // TraiCallTable and BooksTable use INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns
        // the key and does not reuse a value even after rows are deleted. BooksTable's bookId is
        // NOT NULL but not unique: one bookId may appear on several rows, which differ only by id.
        // ServiceDirectoryTable and NdliDocumentTable are keyed by their text ids, serviceId and
        // doc_id.
        ListUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `ServiceDirectoryTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT, `description` TEXT, `logo` TEXT, `lat` TEXT, `lon` TEXT, `contact` TEXT, `website` TEXT, `email` TEXT, `deptAddress` TEXT, `workingHours` TEXT, `info` TEXT, `nativeApp` TEXT, `nativeAppName` TEXT, `otherwebsite` TEXT, `andlink` TEXT, `categoryid` TEXT, `categoryname` TEXT, `stateid` TEXT, `otherstate` TEXT, `disname` TEXT, `depttype` TEXT, `multicatid` TEXT, `multicatname` TEXT, `platformList` TEXT, `dept_id` TEXT, PRIMARY KEY(`serviceId`))", "CREATE TABLE IF NOT EXISTS `NdliDocumentTable` (`doc_id` TEXT NOT NULL, `doc_path` TEXT, `userid` TEXT, `thumbnailUrl` TEXT, `author` TEXT, `fileFormat` TEXT, `fileTitle` TEXT, `fileName` TEXT, `type` TEXT, `contentSize` TEXT, `contentUrl` TEXT, `dateTime` TEXT, PRIMARY KEY(`doc_id`))", "CREATE TABLE IF NOT EXISTS `TraiCallTable` (`callId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `callType` TEXT, `isSynced` TEXT, `startCellId` TEXT, `endCellId` TEXT, `startMcc` TEXT, `startMnc` TEXT, `endMcc` TEXT, `endMnc` TEXT, `startLac` TEXT, `endLac` TEXT, `startOperatorName` TEXT, `startOperatorAlias` TEXT, `endOperatorName` TEXT, `endOperatorAlias` TEXT, `startSignalStrength` TEXT, `endSignalStrength` TEXT, `averageSignalStrength` TEXT, `phoneType` TEXT, `callDuration` TEXT, `networkType` TEXT, `startCellSignalStrength` TEXT, `endCellSignalStrength` TEXT, `startTimeOfCall` TEXT, `endTimeOfCall` TEXT, `startlon` TEXT, `startLat` TEXT, `endLon` TEXT, `endLat` TEXT, `startLonRad` TEXT, `endLonRad` TEXT, `startLatRad` TEXT, `endLatRad` TEXT, `speed` TEXT, `altitude` TEXT, `isRoaming` TEXT, `isNetworkRoaming` TEXT, `callDrop` TEXT, `rating` TEXT, `stateName` TEXT, `additionalInfo` TEXT, `comment` TEXT, `inOut` TEXT, `name` TEXT)", "CREATE TABLE IF NOT EXISTS `BooksTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT NOT NULL, `userId` TEXT, `bookClass` TEXT, `bookImage` TEXT, `bookLang` TEXT, `bookName` TEXT, `bookSub` TEXT, `cId` TEXT, `cClassBook` TEXT, `cEpubLink` TEXT, `cTitle` TEXT, `cNo` TEXT, `cEnmLay` TEXT, `cAllData` TEXT, `cEnmType` TEXT, `cHashKey` TEXT, `cPath` TEXT, `bookCategory` TEXT, `category` TEXT, `isDownloaded` INTEGER NOT NULL)");
        // RecentSearchTable and TrendingSearchTable are keyed by the keyword text, not by id. Any
        // number of rows may share the same NOT NULL id, but inserting the keyword 'tax' twice
        // hits the primary key, and the outcome then depends on the DAO's conflict handling.
        // servicesInfoTable repeats most of servicesTable with 29 columns instead of 31: it has no
        // platformList, no dept_id and no default on serviceIsFav.
        ListUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `NotificationTable` (`Id` TEXT NOT NULL, `NotifId` TEXT, `NotifTitle` TEXT, `NotifImg` TEXT, `NotifMsg` TEXT, `NotifType` TEXT, `NotifDate` TEXT, `NotifTime` TEXT, `NotifState` TEXT, `ServiceId` TEXT, `NotifIsFav` TEXT, `CurrentTimeMills` TEXT, `NotifSubType` TEXT, `NotifUrl` TEXT, `NotifScreenName` TEXT, `NotifReceiveDateTime` TEXT, `NotifDialogMsg` TEXT, `NotifWebpageTitle` TEXT, `NotifIsRead` TEXT, `UserId` TEXT, `NotifDepartmentName` TEXT, `NotifServiceName` TEXT, PRIMARY KEY(`Id`))", "CREATE TABLE IF NOT EXISTS `RecentSearchTable` (`id` INTEGER NOT NULL, `searchKeyword` TEXT NOT NULL, PRIMARY KEY(`searchKeyword`))", "CREATE TABLE IF NOT EXISTS `TrendingSearchTable` (`id` INTEGER NOT NULL, `trendingKeyword` TEXT NOT NULL, PRIMARY KEY(`trendingKeyword`))", "CREATE TABLE IF NOT EXISTS `servicesInfoTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT, `description` TEXT, `image` TEXT, `categoryName` TEXT, `subCategoryName` TEXT, `rating` TEXT, `url` TEXT, `state` TEXT, `lat` TEXT, `log` TEXT, `serviceIsFav` INTEGER, `serviceIsHidden` INTEGER, `contact` TEXT, `serviceIsNotifEnabled` INTEGER, `website` TEXT, `email` TEXT, `deptAddress` TEXT, `workingHours` TEXT, `lang` TEXT, `servicePopularity` TEXT, `categoryId` TEXT, `deptDescription` TEXT, `otherState` TEXT, `otherwebsite` TEXT, `depttype` TEXT, `disname` TEXT, `multicatid` TEXT, `multicatname` TEXT, PRIMARY KEY(`serviceId`))");
        // ChatHistoryTable takes its id from AUTOINCREMENT, so ids only rise in the order rows are
        // inserted; isSent is NOT NULL. In BbpsPaymentTable the key id is TEXT and isPaymentDone
        // is a nullable INTEGER, so a row may hold no value there at all.
        ListUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `DbtCategoryTable` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, PRIMARY KEY(`categoryId`))", "CREATE TABLE IF NOT EXISTS `BannerInfoTable` (`bannerid` TEXT NOT NULL, `imageUrl` TEXT, `actionType` TEXT, `actionURL` TEXT, `desc` TEXT, `serviceType` TEXT, PRIMARY KEY(`bannerid`))", "CREATE TABLE IF NOT EXISTS `ChatHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `isSent` INTEGER NOT NULL, `time` TEXT, `contentType` TEXT)", "CREATE TABLE IF NOT EXISTS `BbpsPaymentTable` (`id` TEXT NOT NULL, `success_data` TEXT, `payment_data` TEXT, `biller_data` TEXT, `category_name` TEXT, `paymentType` TEXT, `isPaymentDone` INTEGER, `ouType` TEXT, PRIMARY KEY(`id`))");
        // serviceCardNewTable is the only table with a composite key, PRIMARY KEY(serviceId,
        // cardNumber). Rows ('S1', 1) and ('S1', 2) can coexist, while a second ('S1', 1)
        // collides. flagshipTable, likedTable and recentViewTable are keyed by serviceId alone.
        ListUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `flagshipTable` (`serviceId` TEXT NOT NULL, `uid` TEXT, `serviceName` TEXT, `cgid` TEXT, `description` TEXT, `shortDes` TEXT, `url` TEXT, `state` TEXT, `tag` TEXT, `image` TEXT, `lang` TEXT, `flag` TEXT, `source` TEXT, `isfav` TEXT, `language` TEXT, `categoryName` TEXT, `platformList` TEXT, PRIMARY KEY(`serviceId`))", "CREATE TABLE IF NOT EXISTS `likedTable` (`serviceId` TEXT NOT NULL, `uid` TEXT, `serviceName` TEXT, `cgid` TEXT, `description` TEXT, `shortDes` TEXT, `url` TEXT, `state` TEXT, `tag` TEXT, `image` TEXT, `lang` TEXT, `flag` TEXT, `source` TEXT, `isfav` TEXT, `language` TEXT, `platformList` TEXT, PRIMARY KEY(`serviceId`))", "CREATE TABLE IF NOT EXISTS `serviceCardNewTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT, `dept_url` TEXT, `image` TEXT, `lang` TEXT, `language` TEXT, `platformList` TEXT, `cardName` TEXT, `cardNumber` INTEGER NOT NULL, `multicatid` TEXT, PRIMARY KEY(`serviceId`, `cardNumber`))", "CREATE TABLE IF NOT EXISTS `recentViewTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT, `cgid` TEXT, `url` TEXT, `tag` TEXT, `image` TEXT, `lang` TEXT, `language` TEXT, `platformList` TEXT, `catlgType` TEXT, `deptType` TEXT, PRIMARY KEY(`serviceId`))");
        // offlineDocuments is keyed by Ticketid, and popularServiceTable's isEnable is NOT NULL.
        // TestLikedTable has the same 16 columns as likedTable but is a separate table with its
        // own rows. SchemeHitsItemTable's key is the text id; schemeId is an ordinary nullable
        // column.
        ListUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `offlineDocuments` (`Ticketid` TEXT NOT NULL, `Mobilenumber` TEXT, `Imei` TEXT, `ticketData` TEXT, `Source` TEXT, `Destination` TEXT, `Date` TEXT, PRIMARY KEY(`Ticketid`))", "CREATE TABLE IF NOT EXISTS `popularServiceTable` (`serviceId` TEXT NOT NULL, `dept_name` TEXT, `dept_id` TEXT, `dept_img` TEXT, `service_name` TEXT, `service_desc` TEXT, `service_url` TEXT, `isEnable` INTEGER NOT NULL, `depttype` TEXT, `multicatname` TEXT, PRIMARY KEY(`serviceId`))", "CREATE TABLE IF NOT EXISTS `TestLikedTable` (`serviceId` TEXT NOT NULL, `uid` TEXT, `serviceName` TEXT, `cgid` TEXT, `description` TEXT, `shortDes` TEXT, `url` TEXT, `state` TEXT, `tag` TEXT, `image` TEXT, `lang` TEXT, `flag` TEXT, `source` TEXT, `isfav` TEXT, `language` TEXT, `platformList` TEXT, PRIMARY KEY(`serviceId`))", "CREATE TABLE IF NOT EXISTS `SchemeHitsItemTable` (`id` TEXT NOT NULL, `beneficiaryState` TEXT, `briefDescription` TEXT, `nodalMinistryName` TEXT, `schemeCategory` TEXT, `schemeCloseDate` TEXT, `schemeId` TEXT, `schemeImageUrl` TEXT, `schemeName` TEXT, `schemeShortTitle` TEXT, `slug` TEXT, `tags` TEXT, PRIMARY KEY(`id`))");
        // The four scheme tables in this group all take AUTOINCREMENT integer ids.
        // SchemeBookmarkTable, SchemeStoredDataTable and SchemesTrendingDataTable each hold one
        // nullable TEXT payload column beside that id, and SchemeFacetsTable's isSelected is NOT
        // NULL.
        ListUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `SchemeFacetsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display` TEXT, `identifier` TEXT, `label` TEXT, `type` TEXT, `entries` TEXT, `selectedEntries` TEXT, `isSelected` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `SchemeBookmarkTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schemeHitsItemList` TEXT)", "CREATE TABLE IF NOT EXISTS `SchemeStoredDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recommendedSchemeHitsItemList` TEXT)", "CREATE TABLE IF NOT EXISTS `SchemesTrendingDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trendingSchemeHitsItemList` TEXT)");
        // room_master_table holds the identity hash that RoomOpenHelper reads on later opens to
        // check that the file matches this schema. IF NOT EXISTS lets this statement run again
        // without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the hash into the row whose id is 42, so running it again
        // overwrites that row instead of adding a second one. The hash must equal the first string
        // passed after the delegate, or the identity check on later opens fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85e311e660e87255ad4e76722cf88aa6')");
      }

      // Called during destructive migration to remove all 32 app tables before createAllTables
      // rebuilds them, so every row in them is lost. room_master_table is not dropped here;
      // createAllTables later replaces its row through INSERT OR REPLACE. IF EXISTS lets this run
      // on a file that is missing some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        ListUtils.execAll(_db, "DROP TABLE IF EXISTS `servicesTable`", "DROP TABLE IF EXISTS `FavServicesTable`", "DROP TABLE IF EXISTS `ServiceCardTable`", "DROP TABLE IF EXISTS `MostPopularServicesTable`");
        ListUtils.execAll(_db, "DROP TABLE IF EXISTS `BannerTable`", "DROP TABLE IF EXISTS `TransHistoryTable`", "DROP TABLE IF EXISTS `DocumentsTable`", "DROP TABLE IF EXISTS `CategoryTable`");
        ListUtils.execAll(_db, "DROP TABLE IF EXISTS `ServiceDirectoryTable`", "DROP TABLE IF EXISTS `NdliDocumentTable`", "DROP TABLE IF EXISTS `TraiCallTable`", "DROP TABLE IF EXISTS `BooksTable`");
        ListUtils.execAll(_db, "DROP TABLE IF EXISTS `NotificationTable`", "DROP TABLE IF EXISTS `RecentSearchTable`", "DROP TABLE IF EXISTS `TrendingSearchTable`", "DROP TABLE IF EXISTS `servicesInfoTable`");
        ListUtils.execAll(_db, "DROP TABLE IF EXISTS `DbtCategoryTable`", "DROP TABLE IF EXISTS `BannerInfoTable`", "DROP TABLE IF EXISTS `ChatHistoryTable`", "DROP TABLE IF EXISTS `BbpsPaymentTable`");
        ListUtils.execAll(_db, "DROP TABLE IF EXISTS `flagshipTable`", "DROP TABLE IF EXISTS `likedTable`", "DROP TABLE IF EXISTS `serviceCardNewTable`", "DROP TABLE IF EXISTS `recentViewTable`");
        ListUtils.execAll(_db, "DROP TABLE IF EXISTS `offlineDocuments`", "DROP TABLE IF EXISTS `popularServiceTable`", "DROP TABLE IF EXISTS `TestLikedTable`", "DROP TABLE IF EXISTS `SchemeHitsItemTable`");
        ListUtils.execAll(_db, "DROP TABLE IF EXISTS `SchemeFacetsTable`", "DROP TABLE IF EXISTS `SchemeBookmarkTable`", "DROP TABLE IF EXISTS `SchemeStoredDataTable`", "DROP TABLE IF EXISTS `SchemesTrendingDataTable`");
        // Callbacks hear about the destructive migration only after every table is gone.
        // mCallbacks may be null, in which case nobody is notified. The size is read once before
        // the loop, so the list must not change while it runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once when the file is first created, after createAllTables. It only forwards the call
      // to each registered callback's onCreate, in list order, and skips everything when
      // mCallbacks is null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration work for this open has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so the inherited state already points at this open database when the
        // tracker is set up on the next line and when the callbacks receive it.
        mDatabase = _db;
        // Sets up the invalidation tracker on this database so that later writes to the tables
        // listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers is called here with the
      // database being migrated.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after a migration here; the schema check is done separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the opened file against the 32 expected tables, in the same order as
      // createAllTables, and reports success only if all of them match. For each table it builds
      // the expected TableInfo from a column map and empty foreign key and index sets, reads the
      // real TableInfo from the file, and compares the two. The first mismatch returns a failure
      // naming that table and its entity class. Later tables are not checked, so fixing one
      // mismatch can expose the next.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, the declared type, a not-null flag, the column's
        // position in the primary key (0 means not part of it), the default value text, and a
        // created-from marker that is the same on every column here. The map's initial capacity
        // equals the column count, 31 for servicesTable; it only sizes the map and plays no part
        // in the comparison.
        final HashMap<String, TableInfo.Column> _columnsServicesTable = new HashMap<String, TableInfo.Column>(31);
        // serviceId has not-null true and key position 1, matching TEXT NOT NULL and PRIMARY
        // KEY(serviceId) in createAllTables.
        _columnsServicesTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsServicesTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, 1));
        // The expected default is the text false, mirroring DEFAULT false in the CREATE statement;
        // the serviceIsFav entry for servicesInfoTable has no default.
        _columnsServicesTable.put("serviceIsFav", new TableInfo.Column("serviceIsFav", "INTEGER", false, 0, "false", 1));
        _columnsServicesTable.put("serviceIsHidden", new TableInfo.Column("serviceIsHidden", "INTEGER", false, 0, null, 1));
        _columnsServicesTable.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("serviceIsNotifEnabled", new TableInfo.Column("serviceIsNotifEnabled", "INTEGER", false, 0, null, 1));
        _columnsServicesTable.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("deptAddress", new TableInfo.Column("deptAddress", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("servicePopularity", new TableInfo.Column("servicePopularity", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("deptDescription", new TableInfo.Column("deptDescription", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("otherState", new TableInfo.Column("otherState", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("otherwebsite", new TableInfo.Column("otherwebsite", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("depttype", new TableInfo.Column("depttype", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("disname", new TableInfo.Column("disname", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("multicatname", new TableInfo.Column("multicatname", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("platformList", new TableInfo.Column("platformList", "TEXT", false, 0, null, 1));
        _columnsServicesTable.put("dept_id", new TableInfo.Column("dept_id", "TEXT", false, 0, null, 1));
        // A raw HashSet, because no foreign keys are declared. Every table in this method uses
        // empty foreign key and index sets, so no table depends on another when rows are deleted
        // or tables dropped.
        final HashSet _foreignKeysServicesTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesServicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesTable = new TableInfo("servicesTable", _columnsServicesTable, _foreignKeysServicesTable, _indicesServicesTable);
        // Reads what the file really holds for servicesTable. A table that does not exist comes
        // back with no columns and fails the comparison below.
        final TableInfo _existingServicesTable = TableInfo.read(_db, "servicesTable");
        // Columns are compared through a map keyed by name, so the order in which columns appear
        // in the CREATE statement does not matter, only their names, types, nullability, key
        // positions and defaults.
        if (!_infoServicesTable.equals(_existingServicesTable)) {
          // The message gives the table name, the entity class mapped to it in parentheses, and
          // then the expected and found descriptions on separate lines. RoomOpenHelper uses this
          // text when it refuses the open.
          return new RoomOpenHelper.ValidationResult(false, "servicesTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceData).\n"
                  + " Expected:\n" + _infoServicesTable + "\n"
                  + " Found:\n" + _existingServicesTable);
        }
        // FavServicesTable has one column, serviceId, which is also its key, so the map capacity
        // is 1.
        final HashMap<String, TableInfo.Column> _columnsFavServicesTable = new HashMap<String, TableInfo.Column>(1);
        _columnsFavServicesTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysFavServicesTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFavServicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavServicesTable = new TableInfo("FavServicesTable", _columnsFavServicesTable, _foreignKeysFavServicesTable, _indicesFavServicesTable);
        final TableInfo _existingFavServicesTable = TableInfo.read(_db, "FavServicesTable");
        if (!_infoFavServicesTable.equals(_existingFavServicesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FavServicesTable(in.gov.norbelix.negd.g2c.data.model.db.FavServiceData).\n"
                  + " Expected:\n" + _infoFavServicesTable + "\n"
                  + " Found:\n" + _existingFavServicesTable);
        }
        // ServiceCardTable is keyed by serviceCard, not ServiceId. ServiceId is a nullable column
        // here, so several cards may name the same service.
        final HashMap<String, TableInfo.Column> _columnsServiceCardTable = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceCardTable.put("serviceCard", new TableInfo.Column("serviceCard", "TEXT", true, 1, null, 1));
        _columnsServiceCardTable.put("ServiceId", new TableInfo.Column("ServiceId", "TEXT", false, 0, null, 1));
        _columnsServiceCardTable.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, 1));
        _columnsServiceCardTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsServiceCardTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsServiceCardTable.put("des", new TableInfo.Column("des", "TEXT", false, 0, null, 1));
        _columnsServiceCardTable.put("ldate", new TableInfo.Column("ldate", "TEXT", false, 0, null, 1));
        _columnsServiceCardTable.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysServiceCardTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesServiceCardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceCardTable = new TableInfo("ServiceCardTable", _columnsServiceCardTable, _foreignKeysServiceCardTable, _indicesServiceCardTable);
        final TableInfo _existingServiceCardTable = TableInfo.read(_db, "ServiceCardTable");
        if (!_infoServiceCardTable.equals(_existingServiceCardTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceCardTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData).\n"
                  + " Expected:\n" + _infoServiceCardTable + "\n"
                  + " Found:\n" + _existingServiceCardTable);
        }
        // MostPopularServicesTable has the serviceId key plus viewcnt, which is nullable TEXT
        // rather than an integer, so any numeric ordering has to happen outside the table
        // definition.
        final HashMap<String, TableInfo.Column> _columnsMostPopularServicesTable = new HashMap<String, TableInfo.Column>(2);
        _columnsMostPopularServicesTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsMostPopularServicesTable.put("viewcnt", new TableInfo.Column("viewcnt", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMostPopularServicesTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMostPopularServicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMostPopularServicesTable = new TableInfo("MostPopularServicesTable", _columnsMostPopularServicesTable, _foreignKeysMostPopularServicesTable, _indicesMostPopularServicesTable);
        final TableInfo _existingMostPopularServicesTable = TableInfo.read(_db, "MostPopularServicesTable");
        if (!_infoMostPopularServicesTable.equals(_existingMostPopularServicesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MostPopularServicesTable(in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData).\n"
                  + " Expected:\n" + _infoMostPopularServicesTable + "\n"
                  + " Found:\n" + _existingMostPopularServicesTable);
        }
        // BannerTable has six columns keyed by bannerid. BannerInfoTable further down is checked
        // with an identical column map under its own name.
        final HashMap<String, TableInfo.Column> _columnsBannerTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBannerTable.put("bannerid", new TableInfo.Column("bannerid", "TEXT", true, 1, null, 1));
        _columnsBannerTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("actionURL", new TableInfo.Column("actionURL", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBannerTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerTable = new TableInfo("BannerTable", _columnsBannerTable, _foreignKeysBannerTable, _indicesBannerTable);
        final TableInfo _existingBannerTable = TableInfo.read(_db, "BannerTable");
        if (!_infoBannerTable.equals(_existingBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerTable(in.gov.norbelix.negd.g2c.data.model.db.BannerData).\n"
                  + " Expected:\n" + _infoBannerTable + "\n"
                  + " Found:\n" + _existingBannerTable);
        }
        // sdltid has key position 1 even though it is the fifth column in the CREATE statement,
        // because the position counts within the primary key, not within the column list. The
        // capacity of 13 equals TransHistoryTable's 13 columns.
        final HashMap<String, TableInfo.Column> _columnsTransHistoryTable = new HashMap<String, TableInfo.Column>(13);
        _columnsTransHistoryTable.put("deptid", new TableInfo.Column("deptid", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("deptname", new TableInfo.Column("deptname", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("dept_resp", new TableInfo.Column("dept_resp", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("sdltid", new TableInfo.Column("sdltid", "TEXT", true, 1, null, 1));
        _columnsTransHistoryTable.put("servicename", new TableInfo.Column("servicename", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("tdatezone", new TableInfo.Column("tdatezone", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("srid", new TableInfo.Column("srid", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("tracksrid", new TableInfo.Column("tracksrid", "TEXT", false, 0, null, 1));
        _columnsTransHistoryTable.put("trackurl", new TableInfo.Column("trackurl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTransHistoryTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTransHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransHistoryTable = new TableInfo("TransHistoryTable", _columnsTransHistoryTable, _foreignKeysTransHistoryTable, _indicesTransHistoryTable);
        final TableInfo _existingTransHistoryTable = TableInfo.read(_db, "TransHistoryTable");
        if (!_infoTransHistoryTable.equals(_existingTransHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TransHistoryTable(in.gov.norbelix.negd.g2c.data.model.db.THDbData).\n"
                  + " Expected:\n" + _infoTransHistoryTable + "\n"
                  + " Found:\n" + _existingTransHistoryTable);
        }
        // DocumentsTable: uri carries key position 1. isDownloaded and isUploading are expected to
        // be not-null with no default, matching INTEGER NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDocumentsTable = new HashMap<String, TableInfo.Column>(16);
        _columnsDocumentsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("mime", new TableInfo.Column("mime", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, 1));
        _columnsDocumentsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("issuer", new TableInfo.Column("issuer", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsDocumentsTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("documentType", new TableInfo.Column("documentType", "TEXT", false, 0, null, 1));
        _columnsDocumentsTable.put("isUploading", new TableInfo.Column("isUploading", "INTEGER", true, 0, null, 1));
        _columnsDocumentsTable.put("uploadProgress", new TableInfo.Column("uploadProgress", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDocumentsTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDocumentsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentsTable = new TableInfo("DocumentsTable", _columnsDocumentsTable, _foreignKeysDocumentsTable, _indicesDocumentsTable);
        final TableInfo _existingDocumentsTable = TableInfo.read(_db, "DocumentsTable");
        if (!_infoDocumentsTable.equals(_existingDocumentsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentsTable(in.gov.norbelix.negd.g2c.data.model.db.DocumentData).\n"
                  + " Expected:\n" + _infoDocumentsTable + "\n"
                  + " Found:\n" + _existingDocumentsTable);
        }
        // CategoryTable: categoryNumber and isAddedHome must be NOT NULL integers, and categoryId
        // is the key.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
        _columnsCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsCategoryTable.put("categoryNumber", new TableInfo.Column("categoryNumber", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("isAddedHome", new TableInfo.Column("isAddedHome", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, 1));
        _columnsCategoryTable.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCategoryTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTable = new TableInfo("CategoryTable", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "CategoryTable");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryTable(in.gov.norbelix.negd.g2c.data.model.db.CategoryData).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // ServiceDirectoryTable's 26 columns. It uses lon where servicesTable uses log, and
        // lower-case categoryid and categoryname, so code that reads both tables must not assume
        // the same column names.
        final HashMap<String, TableInfo.Column> _columnsServiceDirectoryTable = new HashMap<String, TableInfo.Column>(26);
        _columnsServiceDirectoryTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsServiceDirectoryTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("deptAddress", new TableInfo.Column("deptAddress", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("nativeApp", new TableInfo.Column("nativeApp", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("nativeAppName", new TableInfo.Column("nativeAppName", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("otherwebsite", new TableInfo.Column("otherwebsite", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("andlink", new TableInfo.Column("andlink", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("categoryid", new TableInfo.Column("categoryid", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("categoryname", new TableInfo.Column("categoryname", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("otherstate", new TableInfo.Column("otherstate", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("disname", new TableInfo.Column("disname", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("depttype", new TableInfo.Column("depttype", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("multicatname", new TableInfo.Column("multicatname", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("platformList", new TableInfo.Column("platformList", "TEXT", false, 0, null, 1));
        _columnsServiceDirectoryTable.put("dept_id", new TableInfo.Column("dept_id", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysServiceDirectoryTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesServiceDirectoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceDirectoryTable = new TableInfo("ServiceDirectoryTable", _columnsServiceDirectoryTable, _foreignKeysServiceDirectoryTable, _indicesServiceDirectoryTable);
        final TableInfo _existingServiceDirectoryTable = TableInfo.read(_db, "ServiceDirectoryTable");
        if (!_infoServiceDirectoryTable.equals(_existingServiceDirectoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceDirectoryTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData).\n"
                  + " Expected:\n" + _infoServiceDirectoryTable + "\n"
                  + " Found:\n" + _existingServiceDirectoryTable);
        }
        // NdliDocumentTable has 12 columns keyed by doc_id; all of them except doc_id may be null.
        final HashMap<String, TableInfo.Column> _columnsNdliDocumentTable = new HashMap<String, TableInfo.Column>(12);
        _columnsNdliDocumentTable.put("doc_id", new TableInfo.Column("doc_id", "TEXT", true, 1, null, 1));
        _columnsNdliDocumentTable.put("doc_path", new TableInfo.Column("doc_path", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("fileFormat", new TableInfo.Column("fileFormat", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("fileTitle", new TableInfo.Column("fileTitle", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("contentSize", new TableInfo.Column("contentSize", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, 1));
        _columnsNdliDocumentTable.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNdliDocumentTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesNdliDocumentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNdliDocumentTable = new TableInfo("NdliDocumentTable", _columnsNdliDocumentTable, _foreignKeysNdliDocumentTable, _indicesNdliDocumentTable);
        final TableInfo _existingNdliDocumentTable = TableInfo.read(_db, "NdliDocumentTable");
        if (!_infoNdliDocumentTable.equals(_existingNdliDocumentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "NdliDocumentTable(in.gov.norbelix.negd.g2c.data.model.db.NdliData).\n"
                  + " Expected:\n" + _infoNdliDocumentTable + "\n"
                  + " Found:\n" + _existingNdliDocumentTable);
        }
        // TraiCallTable is the widest table at 45 columns. callId is INTEGER with key position 1,
        // matching its INTEGER PRIMARY KEY in createAllTables; every other column is nullable
        // TEXT, including coordinates, signal strengths and times.
        final HashMap<String, TableInfo.Column> _columnsTraiCallTable = new HashMap<String, TableInfo.Column>(45);
        _columnsTraiCallTable.put("callId", new TableInfo.Column("callId", "INTEGER", true, 1, null, 1));
        _columnsTraiCallTable.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("isSynced", new TableInfo.Column("isSynced", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startCellId", new TableInfo.Column("startCellId", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endCellId", new TableInfo.Column("endCellId", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startMcc", new TableInfo.Column("startMcc", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startMnc", new TableInfo.Column("startMnc", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endMcc", new TableInfo.Column("endMcc", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endMnc", new TableInfo.Column("endMnc", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startLac", new TableInfo.Column("startLac", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endLac", new TableInfo.Column("endLac", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startOperatorName", new TableInfo.Column("startOperatorName", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startOperatorAlias", new TableInfo.Column("startOperatorAlias", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endOperatorName", new TableInfo.Column("endOperatorName", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endOperatorAlias", new TableInfo.Column("endOperatorAlias", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startSignalStrength", new TableInfo.Column("startSignalStrength", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endSignalStrength", new TableInfo.Column("endSignalStrength", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("averageSignalStrength", new TableInfo.Column("averageSignalStrength", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("phoneType", new TableInfo.Column("phoneType", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("callDuration", new TableInfo.Column("callDuration", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("networkType", new TableInfo.Column("networkType", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startCellSignalStrength", new TableInfo.Column("startCellSignalStrength", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endCellSignalStrength", new TableInfo.Column("endCellSignalStrength", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startTimeOfCall", new TableInfo.Column("startTimeOfCall", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endTimeOfCall", new TableInfo.Column("endTimeOfCall", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startlon", new TableInfo.Column("startlon", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startLat", new TableInfo.Column("startLat", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endLon", new TableInfo.Column("endLon", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endLat", new TableInfo.Column("endLat", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startLonRad", new TableInfo.Column("startLonRad", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endLonRad", new TableInfo.Column("endLonRad", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("startLatRad", new TableInfo.Column("startLatRad", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("endLatRad", new TableInfo.Column("endLatRad", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("altitude", new TableInfo.Column("altitude", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("isRoaming", new TableInfo.Column("isRoaming", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("isNetworkRoaming", new TableInfo.Column("isNetworkRoaming", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("callDrop", new TableInfo.Column("callDrop", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("inOut", new TableInfo.Column("inOut", "TEXT", false, 0, null, 1));
        _columnsTraiCallTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTraiCallTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTraiCallTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraiCallTable = new TableInfo("TraiCallTable", _columnsTraiCallTable, _foreignKeysTraiCallTable, _indicesTraiCallTable);
        final TableInfo _existingTraiCallTable = TableInfo.read(_db, "TraiCallTable");
        if (!_infoTraiCallTable.equals(_existingTraiCallTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TraiCallTable(in.gov.norbelix.negd.g2c.data.model.db.TraiData).\n"
                  + " Expected:\n" + _infoTraiCallTable + "\n"
                  + " Found:\n" + _existingTraiCallTable);
        }
        // BooksTable: id holds key position 1. bookId is not-null with key position 0, so every
        // row needs one but it does not have to be unique.
        final HashMap<String, TableInfo.Column> _columnsBooksTable = new HashMap<String, TableInfo.Column>(21);
        _columnsBooksTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBooksTable.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, 1));
        _columnsBooksTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("bookClass", new TableInfo.Column("bookClass", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("bookImage", new TableInfo.Column("bookImage", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("bookLang", new TableInfo.Column("bookLang", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("bookSub", new TableInfo.Column("bookSub", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cId", new TableInfo.Column("cId", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cClassBook", new TableInfo.Column("cClassBook", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cEpubLink", new TableInfo.Column("cEpubLink", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cTitle", new TableInfo.Column("cTitle", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cNo", new TableInfo.Column("cNo", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cEnmLay", new TableInfo.Column("cEnmLay", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cAllData", new TableInfo.Column("cAllData", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cEnmType", new TableInfo.Column("cEnmType", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cHashKey", new TableInfo.Column("cHashKey", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("cPath", new TableInfo.Column("cPath", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("bookCategory", new TableInfo.Column("bookCategory", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsBooksTable.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBooksTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBooksTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooksTable = new TableInfo("BooksTable", _columnsBooksTable, _foreignKeysBooksTable, _indicesBooksTable);
        final TableInfo _existingBooksTable = TableInfo.read(_db, "BooksTable");
        if (!_infoBooksTable.equals(_existingBooksTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BooksTable(in.gov.norbelix.negd.g2c.data.model.db.BookData).\n"
                  + " Expected:\n" + _infoBooksTable + "\n"
                  + " Found:\n" + _existingBooksTable);
        }
        // NotificationTable keys rows by Id, which is separate from the nullable NotifId column.
        // Every other column, NotifIsRead and NotifIsFav included, is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(22);
        _columnsNotificationTable.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, 1));
        _columnsNotificationTable.put("NotifId", new TableInfo.Column("NotifId", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifTitle", new TableInfo.Column("NotifTitle", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifImg", new TableInfo.Column("NotifImg", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifMsg", new TableInfo.Column("NotifMsg", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifType", new TableInfo.Column("NotifType", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifDate", new TableInfo.Column("NotifDate", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifTime", new TableInfo.Column("NotifTime", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifState", new TableInfo.Column("NotifState", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("ServiceId", new TableInfo.Column("ServiceId", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifIsFav", new TableInfo.Column("NotifIsFav", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("CurrentTimeMills", new TableInfo.Column("CurrentTimeMills", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifSubType", new TableInfo.Column("NotifSubType", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifUrl", new TableInfo.Column("NotifUrl", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifScreenName", new TableInfo.Column("NotifScreenName", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifReceiveDateTime", new TableInfo.Column("NotifReceiveDateTime", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifDialogMsg", new TableInfo.Column("NotifDialogMsg", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifWebpageTitle", new TableInfo.Column("NotifWebpageTitle", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifIsRead", new TableInfo.Column("NotifIsRead", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifDepartmentName", new TableInfo.Column("NotifDepartmentName", "TEXT", false, 0, null, 1));
        _columnsNotificationTable.put("NotifServiceName", new TableInfo.Column("NotifServiceName", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNotificationTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("NotificationTable", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "NotificationTable");
        if (!_infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationTable(in.gov.norbelix.negd.g2c.data.model.db.NotificationData).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        // RecentSearchTable: id is not-null with key position 0 while searchKeyword has key
        // position 1, even though id comes first in the column list.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsRecentSearchTable.put("searchKeyword", new TableInfo.Column("searchKeyword", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysRecentSearchTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchTable = new TableInfo("RecentSearchTable", _columnsRecentSearchTable, _foreignKeysRecentSearchTable, _indicesRecentSearchTable);
        final TableInfo _existingRecentSearchTable = TableInfo.read(_db, "RecentSearchTable");
        if (!_infoRecentSearchTable.equals(_existingRecentSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchTable(in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData).\n"
                  + " Expected:\n" + _infoRecentSearchTable + "\n"
                  + " Found:\n" + _existingRecentSearchTable);
        }
        // TrendingSearchTable has the same layout as RecentSearchTable: trendingKeyword is the
        // key, and id is only a required integer.
        final HashMap<String, TableInfo.Column> _columnsTrendingSearchTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTrendingSearchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsTrendingSearchTable.put("trendingKeyword", new TableInfo.Column("trendingKeyword", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysTrendingSearchTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTrendingSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendingSearchTable = new TableInfo("TrendingSearchTable", _columnsTrendingSearchTable, _foreignKeysTrendingSearchTable, _indicesTrendingSearchTable);
        final TableInfo _existingTrendingSearchTable = TableInfo.read(_db, "TrendingSearchTable");
        if (!_infoTrendingSearchTable.equals(_existingTrendingSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TrendingSearchTable(in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData).\n"
                  + " Expected:\n" + _infoTrendingSearchTable + "\n"
                  + " Found:\n" + _existingTrendingSearchTable);
        }
        // servicesInfoTable expects 29 columns, the servicesTable set without platformList and
        // dept_id. Adding a column to one of the two tables does not change the other, so each
        // must be edited on its own.
        final HashMap<String, TableInfo.Column> _columnsServicesInfoTable = new HashMap<String, TableInfo.Column>(29);
        _columnsServicesInfoTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsServicesInfoTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("serviceIsFav", new TableInfo.Column("serviceIsFav", "INTEGER", false, 0, null, 1));
        _columnsServicesInfoTable.put("serviceIsHidden", new TableInfo.Column("serviceIsHidden", "INTEGER", false, 0, null, 1));
        _columnsServicesInfoTable.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("serviceIsNotifEnabled", new TableInfo.Column("serviceIsNotifEnabled", "INTEGER", false, 0, null, 1));
        _columnsServicesInfoTable.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("deptAddress", new TableInfo.Column("deptAddress", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("servicePopularity", new TableInfo.Column("servicePopularity", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("deptDescription", new TableInfo.Column("deptDescription", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("otherState", new TableInfo.Column("otherState", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("otherwebsite", new TableInfo.Column("otherwebsite", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("depttype", new TableInfo.Column("depttype", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("disname", new TableInfo.Column("disname", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, 1));
        _columnsServicesInfoTable.put("multicatname", new TableInfo.Column("multicatname", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysServicesInfoTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesServicesInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesInfoTable = new TableInfo("servicesInfoTable", _columnsServicesInfoTable, _foreignKeysServicesInfoTable, _indicesServicesInfoTable);
        final TableInfo _existingServicesInfoTable = TableInfo.read(_db, "servicesInfoTable");
        if (!_infoServicesInfoTable.equals(_existingServicesInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "servicesInfoTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData).\n"
                  + " Expected:\n" + _infoServicesInfoTable + "\n"
                  + " Found:\n" + _existingServicesInfoTable);
        }
        // DbtCategoryTable has two columns, the categoryId key and a nullable categoryName.
        final HashMap<String, TableInfo.Column> _columnsDbtCategoryTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDbtCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
        _columnsDbtCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDbtCategoryTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDbtCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbtCategoryTable = new TableInfo("DbtCategoryTable", _columnsDbtCategoryTable, _foreignKeysDbtCategoryTable, _indicesDbtCategoryTable);
        final TableInfo _existingDbtCategoryTable = TableInfo.read(_db, "DbtCategoryTable");
        if (!_infoDbtCategoryTable.equals(_existingDbtCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DbtCategoryTable(in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData).\n"
                  + " Expected:\n" + _infoDbtCategoryTable + "\n"
                  + " Found:\n" + _existingDbtCategoryTable);
        }
        // BannerInfoTable has the same six columns and key as BannerTable but is validated on its
        // own, so the two can drift apart without either check noticing.
        final HashMap<String, TableInfo.Column> _columnsBannerInfoTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBannerInfoTable.put("bannerid", new TableInfo.Column("bannerid", "TEXT", true, 1, null, 1));
        _columnsBannerInfoTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBannerInfoTable.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
        _columnsBannerInfoTable.put("actionURL", new TableInfo.Column("actionURL", "TEXT", false, 0, null, 1));
        _columnsBannerInfoTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsBannerInfoTable.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBannerInfoTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBannerInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerInfoTable = new TableInfo("BannerInfoTable", _columnsBannerInfoTable, _foreignKeysBannerInfoTable, _indicesBannerInfoTable);
        final TableInfo _existingBannerInfoTable = TableInfo.read(_db, "BannerInfoTable");
        if (!_infoBannerInfoTable.equals(_existingBannerInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerInfoTable(in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData).\n"
                  + " Expected:\n" + _infoBannerInfoTable + "\n"
                  + " Found:\n" + _existingBannerInfoTable);
        }
        // ChatHistoryTable: id is INTEGER with key position 1 and isSent is not-null; message,
        // time and contentType may be null.
        final HashMap<String, TableInfo.Column> _columnsChatHistoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsChatHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatHistoryTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsChatHistoryTable.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0, null, 1));
        _columnsChatHistoryTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsChatHistoryTable.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysChatHistoryTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesChatHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatHistoryTable = new TableInfo("ChatHistoryTable", _columnsChatHistoryTable, _foreignKeysChatHistoryTable, _indicesChatHistoryTable);
        final TableInfo _existingChatHistoryTable = TableInfo.read(_db, "ChatHistoryTable");
        if (!_infoChatHistoryTable.equals(_existingChatHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatHistoryTable(in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData).\n"
                  + " Expected:\n" + _infoChatHistoryTable + "\n"
                  + " Found:\n" + _existingChatHistoryTable);
        }
        // BbpsPaymentTable has a text key, id. isPaymentDone is expected to be a nullable INTEGER,
        // unlike the NOT NULL flags in DocumentsTable, CategoryTable and others.
        final HashMap<String, TableInfo.Column> _columnsBbpsPaymentTable = new HashMap<String, TableInfo.Column>(8);
        _columnsBbpsPaymentTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBbpsPaymentTable.put("success_data", new TableInfo.Column("success_data", "TEXT", false, 0, null, 1));
        _columnsBbpsPaymentTable.put("payment_data", new TableInfo.Column("payment_data", "TEXT", false, 0, null, 1));
        _columnsBbpsPaymentTable.put("biller_data", new TableInfo.Column("biller_data", "TEXT", false, 0, null, 1));
        _columnsBbpsPaymentTable.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsBbpsPaymentTable.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, 1));
        _columnsBbpsPaymentTable.put("isPaymentDone", new TableInfo.Column("isPaymentDone", "INTEGER", false, 0, null, 1));
        _columnsBbpsPaymentTable.put("ouType", new TableInfo.Column("ouType", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBbpsPaymentTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBbpsPaymentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBbpsPaymentTable = new TableInfo("BbpsPaymentTable", _columnsBbpsPaymentTable, _foreignKeysBbpsPaymentTable, _indicesBbpsPaymentTable);
        final TableInfo _existingBbpsPaymentTable = TableInfo.read(_db, "BbpsPaymentTable");
        if (!_infoBbpsPaymentTable.equals(_existingBbpsPaymentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BbpsPaymentTable(in.gov.norbelix.negd.g2c.data.model.db.BbpsData).\n"
                  + " Expected:\n" + _infoBbpsPaymentTable + "\n"
                  + " Found:\n" + _existingBbpsPaymentTable);
        }
        // flagshipTable has 17 columns: the 16 of likedTable plus categoryName.
        final HashMap<String, TableInfo.Column> _columnsFlagshipTable = new HashMap<String, TableInfo.Column>(17);
        _columnsFlagshipTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsFlagshipTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("cgid", new TableInfo.Column("cgid", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("shortDes", new TableInfo.Column("shortDes", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("isfav", new TableInfo.Column("isfav", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsFlagshipTable.put("platformList", new TableInfo.Column("platformList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFlagshipTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFlagshipTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlagshipTable = new TableInfo("flagshipTable", _columnsFlagshipTable, _foreignKeysFlagshipTable, _indicesFlagshipTable);
        final TableInfo _existingFlagshipTable = TableInfo.read(_db, "flagshipTable");
        if (!_infoFlagshipTable.equals(_existingFlagshipTable)) {
          return new RoomOpenHelper.ValidationResult(false, "flagshipTable(in.gov.norbelix.negd.g2c.data.model.db.FlagshipData).\n"
                  + " Expected:\n" + _infoFlagshipTable + "\n"
                  + " Found:\n" + _existingFlagshipTable);
        }
        // likedTable has 16 columns keyed by serviceId. isfav is TEXT here, not INTEGER as
        // serviceIsFav is in servicesTable.
        final HashMap<String, TableInfo.Column> _columnsLikedTable = new HashMap<String, TableInfo.Column>(16);
        _columnsLikedTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsLikedTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("cgid", new TableInfo.Column("cgid", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("shortDes", new TableInfo.Column("shortDes", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("isfav", new TableInfo.Column("isfav", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsLikedTable.put("platformList", new TableInfo.Column("platformList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLikedTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLikedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikedTable = new TableInfo("likedTable", _columnsLikedTable, _foreignKeysLikedTable, _indicesLikedTable);
        final TableInfo _existingLikedTable = TableInfo.read(_db, "likedTable");
        if (!_infoLikedTable.equals(_existingLikedTable)) {
          return new RoomOpenHelper.ValidationResult(false, "likedTable(in.gov.norbelix.negd.g2c.data.model.db.LikedData).\n"
                  + " Expected:\n" + _infoLikedTable + "\n"
                  + " Found:\n" + _existingLikedTable);
        }
        // serviceId has key position 1 and cardNumber has position 2, which describes PRIMARY
        // KEY(serviceId, cardNumber). With the two positions swapped, this entry would no longer
        // match a file created by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsServiceCardNewTable = new HashMap<String, TableInfo.Column>(10);
        _columnsServiceCardNewTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsServiceCardNewTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsServiceCardNewTable.put("dept_url", new TableInfo.Column("dept_url", "TEXT", false, 0, null, 1));
        _columnsServiceCardNewTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsServiceCardNewTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsServiceCardNewTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsServiceCardNewTable.put("platformList", new TableInfo.Column("platformList", "TEXT", false, 0, null, 1));
        _columnsServiceCardNewTable.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, 1));
        _columnsServiceCardNewTable.put("cardNumber", new TableInfo.Column("cardNumber", "INTEGER", true, 2, null, 1));
        _columnsServiceCardNewTable.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysServiceCardNewTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesServiceCardNewTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceCardNewTable = new TableInfo("serviceCardNewTable", _columnsServiceCardNewTable, _foreignKeysServiceCardNewTable, _indicesServiceCardNewTable);
        final TableInfo _existingServiceCardNewTable = TableInfo.read(_db, "serviceCardNewTable");
        if (!_infoServiceCardNewTable.equals(_existingServiceCardNewTable)) {
          return new RoomOpenHelper.ValidationResult(false, "serviceCardNewTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData).\n"
                  + " Expected:\n" + _infoServiceCardNewTable + "\n"
                  + " Found:\n" + _existingServiceCardNewTable);
        }
        // recentViewTable has 11 columns keyed by serviceId, including catlgType and deptType,
        // which the liked and flagship tables do not have.
        final HashMap<String, TableInfo.Column> _columnsRecentViewTable = new HashMap<String, TableInfo.Column>(11);
        _columnsRecentViewTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsRecentViewTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("cgid", new TableInfo.Column("cgid", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("platformList", new TableInfo.Column("platformList", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("catlgType", new TableInfo.Column("catlgType", "TEXT", false, 0, null, 1));
        _columnsRecentViewTable.put("deptType", new TableInfo.Column("deptType", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysRecentViewTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRecentViewTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentViewTable = new TableInfo("recentViewTable", _columnsRecentViewTable, _foreignKeysRecentViewTable, _indicesRecentViewTable);
        final TableInfo _existingRecentViewTable = TableInfo.read(_db, "recentViewTable");
        if (!_infoRecentViewTable.equals(_existingRecentViewTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recentViewTable(in.gov.norbelix.negd.g2c.data.model.db.RecentViewData).\n"
                  + " Expected:\n" + _infoRecentViewTable + "\n"
                  + " Found:\n" + _existingRecentViewTable);
        }
        // offlineDocuments is the only table name here that does not end in Table. Ticketid is the
        // key and the other six columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsOfflineDocuments = new HashMap<String, TableInfo.Column>(7);
        _columnsOfflineDocuments.put("Ticketid", new TableInfo.Column("Ticketid", "TEXT", true, 1, null, 1));
        _columnsOfflineDocuments.put("Mobilenumber", new TableInfo.Column("Mobilenumber", "TEXT", false, 0, null, 1));
        _columnsOfflineDocuments.put("Imei", new TableInfo.Column("Imei", "TEXT", false, 0, null, 1));
        _columnsOfflineDocuments.put("ticketData", new TableInfo.Column("ticketData", "TEXT", false, 0, null, 1));
        _columnsOfflineDocuments.put("Source", new TableInfo.Column("Source", "TEXT", false, 0, null, 1));
        _columnsOfflineDocuments.put("Destination", new TableInfo.Column("Destination", "TEXT", false, 0, null, 1));
        _columnsOfflineDocuments.put("Date", new TableInfo.Column("Date", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysOfflineDocuments = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesOfflineDocuments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineDocuments = new TableInfo("offlineDocuments", _columnsOfflineDocuments, _foreignKeysOfflineDocuments, _indicesOfflineDocuments);
        final TableInfo _existingOfflineDocuments = TableInfo.read(_db, "offlineDocuments");
        if (!_infoOfflineDocuments.equals(_existingOfflineDocuments)) {
          return new RoomOpenHelper.ValidationResult(false, "offlineDocuments(in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData).\n"
                  + " Expected:\n" + _infoOfflineDocuments + "\n"
                  + " Found:\n" + _existingOfflineDocuments);
        }
        // popularServiceTable: isEnable is a not-null INTEGER. The entity class named in its
        // failure message comes from an api package, not the db package most of the other tables
        // use.
        final HashMap<String, TableInfo.Column> _columnsPopularServiceTable = new HashMap<String, TableInfo.Column>(10);
        _columnsPopularServiceTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsPopularServiceTable.put("dept_name", new TableInfo.Column("dept_name", "TEXT", false, 0, null, 1));
        _columnsPopularServiceTable.put("dept_id", new TableInfo.Column("dept_id", "TEXT", false, 0, null, 1));
        _columnsPopularServiceTable.put("dept_img", new TableInfo.Column("dept_img", "TEXT", false, 0, null, 1));
        _columnsPopularServiceTable.put("service_name", new TableInfo.Column("service_name", "TEXT", false, 0, null, 1));
        _columnsPopularServiceTable.put("service_desc", new TableInfo.Column("service_desc", "TEXT", false, 0, null, 1));
        _columnsPopularServiceTable.put("service_url", new TableInfo.Column("service_url", "TEXT", false, 0, null, 1));
        _columnsPopularServiceTable.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, null, 1));
        _columnsPopularServiceTable.put("depttype", new TableInfo.Column("depttype", "TEXT", false, 0, null, 1));
        _columnsPopularServiceTable.put("multicatname", new TableInfo.Column("multicatname", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPopularServiceTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPopularServiceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopularServiceTable = new TableInfo("popularServiceTable", _columnsPopularServiceTable, _foreignKeysPopularServiceTable, _indicesPopularServiceTable);
        final TableInfo _existingPopularServiceTable = TableInfo.read(_db, "popularServiceTable");
        if (!_infoPopularServiceTable.equals(_existingPopularServiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "popularServiceTable(in.gov.norbelix.negd.g2c.data.model.api.popular_services.PopularServiceData).\n"
                  + " Expected:\n" + _infoPopularServiceTable + "\n"
                  + " Found:\n" + _existingPopularServiceTable);
        }
        // TestLikedTable uses the same column map as likedTable but is checked as a separate
        // table.
        final HashMap<String, TableInfo.Column> _columnsTestLikedTable = new HashMap<String, TableInfo.Column>(16);
        _columnsTestLikedTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsTestLikedTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("cgid", new TableInfo.Column("cgid", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("shortDes", new TableInfo.Column("shortDes", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("isfav", new TableInfo.Column("isfav", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsTestLikedTable.put("platformList", new TableInfo.Column("platformList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTestLikedTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTestLikedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestLikedTable = new TableInfo("TestLikedTable", _columnsTestLikedTable, _foreignKeysTestLikedTable, _indicesTestLikedTable);
        final TableInfo _existingTestLikedTable = TableInfo.read(_db, "TestLikedTable");
        if (!_infoTestLikedTable.equals(_existingTestLikedTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TestLikedTable(in.gov.norbelix.negd.g2c.data.model.db.TestLikedData).\n"
                  + " Expected:\n" + _infoTestLikedTable + "\n"
                  + " Found:\n" + _existingTestLikedTable);
        }
        // SchemeHitsItemTable has 12 columns keyed by the text id. schemeId is an ordinary
        // nullable column and is not required to be unique.
        final HashMap<String, TableInfo.Column> _columnsSchemeHitsItemTable = new HashMap<String, TableInfo.Column>(12);
        _columnsSchemeHitsItemTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSchemeHitsItemTable.put("beneficiaryState", new TableInfo.Column("beneficiaryState", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("briefDescription", new TableInfo.Column("briefDescription", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("nodalMinistryName", new TableInfo.Column("nodalMinistryName", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("schemeCategory", new TableInfo.Column("schemeCategory", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("schemeCloseDate", new TableInfo.Column("schemeCloseDate", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("schemeId", new TableInfo.Column("schemeId", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("schemeImageUrl", new TableInfo.Column("schemeImageUrl", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("schemeName", new TableInfo.Column("schemeName", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("schemeShortTitle", new TableInfo.Column("schemeShortTitle", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsSchemeHitsItemTable.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSchemeHitsItemTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSchemeHitsItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemeHitsItemTable = new TableInfo("SchemeHitsItemTable", _columnsSchemeHitsItemTable, _foreignKeysSchemeHitsItemTable, _indicesSchemeHitsItemTable);
        final TableInfo _existingSchemeHitsItemTable = TableInfo.read(_db, "SchemeHitsItemTable");
        if (!_infoSchemeHitsItemTable.equals(_existingSchemeHitsItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SchemeHitsItemTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsItem).\n"
                  + " Expected:\n" + _infoSchemeHitsItemTable + "\n"
                  + " Found:\n" + _existingSchemeHitsItemTable);
        }
        // SchemeFacetsTable: id is an AUTOINCREMENT integer at key position 1 and isSelected is
        // not-null; entries and selectedEntries are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSchemeFacetsTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSchemeFacetsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSchemeFacetsTable.put("display", new TableInfo.Column("display", "TEXT", false, 0, null, 1));
        _columnsSchemeFacetsTable.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        _columnsSchemeFacetsTable.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsSchemeFacetsTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSchemeFacetsTable.put("entries", new TableInfo.Column("entries", "TEXT", false, 0, null, 1));
        _columnsSchemeFacetsTable.put("selectedEntries", new TableInfo.Column("selectedEntries", "TEXT", false, 0, null, 1));
        _columnsSchemeFacetsTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSchemeFacetsTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSchemeFacetsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemeFacetsTable = new TableInfo("SchemeFacetsTable", _columnsSchemeFacetsTable, _foreignKeysSchemeFacetsTable, _indicesSchemeFacetsTable);
        final TableInfo _existingSchemeFacetsTable = TableInfo.read(_db, "SchemeFacetsTable");
        if (!_infoSchemeFacetsTable.equals(_existingSchemeFacetsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SchemeFacetsTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeFacetResponse).\n"
                  + " Expected:\n" + _infoSchemeFacetsTable + "\n"
                  + " Found:\n" + _existingSchemeFacetsTable);
        }
        // SchemeBookmarkTable has two columns, the integer key id and one nullable TEXT column
        // that holds the whole payload of each row.
        final HashMap<String, TableInfo.Column> _columnsSchemeBookmarkTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSchemeBookmarkTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSchemeBookmarkTable.put("schemeHitsItemList", new TableInfo.Column("schemeHitsItemList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSchemeBookmarkTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSchemeBookmarkTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemeBookmarkTable = new TableInfo("SchemeBookmarkTable", _columnsSchemeBookmarkTable, _foreignKeysSchemeBookmarkTable, _indicesSchemeBookmarkTable);
        final TableInfo _existingSchemeBookmarkTable = TableInfo.read(_db, "SchemeBookmarkTable");
        if (!_infoSchemeBookmarkTable.equals(_existingSchemeBookmarkTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SchemeBookmarkTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeBookmark).\n"
                  + " Expected:\n" + _infoSchemeBookmarkTable + "\n"
                  + " Found:\n" + _existingSchemeBookmarkTable);
        }
        // SchemeStoredDataTable has the same two-column shape as SchemeBookmarkTable, with its own
        // name for the payload column.
        final HashMap<String, TableInfo.Column> _columnsSchemeStoredDataTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSchemeStoredDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSchemeStoredDataTable.put("recommendedSchemeHitsItemList", new TableInfo.Column("recommendedSchemeHitsItemList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSchemeStoredDataTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSchemeStoredDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemeStoredDataTable = new TableInfo("SchemeStoredDataTable", _columnsSchemeStoredDataTable, _foreignKeysSchemeStoredDataTable, _indicesSchemeStoredDataTable);
        final TableInfo _existingSchemeStoredDataTable = TableInfo.read(_db, "SchemeStoredDataTable");
        if (!_infoSchemeStoredDataTable.equals(_existingSchemeStoredDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SchemeStoredDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemesStoredData).\n"
                  + " Expected:\n" + _infoSchemeStoredDataTable + "\n"
                  + " Found:\n" + _existingSchemeStoredDataTable);
        }
        // SchemesTrendingDataTable is the last table checked and has the same two-column shape
        // again.
        final HashMap<String, TableInfo.Column> _columnsSchemesTrendingDataTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSchemesTrendingDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSchemesTrendingDataTable.put("trendingSchemeHitsItemList", new TableInfo.Column("trendingSchemeHitsItemList", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSchemesTrendingDataTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSchemesTrendingDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemesTrendingDataTable = new TableInfo("SchemesTrendingDataTable", _columnsSchemesTrendingDataTable, _foreignKeysSchemesTrendingDataTable, _indicesSchemesTrendingDataTable);
        final TableInfo _existingSchemesTrendingDataTable = TableInfo.read(_db, "SchemesTrendingDataTable");
        if (!_infoSchemesTrendingDataTable.equals(_existingSchemesTrendingDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SchemesTrendingDataTable(in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemesTrendingData).\n"
                  + " Expected:\n" + _infoSchemesTrendingDataTable + "\n"
                  + " Found:\n" + _existingSchemesTrendingDataTable);
        }
        // Reached only when all 32 tables matched; the message is null because there is no error
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "85e311e660e87255ad4e76722cf88aa6", "72e09785105dcf92ea96d4d511bd6e20");
    // The configuration for the SQLite layer carries the context and file name from Room's
    // configuration and installs the RoomOpenHelper as its callback. That callback is how
    // createAllTables, onValidateSchema and onOpen get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // Uses whichever factory the Room configuration supplies, so the concrete helper type is
    // decided by whoever built that configuration, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table that observers can watch. A table left out of this list gets no change
   * notifications when it is written, so the list must stay in step with createAllTables.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has shadow tables of the kind full-text search tables use.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no database views, so no view has to be mapped to the
    // tables beneath it.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 32 table names, in the same order as createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "servicesTable","FavServicesTable","ServiceCardTable","MostPopularServicesTable","BannerTable","TransHistoryTable","DocumentsTable","CategoryTable","ServiceDirectoryTable","NdliDocumentTable","TraiCallTable","BooksTable","NotificationTable","RecentSearchTable","TrendingSearchTable","servicesInfoTable","DbtCategoryTable","BannerInfoTable","ChatHistoryTable","BbpsPaymentTable","flagshipTable","likedTable","serviceCardNewTable","recentViewTable","offlineDocuments","popularServiceTable","TestLikedTable","SchemeHitsItemTable","SchemeFacetsTable","SchemeBookmarkTable","SchemeStoredDataTable","SchemesTrendingDataTable");
  }

  /**
   * Deletes every row of all 32 tables in one transaction, so either every table is emptied or, if
   * a DELETE throws, none is. The tables themselves and room_master_table remain, and the cached
   * DAOs stay usable.
   */
  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before any database work, so a call from the UI thread fails
    // without touching data unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the open helper callbacks
    // above before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the superclass rather than directly on _db, matching the superclass
      // endTransaction in the finally block.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these DELETE statements does not matter.
      _db.execSQL("DELETE FROM `servicesTable`");
      _db.execSQL("DELETE FROM `FavServicesTable`");
      _db.execSQL("DELETE FROM `ServiceCardTable`");
      _db.execSQL("DELETE FROM `MostPopularServicesTable`");
      _db.execSQL("DELETE FROM `BannerTable`");
      _db.execSQL("DELETE FROM `TransHistoryTable`");
      _db.execSQL("DELETE FROM `DocumentsTable`");
      _db.execSQL("DELETE FROM `CategoryTable`");
      _db.execSQL("DELETE FROM `ServiceDirectoryTable`");
      _db.execSQL("DELETE FROM `NdliDocumentTable`");
      // DELETE FROM does not reset an AUTOINCREMENT counter. If the highest callId ever used was
      // 10, the next call row after clearing still gets 11. The same holds for BooksTable,
      // ChatHistoryTable and the scheme tables with integer ids.
      _db.execSQL("DELETE FROM `TraiCallTable`");
      _db.execSQL("DELETE FROM `BooksTable`");
      _db.execSQL("DELETE FROM `NotificationTable`");
      _db.execSQL("DELETE FROM `RecentSearchTable`");
      _db.execSQL("DELETE FROM `TrendingSearchTable`");
      _db.execSQL("DELETE FROM `servicesInfoTable`");
      _db.execSQL("DELETE FROM `DbtCategoryTable`");
      _db.execSQL("DELETE FROM `BannerInfoTable`");
      _db.execSQL("DELETE FROM `ChatHistoryTable`");
      _db.execSQL("DELETE FROM `BbpsPaymentTable`");
      _db.execSQL("DELETE FROM `flagshipTable`");
      _db.execSQL("DELETE FROM `likedTable`");
      _db.execSQL("DELETE FROM `serviceCardNewTable`");
      _db.execSQL("DELETE FROM `recentViewTable`");
      _db.execSQL("DELETE FROM `offlineDocuments`");
      _db.execSQL("DELETE FROM `popularServiceTable`");
      _db.execSQL("DELETE FROM `TestLikedTable`");
      _db.execSQL("DELETE FROM `SchemeHitsItemTable`");
      _db.execSQL("DELETE FROM `SchemeFacetsTable`");
      _db.execSQL("DELETE FROM `SchemeBookmarkTable`");
      _db.execSQL("DELETE FROM `SchemeStoredDataTable`");
      _db.execSQL("DELETE FROM `SchemesTrendingDataTable`");
      // Marks the work for commit. If any DELETE above throws, this line is skipped and
      // endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. The checkpoint and VACUUM below run either way, before any
      // exception from the try block reaches the caller.
      super.endTransaction();
      // Flush the WAL and compact the file once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction above only closed the nested one, inTransaction stays true,
      // and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the 27 DAO interfaces to the type converter classes its implementation reports,
   * so Room can check that every converter those DAOs need was supplied. The entries are in a
   * different order from the fields, which makes no difference in a HashMap.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServicesDao.class, ServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavServiceDao.class, FavServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardServiceDao.class, CardServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MostPopularServiceDao.class, MostPopularServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(THDao.class, THDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentsDao.class, DocumentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineDocumentDao.class, OfflineDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceDirectoryDao.class, ServiceDirectoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NdliDao.class, NdliDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TraiDao.class, TraiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BooksDao.class, BooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendingSearchDao.class, TrendingSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceInfoDao.class, ServiceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerInfoDao.class, BannerInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbtCategoryDao.class, DbtCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BbpsDao.class, BbpsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlagshipDao.class, FlagshipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikedDao.class, LikedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopularDao.class, PopularDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentServicesDao.class, RecentServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceCardNewDao.class, ServiceCardNewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchemeDao.class, SchemeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration needs a spec class, so the set is empty and there is nothing to instantiate
   * before getAutoMigrations is called.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Receives the spec instances built from getRequiredAutoMigrationSpecs, which is empty here, so
   * the map argument is not read.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A zero-length array means there are no automatic migrations. Arrays.asList returns a
    // fixed-size list, so adding to it throws UnsupportedOperationException. Upgrades from an
    // older version have to come from elsewhere, such as migrations passed to the builder or
    // destructive recreation.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Builds the ServicesDao lazily with double-checked locking. The unsynchronized read returns at
   * once when the field is set, and only the first callers enter the lock. Every DAO getter below
   * uses the same pattern and the same lock, this, so they contend with each other only while one
   * of them is creating its DAO.
   */
  @Override
  public ServicesDao servicesDao() {
    // Fast path: a non-null volatile read means construction has finished and the object can be
    // returned without locking.
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      // Two threads can both see null above; the lock lets only one of them build the DAO.
      synchronized(this) {
        // Second check inside the lock. A thread that waited finds the field already set by the
        // first thread and reuses it, so only one ServicesDao_Impl is created per database object.
        if(_servicesDao == null) {
          // The implementation receives this database, so its queries run through the helper that
          // createOpenHelper built.
          _servicesDao = new ServicesDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance whether it was just built
        // or already there.
        return _servicesDao;
      }
    }
  }

  /**
   * Same lazy pattern as servicesDao(): returns the cached FavServiceDao and builds
   * FavServiceDao_Impl only on the first call.
   */
  @Override
  public FavServiceDao favServiceDao() {
    if (_favServiceDao != null) {
      return _favServiceDao;
    } else {
      synchronized(this) {
        if(_favServiceDao == null) {
          _favServiceDao = new FavServiceDao_Impl(this);
        }
        return _favServiceDao;
      }
    }
  }

  /**
   * Returns one shared CardServiceDao. Threads that call it for the first time at once block on
   * this until the first one has stored the instance.
   */
  @Override
  public CardServiceDao cardServiceDao() {
    if (_cardServiceDao != null) {
      return _cardServiceDao;
    } else {
      synchronized(this) {
        if(_cardServiceDao == null) {
          _cardServiceDao = new CardServiceDao_Impl(this);
        }
        return _cardServiceDao;
      }
    }
  }

  /**
   * Builds MostPopularServiceDao_Impl at most once per database object and returns the cached one
   * afterwards.
   */
  @Override
  public MostPopularServiceDao mostPopularServiceDao() {
    if (_mostPopularServiceDao != null) {
      return _mostPopularServiceDao;
    } else {
      synchronized(this) {
        if(_mostPopularServiceDao == null) {
          _mostPopularServiceDao = new MostPopularServiceDao_Impl(this);
        }
        return _mostPopularServiceDao;
      }
    }
  }

  /**
   * Lazy getter for BannerDao; after the first call no lock is taken.
   */
  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  /**
   * Lazy getter for THDao, cached in _tHDao and built with this database on the first call.
   */
  @Override
  public THDao thDao() {
    if (_tHDao != null) {
      return _tHDao;
    } else {
      synchronized(this) {
        if(_tHDao == null) {
          _tHDao = new THDao_Impl(this);
        }
        return _tHDao;
      }
    }
  }

  /**
   * Lazy getter for DocumentsDao; callers on any thread get the same instance.
   */
  @Override
  public DocumentsDao documentsDao() {
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDao_Impl(this);
        }
        return _documentsDao;
      }
    }
  }

  /**
   * The name offilinedocuments overrides AppDatabase's method and must keep this spelling. It
   * fills _offlineDocumentDao with the same double-checked locking as the other getters.
   */
  @Override
  public OfflineDocumentDao offilinedocuments() {
    if (_offlineDocumentDao != null) {
      return _offlineDocumentDao;
    } else {
      synchronized(this) {
        if(_offlineDocumentDao == null) {
          _offlineDocumentDao = new OfflineDocumentDao_Impl(this);
        }
        return _offlineDocumentDao;
      }
    }
  }

  /**
   * Lazy getter for CategoryDao. The inner null test prevents a second construction when two
   * threads race on the first call.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Lazy getter for ServiceDirectoryDao; the lock on this is held only while the instance is being
   * created.
   */
  @Override
  public ServiceDirectoryDao serviceDirectoryDao() {
    if (_serviceDirectoryDao != null) {
      return _serviceDirectoryDao;
    } else {
      synchronized(this) {
        if(_serviceDirectoryDao == null) {
          _serviceDirectoryDao = new ServiceDirectoryDao_Impl(this);
        }
        return _serviceDirectoryDao;
      }
    }
  }

  /**
   * Lazy getter for NdliDao; once set, the field is never written again.
   */
  @Override
  public NdliDao ndliDao() {
    if (_ndliDao != null) {
      return _ndliDao;
    } else {
      synchronized(this) {
        if(_ndliDao == null) {
          _ndliDao = new NdliDao_Impl(this);
        }
        return _ndliDao;
      }
    }
  }

  /**
   * Lazy getter for TraiDao, constructed with this database on first use and shared afterwards.
   */
  @Override
  public TraiDao traiDao() {
    if (_traiDao != null) {
      return _traiDao;
    } else {
      synchronized(this) {
        if(_traiDao == null) {
          _traiDao = new TraiDao_Impl(this);
        }
        return _traiDao;
      }
    }
  }

  /**
   * Lazy getter for BooksDao. Its first call contends for the same lock as every other DAO
   * getter's first call.
   */
  @Override
  public BooksDao booksDao() {
    if (_booksDao != null) {
      return _booksDao;
    } else {
      synchronized(this) {
        if(_booksDao == null) {
          _booksDao = new BooksDao_Impl(this);
        }
        return _booksDao;
      }
    }
  }

  /**
   * Lazy getter for NotificationDao; a volatile read on the fast path, synchronized creation on
   * the slow path.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Lazy getter for RecentSearchDao, created at most once per database object.
   */
  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  /**
   * Lazy getter for TrendingSearchDao, created at most once per database object.
   */
  @Override
  public TrendingSearchDao trendingSearchDao() {
    if (_trendingSearchDao != null) {
      return _trendingSearchDao;
    } else {
      synchronized(this) {
        if(_trendingSearchDao == null) {
          _trendingSearchDao = new TrendingSearchDao_Impl(this);
        }
        return _trendingSearchDao;
      }
    }
  }

  /**
   * Lazy getter for ServiceInfoDao; the field is written only inside the lock.
   */
  @Override
  public ServiceInfoDao serviceInfoDao() {
    if (_serviceInfoDao != null) {
      return _serviceInfoDao;
    } else {
      synchronized(this) {
        if(_serviceInfoDao == null) {
          _serviceInfoDao = new ServiceInfoDao_Impl(this);
        }
        return _serviceInfoDao;
      }
    }
  }

  /**
   * Lazy getter for BannerInfoDao, which fills only _bannerInfoDao and never touches _bannerDao.
   */
  @Override
  public BannerInfoDao bannerInfoDao() {
    if (_bannerInfoDao != null) {
      return _bannerInfoDao;
    } else {
      synchronized(this) {
        if(_bannerInfoDao == null) {
          _bannerInfoDao = new BannerInfoDao_Impl(this);
        }
        return _bannerInfoDao;
      }
    }
  }

  /**
   * Lazy getter for DbtCategoryDao; the second null check stops a duplicate construction.
   */
  @Override
  public DbtCategoryDao dbtCategoryDao() {
    if (_dbtCategoryDao != null) {
      return _dbtCategoryDao;
    } else {
      synchronized(this) {
        if(_dbtCategoryDao == null) {
          _dbtCategoryDao = new DbtCategoryDao_Impl(this);
        }
        return _dbtCategoryDao;
      }
    }
  }

  /**
   * Lazy getter for ChatMessageDao; every caller gets the same instance.
   */
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  /**
   * Lazy getter for BbpsDao, built with this database on first use.
   */
  @Override
  public BbpsDao bbpsDao() {
    if (_bbpsDao != null) {
      return _bbpsDao;
    } else {
      synchronized(this) {
        if(_bbpsDao == null) {
          _bbpsDao = new BbpsDao_Impl(this);
        }
        return _bbpsDao;
      }
    }
  }

  /**
   * Lazy getter for FlagshipDao; after the first call it returns without locking.
   */
  @Override
  public FlagshipDao flagshipDao() {
    if (_flagshipDao != null) {
      return _flagshipDao;
    } else {
      synchronized(this) {
        if(_flagshipDao == null) {
          _flagshipDao = new FlagshipDao_Impl(this);
        }
        return _flagshipDao;
      }
    }
  }

  /**
   * Lazy getter for LikedDao, cached in _likedDao for the life of this object.
   */
  @Override
  public LikedDao likedDao() {
    if (_likedDao != null) {
      return _likedDao;
    } else {
      synchronized(this) {
        if(_likedDao == null) {
          _likedDao = new LikedDao_Impl(this);
        }
        return _likedDao;
      }
    }
  }

  /**
   * Lazy getter for RecentServicesDao, created only inside synchronized(this).
   */
  @Override
  public RecentServicesDao recentServicesDao() {
    if (_recentServicesDao != null) {
      return _recentServicesDao;
    } else {
      synchronized(this) {
        if(_recentServicesDao == null) {
          _recentServicesDao = new RecentServicesDao_Impl(this);
        }
        return _recentServicesDao;
      }
    }
  }

  /**
   * Lazy getter for ServiceCardNewDao, created at most once per database object.
   */
  @Override
  public ServiceCardNewDao serviceCardNewDao() {
    if (_serviceCardNewDao != null) {
      return _serviceCardNewDao;
    } else {
      synchronized(this) {
        if(_serviceCardNewDao == null) {
          _serviceCardNewDao = new ServiceCardNewDao_Impl(this);
        }
        return _serviceCardNewDao;
      }
    }
  }

  /**
   * Lazy getter for PopularDao, with the same fast path and locked creation as the rest.
   */
  @Override
  public PopularDao popularDao() {
    if (_popularDao != null) {
      return _popularDao;
    } else {
      synchronized(this) {
        if(_popularDao == null) {
          _popularDao = new PopularDao_Impl(this);
        }
        return _popularDao;
      }
    }
  }

  /**
   * The last lazy getter. SchemeDao and SchemeDao_Impl come from the scheme package but follow the
   * same double-checked locking on this.
   */
  @Override
  public SchemeDao schemeDao() {
    if (_schemeDao != null) {
      return _schemeDao;
    } else {
      synchronized(this) {
        if(_schemeDao == null) {
          _schemeDao = new SchemeDao_Impl(this);
        }
        return _schemeDao;
      }
    }
  }
}
