/*
 * Holds the app's single Room database and hands out its data access objects. getDataBase creates
 * the database named UMANG_DB_NEW on its first call and returns that same instance on every later
 * call. All DAO accessors are then called on that instance, so every caller shares one database
 * object. Because the builder enables destructive fallback, a schema change with no matching
 * migration makes Room drop and recreate the tables, and locally cached data is lost.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerInfoDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BbpsDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BooksDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CardServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CategoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ChatMessageDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DbtCategoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DocumentsDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FavServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FlagshipDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.LikedDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.MostPopularServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NdliDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NotificationDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.OfflineDocumentDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.PopularDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentSearchDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentServicesDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceCardNewDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceDirectoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServicesDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.THDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TraiDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TrendingSearchDao;

import scheme.SchemeDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * volatile makes a fully built instance visible to all threads. The unlocked first check in
     * getDataBase relies on this; without it a thread could see a reference to a partly
     * initialised object.
     */
    private static volatile AppDatabase INSTANCE;

    /**
     * Each accessor returns the DAO for one group of tables. Callers reach them only through the
     * instance returned by getDataBase.
     */
    public abstract BbpsDao bbpsDao();
    public abstract CategoryDao categoryDao();
    public abstract RecentServicesDao recentServicesDao();
    public abstract ServicesDao servicesDao();
    public abstract THDao thDao();
    public abstract NotificationDao notificationDao();
    public abstract BannerDao bannerDao();
    public abstract CardServiceDao cardServiceDao();
    public abstract OfflineDocumentDao offilinedocuments();
    public abstract ChatMessageDao chatMessageDao();
    public abstract DocumentsDao documentsDao();
    public abstract RecentSearchDao recentSearchDao();
    public abstract MostPopularServiceDao mostPopularServiceDao();
    public abstract ServiceInfoDao serviceInfoDao();
    public abstract BannerInfoDao bannerInfoDao();
    public abstract FlagshipDao flagshipDao();
    public abstract ServiceDirectoryDao serviceDirectoryDao();
    public abstract TraiDao traiDao();
    public abstract BooksDao booksDao();
    public abstract ServiceCardNewDao serviceCardNewDao();
    public abstract DbtCategoryDao dbtCategoryDao();
    public abstract LikedDao likedDao();
    public abstract FavServiceDao favServiceDao();
    public abstract NdliDao ndliDao();
    public abstract TrendingSearchDao trendingSearchDao();
    public abstract SchemeDao schemeDao();

    public abstract PopularDao popularDao();

    // Lazily builds the shared database instance (double-checked locking).
    public static AppDatabase getDataBase(Context context) {
        // The unlocked check lets every call after the first return without taking the class lock.
        if(INSTANCE == null){
            synchronized (AppDatabase.class){
                // Checked again under the lock because another thread may have built the instance
                // while this one waited. Skipping this check would let a second database object be
                // created.
                if(INSTANCE == null){
                    // Only the first caller's context reaches the builder; later calls return the
                    // existing instance and ignore their context argument.
                    INSTANCE = Room.databaseBuilder(context,AppDatabase.class,"UMANG_DB_NEW")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

}
