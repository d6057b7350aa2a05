/*
 * Backs the app's single Room database: it builds the open helper that creates or checks the
 * schema, registers the tables Room watches for changes, and hands out one data-access object per
 * query area. Each accessor builds its object on first use under the database lock and keeps it in
 * a volatile field, so every later call returns the same instance. clearAllTables wipes every
 * table inside one transaction, then checkpoints and compacts the file. The table names appear
 * twice, in the invalidation tracker and in the delete list, and they are kept in the same order.
 * The public helpers at the end expose protected RoomDatabase state to the schema delegate during
 * open.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.schema.AppDatabaseDelegate;

import app.database.dao.NeedDocumentDaoImpl;
import app.database.dao.BannerDao;
import app.database.dao.DocumentDaoImpl;
import app.database.dao.NdliDocumentDataDao;
import app.database.dao.CategoryDaoImpl;
import app.database.dao.EmergencyEssentialDao;
import app.database.dao.Marker;
import app.database.dao.BannerDaoImpl;
import app.database.dao.EmergencyEssentialDaoImpl;
import app.database.dao.NdliDocumentDaoImpl;
import app.database.dao.ServiceTagDaoImpl;
import app.database.dao.BookmarkedServiceDao;
import app.database.dao.ExploreDocsDao;
import app.database.dao.OfflineDocumentDao;
import app.database.dao.BookmarkDao;
import app.database.dao.ExploreDocumentDao_Impl;
import app.database.dao.UiServiceDao_Impl;
import app.database.dao.BookmarkedServiceDao_Impl;
import app.database.dao.ConverterAwareDao;
import app.database.dao.OfflineDocumentDao_Impl;
import app.database.dao.ServicesViewCountDao;
import app.database.dao.BookDao;
import app.database.dao.ConverterAwareDaoBase;
import app.database.dao.PopularDataDao;
import app.database.dao.FinancialCalculatorDao;
import app.database.dao.ServicesViewCountDaoImpl;
import app.database.dao.EmptyMarkerDao;
import app.database.dao.ChapterDaoImpl;
import app.database.dao.PopularServicesDaoImpl;
import app.database.dao.SchemeDaoImpl;
import app.database.dao.CategoriesDao;
import app.database.dao.QuickServiceDao;
import app.database.dao.SchemeMarkerInterface;
import app.database.dao.ServiceDao;
import app.database.dao.FinancialCalculatorDao2;
import app.database.dao.EmptyDao;
import app.database.dao.CategoryDao;
import app.database.dao.GlobalSearchDao;
import app.database.dao.SchemesViewCountDaoImpl;
import app.database.dao.DepartmentServicesDao;
import app.database.dao.QuickServiceDaoImpl;
import app.database.dao.DaoMarker;
import app.database.dao.TypeConverterTemp1;
import app.database.dao.StateDaoImpl;
import app.database.dao.AbstractDatabaseConverters;
import app.database.dao.RecentServicesDataDao;
import app.database.dao.ServiceDaoImpl;
import app.database.dao.ServiceCardDaoImpl;
import app.database.dao.DigiDocsDao;
import app.database.dao.SearchDao;
import app.database.dao.RecentViewedDao;
import app.database.dao.DaoMarker2;
import app.database.dao.MightNeedDocsDao;
import app.database.dao.SchemesDao;

/**
 * Implements every abstract accessor of AppDataBase with a lazily created, cached implementation,
 * and supplies the schema, invalidation and converter metadata that Room reads when the database
 * is initialised.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Each field caches one data-access object. Volatile lets the unlocked first read in its
     * accessor see a fully built instance. Field names do not always match the accessor names:
     * serviceDao is returned by stateAndServiceDao, and serviceDao() returns uiServiceDaoImpl.
     */
    public volatile BannerDaoImpl bannerDao;
    public volatile ChapterDaoImpl chapterDao;
    public volatile BookmarkedServiceDao_Impl bookmarkedServiceDaoImpl;
    public volatile CategoryDaoImpl categoryDaoImpl;
    public volatile CategoryDao categoryDao;
    public volatile DocumentDaoImpl documentDaoImpl;
    public volatile EmergencyEssentialDaoImpl emergencyEssentialDao;
    public volatile ExploreDocumentDao_Impl exploreDocumentDaoImpl;
    public volatile FinancialCalculatorDao2 financialCalculatorDaoImpl;
    public volatile NdliDocumentDaoImpl ndliDocumentDaoImpl;
    public volatile NeedDocumentDaoImpl needDocumentDaoImpl;
    public volatile OfflineDocumentDao_Impl offlineDocumentDaoImpl;
    public volatile QuickServiceDaoImpl quickServiceDao;
    public volatile PopularServicesDaoImpl popularServicesDao;
    public volatile RecentViewedDao recentViewedDao;
    public volatile SchemesViewCountDaoImpl schemesViewCountDaoImpl;
    public volatile SchemeDaoImpl schemeDaoImpl;
    public volatile ServiceDaoImpl serviceDaoImpl;
    public volatile ServiceDao serviceDao;
    public volatile ServiceCardDaoImpl serviceCardDaoImpl;
    public volatile UiServiceDao_Impl uiServiceDaoImpl;
    public volatile SearchDao searchDao;
    public volatile ServiceTagDaoImpl serviceTagDaoImpl;
    public volatile StateDaoImpl stateDaoImpl;
    public volatile ServicesViewCountDaoImpl servicesViewCountDaoImpl;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Room calls this once while setting up the database. LiveData, Flow and observer queries are
     * notified when any of the listed tables changes.
     */
    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no views and no shadow tables, such as
        // those used for full-text search.
        Map<String, String> viewsMap = new HashMap<>(0);
        Map<String, Set<String>> shadowTablesMap = new HashMap<>(0);

        // A table missing from this list is never reported as changed, so observers of it would
        // not refresh. A name added here without a real table fails when the tracker installs its
        // triggers. Keep it in step with the delete list in clearAllTables.
        return new InvalidationTracker(
                this,
                viewsMap,
                shadowTablesMap,
                "states",
                "service",
                "state_and_services",
                "recent_search_list_table",
                "services",
                "departments",
                "schemes",
                "SchemeAvailedResponseTable",
                "SchemeFacetsTable",
                "SchemeHitsItemTable",
                "SchemeStoredDataTable",
                "SchemesTrendingDataTable",
                "SchemeBookmarkDataTable",
                "document",
                "need_document",
                "explore_docs",
                "categories",
                "SchemeRecommendedDataTable",
                "servicesTable",
                "bookmarkedServicesTable",
                "recentDataTable",
                "favServiceDataTable",
                "popularServiceDataTable",
                "serviceCardDataTables",
                "serviceCardDataTable",
                "CategoryTable",
                "recentServiceTable",
                "BannerTable",
                "QuickServiceDataTable",
                "MostSearchDocuments",
                "EmergencyEssentialTable",
                "ServiceTagDataTable",
                "SchemesViewCountTable",
                "ServicesViewCountTable",
                "NdliDocumentTable",
                "financial_calculator",
                "BooksTable",
                "offlineDocuments"
        );
    }

    /**
     * Empties every table but keeps the schema and the stored version, so the database stays valid
     * and no migration runs afterwards.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because deleting and vacuuming can take a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Beginning through RoomDatabase rather than the raw connection lets Room sync its
            // invalidation tracker, so observers see the deletes once they commit.
            super.beginTransaction();
            // Foreign-key checks are postponed until commit. Tables can therefore be emptied in
            // this listed order even if a child table is deleted after its parent.
            supportSQLiteDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // A single DELETE per table removes all its rows. Any exception skips
            // setTransactionSuccessful, so the finally block rolls back every delete.
            supportSQLiteDatabase.execSQL("DELETE FROM `states`");
            supportSQLiteDatabase.execSQL("DELETE FROM `service`");
            supportSQLiteDatabase.execSQL("DELETE FROM `state_and_services`");
            supportSQLiteDatabase.execSQL("DELETE FROM `recent_search_list_table`");
            supportSQLiteDatabase.execSQL("DELETE FROM `services`");
            supportSQLiteDatabase.execSQL("DELETE FROM `departments`");
            supportSQLiteDatabase.execSQL("DELETE FROM `schemes`");
            supportSQLiteDatabase.execSQL("DELETE FROM `SchemeAvailedResponseTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `SchemeFacetsTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `SchemeHitsItemTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `SchemeStoredDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `SchemesTrendingDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `SchemeBookmarkDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `document`");
            supportSQLiteDatabase.execSQL("DELETE FROM `need_document`");
            supportSQLiteDatabase.execSQL("DELETE FROM `explore_docs`");
            supportSQLiteDatabase.execSQL("DELETE FROM `categories`");
            supportSQLiteDatabase.execSQL("DELETE FROM `SchemeRecommendedDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `servicesTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `bookmarkedServicesTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `recentDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `favServiceDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `popularServiceDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `serviceCardDataTables`");
            supportSQLiteDatabase.execSQL("DELETE FROM `serviceCardDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `CategoryTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `recentServiceTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `BannerTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `QuickServiceDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `MostSearchDocuments`");
            supportSQLiteDatabase.execSQL("DELETE FROM `EmergencyEssentialTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `ServiceTagDataTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `SchemesViewCountTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `ServicesViewCountTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `NdliDocumentTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `financial_calculator`");
            supportSQLiteDatabase.execSQL("DELETE FROM `BooksTable`");
            supportSQLiteDatabase.execSQL("DELETE FROM `offlineDocuments`");
            // Without this mark, endTransaction rolls back all the deletes above.
            super.setTransactionSuccessful();
        } finally {
            // The steps in this block run whether or not the deletes succeeded.
            super.endTransaction();
            // A full WAL checkpoint copies the write-ahead log into the main file, so the deleted
            // rows stop living in the log. The returned cursor is closed at once because only the
            // side effect matters.
            supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction. This check matters when the caller already holds
            // an outer transaction, since endTransaction then only leaves the nested level. In
            // that case the file is not compacted.
            if (!supportSQLiteDatabase.inTransaction()) {
                supportSQLiteDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the open helper but opens nothing. The file is opened on the first
     * getWritableDatabase or getReadableDatabase call, and that is when the callbacks below
     * create, check or migrate the schema.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper acts as the SQLite callback and hands table creation, validation and open
        // work to AppDatabaseDelegate. The two hex strings fill its identity-hash and legacy-hash
        // arguments. On open these are compared with the hash stored in the file, so changing the
        // schema without changing them makes opening fail.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration,
                new AppDatabaseDelegate(this), "5bb6cae1846097e1b04641702450faba", "899afbbc462a3fef02c7427c2e71119f");

        // The file name comes from the builder configuration. A null name gives an in-memory
        // database.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration
                .builder(databaseConfiguration.context)
                .name(databaseConfiguration.name)
                .callback(openHelper)
                .build();
        // The factory picked in the Room builder creates the concrete helper, so a maintainer can
        // swap the SQLite implementation there without touching this class.
        return databaseConfiguration.sqliteOpenHelperFactory.create(config);
    }

    /**
     * No automatic migrations are declared, so an empty list is returned and the specs map is
     * ignored. Arrays.asList over an empty array gives a fixed-size list, and adding to it throws.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specsMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Empty because no automatic migration needs a spec instance from the builder.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Maps each data-access interface to the converter classes its implementation needs. Room
     * checks these against the converter instances given to the builder at init, so a listed
     * converter that was not supplied makes initialisation fail.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converterMap = new HashMap<>();
        // Every key is the interface an accessor below returns, and the value comes from the class
        // that accessor builds. For example, EmptyDao is returned by statesDao, which builds
        // StateDaoImpl.
        converterMap.put(EmptyDao.class, StateDaoImpl.getRequiredConverters());
        converterMap.put(DigiDocsDao.class, DocumentDaoImpl.getRequiredConverters());
        converterMap.put(ExploreDocsDao.class, ExploreDocumentDao_Impl.getRequiredConverters());
        converterMap.put(MightNeedDocsDao.class, NeedDocumentDaoImpl.getRequiredConverters());
        converterMap.put(BookmarkDao.class, UiServiceDao_Impl.getRequiredConverters());
        converterMap.put(GlobalSearchDao.class, SearchDao.getRequiredConverters());
        converterMap.put(CategoriesDao.class, CategoryDao.getRequiredConverters());
        converterMap.put(EmptyMarkerDao.class, ServiceDao.getRequiredConverters());
        converterMap.put(SchemesDao.class, SchemeDaoImpl.getRequiredConverters());
        converterMap.put(DepartmentServicesDao.class, ServiceDaoImpl.getRequiredConverters());
        converterMap.put(BookmarkedServiceDao.class, BookmarkedServiceDao_Impl.getRequiredConverters());
        converterMap.put(DaoMarker2.class, CategoryDaoImpl.getRequiredConverters());
        // TypeConverterTemp1 and ConverterAwareDao have no accessor or cached field here, yet
        // their converter needs are still registered.
        converterMap.put(TypeConverterTemp1.class, AbstractDatabaseConverters.getRequiredConverters());
        converterMap.put(ConverterAwareDao.class, ConverterAwareDaoBase.getRequiredConverters());
        converterMap.put(PopularDataDao.class, PopularServicesDaoImpl.getRequiredConverters());
        converterMap.put(DaoMarker.class, ServiceCardDaoImpl.getRequiredConverters());
        converterMap.put(RecentServicesDataDao.class, RecentViewedDao.getRequiredConverters());
        converterMap.put(BannerDao.class, BannerDaoImpl.getRequiredConverters());
        converterMap.put(QuickServiceDao.class, QuickServiceDaoImpl.getRequiredConverters());
        converterMap.put(EmergencyEssentialDao.class, EmergencyEssentialDaoImpl.getRequiredConverters());
        converterMap.put(Marker.class, ServiceTagDaoImpl.getRequiredConverters());
        converterMap.put(SchemeMarkerInterface.class, SchemesViewCountDaoImpl.getRequiredConverters());
        converterMap.put(ServicesViewCountDao.class, ServicesViewCountDaoImpl.getRequiredConverters());
        converterMap.put(NdliDocumentDataDao.class, NdliDocumentDaoImpl.getRequiredConverters());
        converterMap.put(FinancialCalculatorDao.class, FinancialCalculatorDao2.getRequiredConverters());
        converterMap.put(BookDao.class, ChapterDaoImpl.getRequiredConverters());
        converterMap.put(OfflineDocumentDao.class, OfflineDocumentDao_Impl.getRequiredConverters());
        return converterMap;
    }

    /**
     * Double-checked locking: the first read has no lock, and only a missing instance takes the
     * database lock. Two threads racing on the first call still end up sharing one ServiceDao,
     * returned as EmptyMarkerDao.
     */
    @Override
    public EmptyMarkerDao stateAndServiceDao() {
        ServiceDao _result;
        // Fast path: once the field is set, later calls return it with no locking.
        if (serviceDao != null) {
            return serviceDao;
        } else {
            // Locking on the database object serialises creation across every accessor in this
            // class, not only this one.
            synchronized (this) {
                // Checked again because another thread may have created the instance while this
                // one waited for the lock.
                if (serviceDao == null) {
                    serviceDao = new ServiceDao(this);
                }
                _result = serviceDao;
            }
            return _result;
        }
    }

    /**
     * Same lazy, single-instance pattern, returning StateDaoImpl as EmptyDao.
     */
    @Override
    public EmptyDao statesDao() {
        StateDaoImpl _result;
        if (stateDaoImpl != null) {
            return stateDaoImpl;
        } else {
            synchronized (this) {
                if (stateDaoImpl == null) {
                    stateDaoImpl = new StateDaoImpl(this);
                }
                _result = stateDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches DocumentDaoImpl, exposed as DigiDocsDao.
     */
    @Override
    public DigiDocsDao digiDocsDao() {
        DocumentDaoImpl _result;
        if (documentDaoImpl != null) {
            return documentDaoImpl;
        } else {
            synchronized (this) {
                if (documentDaoImpl == null) {
                    documentDaoImpl = new DocumentDaoImpl(this);
                }
                _result = documentDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches ExploreDocumentDao_Impl, exposed as ExploreDocsDao.
     */
    @Override
    public ExploreDocsDao exploreDocsDao() {
        ExploreDocumentDao_Impl _result;
        if (exploreDocumentDaoImpl != null) {
            return exploreDocumentDaoImpl;
        } else {
            synchronized (this) {
                if (exploreDocumentDaoImpl == null) {
                    exploreDocumentDaoImpl = new ExploreDocumentDao_Impl(this);
                }
                _result = exploreDocumentDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches NeedDocumentDaoImpl, exposed as MightNeedDocsDao.
     */
    @Override
    public MightNeedDocsDao mightNeedDocsDao() {
        NeedDocumentDaoImpl _result;
        if (needDocumentDaoImpl != null) {
            return needDocumentDaoImpl;
        } else {
            synchronized (this) {
                if (needDocumentDaoImpl == null) {
                    needDocumentDaoImpl = new NeedDocumentDaoImpl(this);
                }
                _result = needDocumentDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Returns UiServiceDao_Impl as BookmarkDao, cached in uiServiceDaoImpl. The field named
     * serviceDao belongs to stateAndServiceDao instead.
     */
    @Override
    public BookmarkDao serviceDao() {
        UiServiceDao_Impl _result;
        if (uiServiceDaoImpl != null) {
            return uiServiceDaoImpl;
        } else {
            synchronized (this) {
                if (uiServiceDaoImpl == null) {
                    uiServiceDaoImpl = new UiServiceDao_Impl(this);
                }
                _result = uiServiceDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches SearchDao, exposed as GlobalSearchDao.
     */
    @Override
    public GlobalSearchDao globalSearchDao() {
        SearchDao _result;
        if (searchDao != null) {
            return searchDao;
        } else {
            synchronized (this) {
                if (searchDao == null) {
                    searchDao = new SearchDao(this);
                }
                _result = searchDao;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches CategoryDao, exposed as CategoriesDao. It is kept apart from
     * categoryDaoImpl, which serviceCategoryDao uses.
     */
    @Override
    public CategoriesDao categoriesDao() {
        CategoryDao _result;
        if (categoryDao != null) {
            return categoryDao;
        } else {
            synchronized (this) {
                if (categoryDao == null) {
                    categoryDao = new CategoryDao(this);
                }
                _result = categoryDao;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches SchemeDaoImpl, exposed as SchemesDao.
     */
    @Override
    public SchemesDao schemesDao() {
        SchemeDaoImpl _result;
        if (schemeDaoImpl != null) {
            return schemeDaoImpl;
        } else {
            synchronized (this) {
                if (schemeDaoImpl == null) {
                    schemeDaoImpl = new SchemeDaoImpl(this);
                }
                _result = schemeDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches ServiceDaoImpl, exposed as DepartmentServicesDao.
     */
    @Override
    public DepartmentServicesDao departmentServicesDao() {
        ServiceDaoImpl _result;
        if (serviceDaoImpl != null) {
            return serviceDaoImpl;
        } else {
            synchronized (this) {
                if (serviceDaoImpl == null) {
                    serviceDaoImpl = new ServiceDaoImpl(this);
                }
                _result = serviceDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches BookmarkedServiceDao_Impl, exposed as BookmarkedServiceDao.
     */
    @Override
    public BookmarkedServiceDao bookmarkedServicesDao() {
        BookmarkedServiceDao_Impl _result;
        if (bookmarkedServiceDaoImpl != null) {
            return bookmarkedServiceDaoImpl;
        } else {
            synchronized (this) {
                if (bookmarkedServiceDaoImpl == null) {
                    bookmarkedServiceDaoImpl = new BookmarkedServiceDao_Impl(this);
                }
                _result = bookmarkedServiceDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches CategoryDaoImpl, exposed as DaoMarker2.
     */
    @Override
    public DaoMarker2 serviceCategoryDao() {
        CategoryDaoImpl _result;
        if (categoryDaoImpl != null) {
            return categoryDaoImpl;
        } else {
            synchronized (this) {
                if (categoryDaoImpl == null) {
                    categoryDaoImpl = new CategoryDaoImpl(this);
                }
                _result = categoryDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches PopularServicesDaoImpl, exposed as PopularDataDao.
     */
    @Override
    public PopularDataDao popularDataDao() {
        PopularServicesDaoImpl _result;
        if (popularServicesDao != null) {
            return popularServicesDao;
        } else {
            synchronized (this) {
                if (popularServicesDao == null) {
                    popularServicesDao = new PopularServicesDaoImpl(this);
                }
                _result = popularServicesDao;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches ServiceCardDaoImpl, exposed as DaoMarker.
     */
    @Override
    public DaoMarker serviceCardDataDao() {
        ServiceCardDaoImpl _result;
        if (serviceCardDaoImpl != null) {
            return serviceCardDaoImpl;
        } else {
            synchronized (this) {
                if (serviceCardDaoImpl == null) {
                    serviceCardDaoImpl = new ServiceCardDaoImpl(this);
                }
                _result = serviceCardDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches RecentViewedDao, exposed as RecentServicesDataDao.
     */
    @Override
    public RecentServicesDataDao recentServicesDataDao() {
        RecentViewedDao _result;
        if (recentViewedDao != null) {
            return recentViewedDao;
        } else {
            synchronized (this) {
                if (recentViewedDao == null) {
                    recentViewedDao = new RecentViewedDao(this);
                }
                _result = recentViewedDao;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches BannerDaoImpl in the field bannerDao, exposed as BannerDao.
     */
    @Override
    public BannerDao bannerDataDao() {
        BannerDaoImpl _result;
        if (bannerDao != null) {
            return bannerDao;
        } else {
            synchronized (this) {
                if (bannerDao == null) {
                    bannerDao = new BannerDaoImpl(this);
                }
                _result = bannerDao;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches QuickServiceDaoImpl in the field quickServiceDao, exposed as
     * QuickServiceDao.
     */
    @Override
    public QuickServiceDao quickServicesDataDao() {
        QuickServiceDaoImpl _result;
        if (quickServiceDao != null) {
            return quickServiceDao;
        } else {
            synchronized (this) {
                if (quickServiceDao == null) {
                    quickServiceDao = new QuickServiceDaoImpl(this);
                }
                _result = quickServiceDao;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches EmergencyEssentialDaoImpl, exposed as EmergencyEssentialDao.
     */
    @Override
    public EmergencyEssentialDao emergencyEssentialDataDao() {
        EmergencyEssentialDaoImpl _result;
        if (emergencyEssentialDao != null) {
            return emergencyEssentialDao;
        } else {
            synchronized (this) {
                if (emergencyEssentialDao == null) {
                    emergencyEssentialDao = new EmergencyEssentialDaoImpl(this);
                }
                _result = emergencyEssentialDao;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches ServiceTagDaoImpl, exposed as Marker.
     */
    @Override
    public Marker serviceTagDataDao() {
        ServiceTagDaoImpl _result;
        if (serviceTagDaoImpl != null) {
            return serviceTagDaoImpl;
        } else {
            synchronized (this) {
                if (serviceTagDaoImpl == null) {
                    serviceTagDaoImpl = new ServiceTagDaoImpl(this);
                }
                _result = serviceTagDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches SchemesViewCountDaoImpl, exposed as SchemeMarkerInterface.
     */
    @Override
    public SchemeMarkerInterface schemesViewCountDao() {
        SchemesViewCountDaoImpl _result;
        if (schemesViewCountDaoImpl != null) {
            return schemesViewCountDaoImpl;
        } else {
            synchronized (this) {
                if (schemesViewCountDaoImpl == null) {
                    schemesViewCountDaoImpl = new SchemesViewCountDaoImpl(this);
                }
                _result = schemesViewCountDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches ServicesViewCountDaoImpl, exposed as ServicesViewCountDao.
     */
    @Override
    public ServicesViewCountDao servicesViewCountDao() {
        ServicesViewCountDaoImpl _result;
        if (servicesViewCountDaoImpl != null) {
            return servicesViewCountDaoImpl;
        } else {
            synchronized (this) {
                if (servicesViewCountDaoImpl == null) {
                    servicesViewCountDaoImpl = new ServicesViewCountDaoImpl(this);
                }
                _result = servicesViewCountDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches NdliDocumentDaoImpl, exposed as NdliDocumentDataDao.
     */
    @Override
    public NdliDocumentDataDao ndliDocumentDataDao() {
        NdliDocumentDaoImpl _result;
        if (ndliDocumentDaoImpl != null) {
            return ndliDocumentDaoImpl;
        } else {
            synchronized (this) {
                if (ndliDocumentDaoImpl == null) {
                    ndliDocumentDaoImpl = new NdliDocumentDaoImpl(this);
                }
                _result = ndliDocumentDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches FinancialCalculatorDao2 in financialCalculatorDaoImpl, exposed as
     * FinancialCalculatorDao.
     */
    @Override
    public FinancialCalculatorDao financialCalculatorDao() {
        FinancialCalculatorDao2 _result;
        if (financialCalculatorDaoImpl != null) {
            return financialCalculatorDaoImpl;
        } else {
            synchronized (this) {
                if (financialCalculatorDaoImpl == null) {
                    financialCalculatorDaoImpl = new FinancialCalculatorDao2(this);
                }
                _result = financialCalculatorDaoImpl;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches ChapterDaoImpl in the field chapterDao, exposed as BookDao.
     */
    @Override
    public BookDao bookDataDao() {
        ChapterDaoImpl _result;
        if (chapterDao != null) {
            return chapterDao;
        } else {
            synchronized (this) {
                if (chapterDao == null) {
                    chapterDao = new ChapterDaoImpl(this);
                }
                _result = chapterDao;
            }
            return _result;
        }
    }

    /**
     * Lazily creates and caches OfflineDocumentDao_Impl, exposed as OfflineDocumentDao.
     */
    @Override
    public OfflineDocumentDao offlineDocumentDao() {
        OfflineDocumentDao_Impl _result;
        if (offlineDocumentDaoImpl != null) {
            return offlineDocumentDaoImpl;
        } else {
            synchronized (this) {
                if (offlineDocumentDaoImpl == null) {
                    offlineDocumentDaoImpl = new OfflineDocumentDao_Impl(this);
                }
                _result = offlineDocumentDaoImpl;
            }
            return _result;
        }
    }

    // The schema delegate lives in its own class, so it reaches these protected parts of
    // RoomDatabase through the database.
    public void attachDatabase(SupportSQLiteDatabase db) {
        // Stores the connection being opened in RoomDatabase's protected mDatabase field, which
        // RoomDatabase reads when reporting whether the database is open.
        mDatabase = db;
    }

    /**
     * Returns the builder-registered callbacks list itself, not a copy, so a caller can run the
     * onCreate and onOpen hooks. The list can be null when no callback was added.
     */
    public List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    /**
     * Creates the invalidation tracker's bookkeeping on the given connection. Until this runs,
     * changes to the tracked tables are not reported to observers.
     */
    public void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
