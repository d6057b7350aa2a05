/*
 * Wraps the app's local database behind the IDbHelper contract, mostly by passing each call
 * through to one DAO of the AppDatabase given to the constructor. Reads and many writes are
 * wrapped in Observable.fromCallable or Maybe.fromCallable, so the DAO call waits until
 * subscription and runs on the thread the subscriber picks. The other writes run on the calling
 * thread before the method returns, then hand back null or a ready Observable.just value that
 * carries no result. Several save methods replace a table by deleting before inserting, and that
 * order must be kept. Document URIs are encrypted before they are stored and decrypted when read,
 * and deleteAllData clears stored data across the DAOs and a second database obtained through
 * AppDataBase.Companion.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import androidx.lifecycle.LiveData;

import model.CategoryItem;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.data.model.db.BookData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;
import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;
import in.gov.norbelix.negd.g2c.data.model.db.LikedData;
import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.AppDataBase;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeBookmark;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemesStoredData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemesTrendingData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Keeps no state besides the database handle, so an instance can be shared. How each method runs
 * (deferred in an Rx source, or at once on the caller's thread) is chosen per method, and callers
 * must treat them differently.
 */
public class AppDbHelper implements IDbHelper
{
    /**
     * Set once in the constructor and never replaced; every DAO used here comes from it, except in
     * deleteAllData, which also reaches AppDataBase through its Companion.
     */
    private final AppDatabase mAppDatabase;

    /**
     * Stores the handle as given and opens nothing, so no database work happens until a method is
     * called.
     */
    public AppDbHelper(AppDatabase appDatabase) {
        mAppDatabase = appDatabase;
    }


    @Override
    public Observable insertTraiData(final TraiData traiData) {
        // Runs the insert at once on the calling thread, before anything could subscribe; the
        // method then returns null, so a caller must not chain operators on the result.
        mAppDatabase.traiDao().insertTraiData(traiData);
        return null;
    }

    @Override
    public Observable getTraiDataById(final String callId) {
        // Deferred read: the DAO query runs only on subscription, once for each subscriber. In
        // RxJava 2 a null returned from the callable, as when no row matches, reaches the
        // subscriber as onError with a NullPointerException, not as an empty stream.
        return Observable.fromCallable(new Callable<TraiData>() {
            @Override
            public TraiData call() throws Exception {
                return mAppDatabase.traiDao().getTraiDataByCallId(callId);
            }
        });
    }

    /**
     * The update waits for subscription (its only caller, CallFeedbackViewModel, subscribes on io),
     * like updateTraiData2.
     */
    @Override
    public Observable updateTraiData(final TraiData traiData) {
        // The lambda returns the DAO's Integer result, and that value is the single item
        // subscribers receive.
        return Observable.fromCallable(() -> mAppDatabase.traiDao().updateTraiData(traiData));
    }

    @Override
    public Observable getTraiUnsyncedData() {
        // Reads the list afresh on each subscription, so a later subscription also sees rows
        // written since the earlier one.
        return Observable.fromCallable(new Callable<List<TraiData>>() {
            @Override
            public List<TraiData> call() throws Exception {
                return mAppDatabase.traiDao().getTraiUnsyncedCallData();
            }
        });
    }

    @Override
    public Observable getTraiDataByMobile(final String mobile) {
        // Same DAO query as getTraiDataByNumber below, but deferred; that method runs the query on
        // its caller's thread instead.
        return Observable.fromCallable(new Callable<TraiData>() {
            @Override
            public TraiData call() throws Exception {
                return mAppDatabase.traiDao().getTraiDataByNumber(mobile);
            }
        });
    }

    @Override
    public TraiData getTraiDataByNumber(final String number) {
        // Synchronous: the query runs on the caller's thread and its result is returned as is,
        // with no Rx wrapping, so a null result stays a plain null here.
        return mAppDatabase.traiDao().getTraiDataByNumber(number);
    }

    @Override
    public Observable updateTraiData2(final TraiData traiData) {
        // Deferred update written as an anonymous Callable; it calls the same DAO update as
        // updateTraiData and emits its Integer result.
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return mAppDatabase.traiDao().updateTraiData(traiData);
            }
        });
    }

    @Override
    public Observable getAllTraiData() {
        // Loads every stored row in one list on subscription.
        return Observable.fromCallable(new Callable<List<TraiData>>() {
            @Override
            public List<TraiData> call() throws Exception {
                return mAppDatabase.traiDao().getAllTraiData();
            }
        });
    }

    @Override
    public Observable getAllTraiDataFromTime(final String fromDate, final String toDate) {
        return Observable.fromCallable(new Callable<List<TraiData>>() {
            @Override
            public List<TraiData> call() throws Exception {
                // Both strings go to the DAO unchanged, so they must already be in the form its
                // query compares; nothing is parsed or checked here.
                return mAppDatabase.traiDao().getTraiDataFromTime(fromDate, toDate);
            }
        });
    }

    @Override
    public Observable getUniqueBooksData(final String userId) {
        return Observable.fromCallable(new Callable<List<BookData>>() {
            @Override
            public List<BookData> call() throws Exception {
                // The user id is the only filter applied here; any de-duplication of books is done
                // by the DAO query.
                return mAppDatabase.booksDao().getUniqueBooksData(userId);
            }
        });
    }

    @Override
    public Observable getBooksForUser(final String userId) {
        return Observable.fromCallable(new Callable<List<BookData>>() {
            @Override
            public List<BookData> call() throws Exception {
                // Emits every BookData row the DAO returns for this user, chapters included, as
                // one list.
                return mAppDatabase.booksDao().getBooksWithUserId(userId);
            }
        });
    }

    @Override
    public Observable insertBookData(final BookData bookData) {
        // Inserts at once on the caller's thread and returns null, like insertTraiData.
        mAppDatabase.booksDao().insertBookData(bookData);
        return null;
    }

    @Override
    public Observable getChaptersIdFromBookId(final String userId, final String bookId) {
        return Observable.fromCallable(new Callable<List<BookData>>() {
            @Override
            public List<BookData> call() throws Exception {
                // Both ids go to the DAO; the list it returns is emitted as one item on
                // subscription.
                return mAppDatabase.booksDao().getChaptersIdFromBookId(userId, bookId);
            }
        });
    }

    @Override
    public Observable deleteBook(final String userId, final String chapterId) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Deletes by user and chapter id, not book id; subscribers receive the DAO's
                // Integer result.
                return mAppDatabase.booksDao().deleteChapter(userId, chapterId);
            }
        });
    }

    @Override
    public Observable getChaptersDataFromBookId(final String userId, final String bookId) {
        return Observable.fromCallable(new Callable<List<BookData>>() {
            @Override
            public List<BookData> call() throws Exception {
                // Same arguments as getChaptersIdFromBookId but a different DAO query; both are
                // deferred.
                return mAppDatabase.booksDao().getChaptersDataFromBookId(userId, bookId);
            }
        });
    }

    @Override
    public Observable getChapterDetailFromChapterId(final String userId, final String chapterId) {
        return Observable.fromCallable(new Callable<BookData>() {
            @Override
            public BookData call() throws Exception {
                // A single row is expected; if the DAO yields null the Observable fails with an
                // error rather than completing empty.
                return mAppDatabase.booksDao().getChapterDetailFromChapterId(userId, chapterId);
            }
        });
    }

    @Override
    public Observable loadBbpsData() {
        return Observable.fromCallable(new Callable<List<BbpsData>>() {
            @Override
            public List<BbpsData> call() throws Exception {
                // Loads all stored BBPS rows on subscription.
                return mAppDatabase.bbpsDao().loadAllBbpsData();
            }
        });
    }

    @Override
    public Observable checkIfPaymentIdExist(final String paymentId) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Emits the DAO's Integer; how it encodes whether the payment id exists is fixed
                // by the DAO query.
                return mAppDatabase.bbpsDao().checkIfPaymentIdExist(paymentId);
            }
        });
    }

    @Override
    public Observable deleteBbpsData() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The callable's true only means the delete returned without throwing; an
                // exception goes to onError instead.
                mAppDatabase.bbpsDao().deleteBbpsData();
                return true;
            }
        });
    }

    @Override
    public Observable deleteBbpsDataById(final String paymentId) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Deletes the rows for one payment id; true is emitted on the same terms as
                // deleteBbpsData.
                mAppDatabase.bbpsDao().deleteBbpsDataWitId(paymentId);
                return true;
            }
        });
    }

    @Override
    public Observable setBbpsPaymentDone(final String paymentId, final boolean isDone) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Writes the done flag for the given payment id; the boolean is passed through
                // unchanged, so false also clears it.
                mAppDatabase.bbpsDao().setPayemntDone(paymentId, isDone);
                return true;
            }
        });
    }

    @Override
    public Observable saveBbpsData(final BbpsData bbpsData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Inserts a single row; any conflict handling is set on the DAO method.
                mAppDatabase.bbpsDao().insertBppsData(bbpsData);
                return true;
            }
        });
    }

    @Override
    public Observable getAllFlagshipSchemasForInfo() {
        return Observable.fromCallable(new Callable<List<ServiceInfoData>>() {
            @Override
            public List<ServiceInfoData> call() throws Exception {
                // Reads from the service info DAO, a separate store from the services DAO used by
                // getFlagshipServices.
                return mAppDatabase.serviceInfoDao().loadFlagshipServices();
            }
        });
    }

    @Override
    public Observable getAllCentralServiceInfo() {
        return Observable.fromCallable(new Callable<List<ServiceInfoData>>() {
            @Override
            public List<ServiceInfoData> call() throws Exception {
                // Central services from the service info DAO, loaded on subscription.
                return mAppDatabase.serviceInfoDao().loadCentralServices();
            }
        });
    }

    @Override
    public Observable getAllInfoCategories() {
        return Observable.fromCallable(new Callable<List<CategoryItem>>() {
            @Override
            public List<CategoryItem> call() throws Exception {
                // Categories from the service info DAO, whereas getAllCategories reads them from
                // the services DAO; both emit CategoryItem lists.
                return mAppDatabase.serviceInfoDao().loadCategories();
            }
        });
    }

    @Override
    public Observable insertAllDbtCategories(final List<DBTCategoryData> dbtCategoriesList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Inserts without deleting first, unlike saveCategories, so earlier rows stay
                // unless the DAO's insert replaces them.
                mAppDatabase.dbtCategoryDao().insertAllDbtCategories(dbtCategoriesList);
                return true;
            }
        });
    }

    @Override
    public Observable getAllDbtCategories() {
        return Observable.fromCallable(new Callable<List<DBTCategoryData>>() {
            @Override
            public List<DBTCategoryData> call() throws Exception {
                return mAppDatabase.dbtCategoryDao().loadAllDbtCategories();
            }
        });
    }

    @Override
    public Observable saveAllTransactionHistory(final List<THDbData> thDbDataList) {
        // Runs on the caller's thread: the delete comes first so the table ends up holding exactly
        // the new list; reversing the two calls would wipe the rows just inserted. The calls are
        // separate here, so if the insert throws after the delete, the table is left empty and the
        // exception reaches the caller directly.
        mAppDatabase.thDao().deleteAllTransHistory();
        mAppDatabase.thDao().insertTransHistoryData(thDbDataList);
        // Emits false once; the value carries no result, as both writes have already finished
        // before it is built.
        return Observable.just(false);
    }

    @Override
    public Observable getAllTransactionHistory() {
        return Observable.fromCallable(new Callable<List<THDbData>>() {
            @Override
            public List<THDbData> call() throws Exception {
                return mAppDatabase.thDao().loadAllTransHistory();
            }
        });
    }

    @Override
    public Observable saveCategories(final List<CategoryData> categoryDataList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Deferred replace: the delete and the insert both run inside the callable, so
                // nothing changes until subscription and any failure arrives as onError.
                mAppDatabase.categoryDao().deleteAllCategories();
                mAppDatabase.categoryDao().insertAllCategories(categoryDataList);
                return true;
            }
        });
    }

    @Override
    public Observable updateCategories(final List<CategoryData> categoryDataList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Updates matching rows only; unlike saveCategories it neither deletes nor
                // inserts.
                mAppDatabase.categoryDao().updateAllCategories(categoryDataList);
                return true;
            }
        });
    }

    @Override
    public Observable getAllCategories() {
        return Observable.fromCallable(new Callable<List<CategoryItem>>() {
            @Override
            public List<CategoryItem> call() throws Exception {
                // Categories derived from the services DAO, unlike getAllInfoCategories.
                return mAppDatabase.servicesDao().loadCategories();
            }
        });
    }

    @Override
    public Observable getAllCategory() {
        return Observable.fromCallable(new Callable<List<CategoryData>>() {
            @Override
            public List<CategoryData> call() throws Exception {
                // Emits every stored category row on subscription.
                return mAppDatabase.categoryDao().loadAllCategories();
            }
        });
    }

    @Override
    public Observable getAllHomeAddedCategory(boolean isAdded) {
        return Observable.fromCallable(new Callable<List<CategoryData>>() {
            @Override
            public List<CategoryData> call() throws Exception {
                // The flag goes to the DAO query unchanged; which rows match false is decided by
                // that query.
                return mAppDatabase.categoryDao().loadAllAddedCategories(isAdded);
            }
        });
    }

    @Override
    public Observable getDirectoryDetail(String id) {
        return Observable.fromCallable(new Callable<ServiceDirectoryData>() {
            @Override
            public ServiceDirectoryData call() throws Exception {
                // Looks up one directory entry by id; a null result makes the Observable fail.
                return mAppDatabase.serviceDirectoryDao().getDirectoryDetail(id);
            }
        });
    }

    @Override
    public Observable getRecentViewedServices() {
        return Observable.fromCallable(new Callable<List<RecentViewData>>() {
            @Override
            public List<RecentViewData> call() throws Exception {
                // Loads the recent view list on subscription.
                return mAppDatabase.recentServicesDao().loadAllRecentViewServices();
            }
        });
    }

    @Override
    public Observable insertRecentViewServices(List<RecentViewData> recentViewData) {
        // Synchronous replace: the old list is deleted before the new one is inserted, so the
        // table holds only the passed rows afterwards.
        mAppDatabase.recentServicesDao().deleteRecentViewedData();
        mAppDatabase.recentServicesDao().insertRecentViewedServices(recentViewData);
        return Observable.just(false);
    }

    @Override
    public Observable getCentralServicesForTabs(List<String> inputQuery) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // The tab list goes to the DAO unchanged; this class does not check for an empty
                // or null list.
                return mAppDatabase.servicesDao().loadCentralServicesAccToTabs(inputQuery);
            }
        });
    }

    @Override
    public Observable saveAllServices(List<ServiceData> allServices) {
        // Synchronous replace of the whole services table on the caller's thread, delete before
        // insert; the Observable.just(false) built afterwards carries no result.
        mAppDatabase.servicesDao().deleteAllServices();
        mAppDatabase.servicesDao().insertAll(allServices);
        return Observable.just(false);
    }

    @Override
    public Observable getFlagshipServices() {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Flagship services from the services DAO, loaded on subscription.
                return mAppDatabase.servicesDao().loadFlagshipServices();
            }
        });
    }

    @Override
    public Observable getCentralServices() {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Central services, with the department type filter left to the DAO query.
                return mAppDatabase.servicesDao().loadCentralServicesWithAllDeptType();
            }
        });
    }

    @Override
    public Observable getAllServices() {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Loads every service row on subscription.
                return mAppDatabase.servicesDao().loadAll();
            }
        });
    }

    @Override
    public Observable getAllServicesForTabs(List<String> inputQuery) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Same services table as getAllServices, narrowed by the tab list inside the DAO
                // query.
                return mAppDatabase.servicesDao().loadAllServicesForTabs(inputQuery);
            }
        });
    }

    @Override
    public Observable geServicesForAllState() {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Services stored for all states, loaded on subscription.
                return mAppDatabase.servicesDao().loadServicesForAllState();
            }
        });
    }

    @Override
    public Observable getStateServicesForTabsWithId(String stateId, List<String> inputQuery) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // State id and tab list are both passed through; this is the tabbed form of
                // geServicesForStateUsingId.
                return mAppDatabase.servicesDao().loadServicesForStateUsingIdForTabs(stateId, inputQuery);
            }
        });
    }

    @Override
    public Observable getStateServicesForTabs(List<String> inputQuery) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // The tabbed form of geServicesForAllState.
                return mAppDatabase.servicesDao().loadServicesForAllStateAccToTabs(inputQuery);
            }
        });
    }

    @Override
    public Observable geServicesForStateUsingId(String stateId) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Services for one state id, with the department type filter left to the DAO
                // query.
                return mAppDatabase.servicesDao().loadServicesForStateUsingIdWithAllDeptType(stateId);
            }
        });
    }

    @Override
    public Observable getServiceByConditions(List<String> inputQuery) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // The conditions list goes to the DAO unchanged and decides which rows are
                // returned.
                return mAppDatabase.servicesDao().loadServicesWithConditions(inputQuery);
            }
        });
    }

    @Override
    public Observable deleteSingleService(ServiceData serviceData) {
        // Deletes at once on the caller's thread and returns null, so the result must not be
        // chained on.
        mAppDatabase.servicesDao().deleteSingleService(serviceData);
        return null;
    }

    @Override
    public Observable getServiceById(String notificationId) {
        return Observable.fromCallable(new Callable<ServiceData>() {
            @Override
            public ServiceData call() throws Exception {
                // The argument, whatever its name, is used as the service id for the lookup; a
                // null row makes the Observable fail, whereas getSeviceForNotification2 completes
                // empty instead.
                return mAppDatabase.servicesDao().loadAllByServiceId(notificationId);
            }
        });
    }

    @Override
    public Observable getServiceWithName(String notificationId, String serInitials) {
        return Observable.fromCallable(new Callable<ServiceData>() {
            @Override
            public ServiceData call() throws Exception {
                // Passes the id and the initials to the DAO's getServiceImage query; the row it
                // returns is emitted.
                return mAppDatabase.servicesDao().getServiceImage(notificationId, serInitials);
            }
        });
    }

    @Override
    public Observable getAllServiceDirectoryByStateId(String statedId) {
        return Observable.fromCallable(new Callable<List<ServiceDirectoryData>>() {
            @Override
            public List<ServiceDirectoryData> call() throws Exception {
                // Directory entries filtered by state id in the DAO.
                return mAppDatabase.serviceDirectoryDao().loadAllStateWise(statedId);
            }
        });
    }

    @Override
    public Observable getAllServiceDirectory() {
        return Observable.fromCallable(new Callable<List<ServiceDirectoryData>>() {
            @Override
            public List<ServiceDirectoryData> call() throws Exception {
                // Loads every directory entry on subscription.
                return mAppDatabase.serviceDirectoryDao().loadAll();
            }
        });
    }

    @Override
    public Observable getOtherServices() {
        return Observable.fromCallable(new Callable<List<ServiceDirectoryData>>() {
            @Override
            public List<ServiceDirectoryData> call() throws Exception {
                // The DAO query decides which entries count as other services.
                return mAppDatabase.serviceDirectoryDao().loadAllOtherServices();
            }
        });
    }

    @Override
    public Observable getServiceDirectoryByServiceId(String serviceID) {
        return Observable.fromCallable(new Callable<ServiceDirectoryData>() {
            @Override
            public ServiceDirectoryData call() throws Exception {
                // Single directory entry for a service id; a null result makes the Observable
                // fail.
                return mAppDatabase.serviceDirectoryDao().loadAllByServiceId(serviceID);
            }
        });
    }

    @Override
    public Observable insertAllServiceDirectory(List<ServiceDirectoryData> allServices) {
        // Synchronous replace of the directory table, delete before insert; returns null, so
        // callers cannot subscribe to it.
        mAppDatabase.serviceDirectoryDao().deleteAllServiceDirectory();
        mAppDatabase.serviceDirectoryDao().insertAll(allServices);
        return null;
    }

    @Override
    public Observable updateServiceDirectory(List<ServiceDirectoryData> allServices) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Emits the Integer the DAO's updateAll returns for the whole list.
                return mAppDatabase.serviceDirectoryDao().updateAll(allServices);
            }
        });
    }

    @Override
    public Observable deleteServiceDirectory(List<ServiceDirectoryData> allServices) {
        // Deletes the passed entries at once on the caller's thread and returns null.
        mAppDatabase.serviceDirectoryDao().deleteServiceDirectoryItem(allServices);
        return null;
    }

    @Override
    public Observable updateServiceData(ServiceData serviceData) {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                mAppDatabase.servicesDao().updateServiceData(serviceData);
                return null;
            }
        });
    }

    @Override
    public Observable setServiceFavInDb(boolean isFav, String serviceId) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Argument order is flag first, then id, matching the DAO call; subscribers
                // receive the DAO's Integer result.
                return mAppDatabase.servicesDao().setFav(isFav, serviceId);
            }
        });
    }

    @Override
    public Observable updateServiceData2(ServiceData serviceData) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Like updateServiceData, but emits the Integer the DAO's second update method
                // returns.
                return mAppDatabase.servicesDao().updateServiceData2(serviceData);
            }
        });
    }

    @Override
    public Observable getAllServicesCard() {
        return Observable.fromCallable(new Callable<List<ServiceCardData>>() {
            @Override
            public List<ServiceCardData> call() throws Exception {
                // Loads every service card row on subscription.
                return mAppDatabase.cardServiceDao().loadAllServiceCards();
            }
        });
    }

    @Override
    public Observable saveAllServiceCard(List<ServiceCardData> serviceCardData) {
        // Synchronous replace of the service cards, delete before insert; compare
        // saveAllServiceCard2, which only inserts and waits for subscription.
        mAppDatabase.cardServiceDao().deleteAllServiceCards();
        mAppDatabase.cardServiceDao().insertAllServiceCards(serviceCardData);
        return Observable.just(false);
    }

    @Override
    public Observable saveAllServiceInfoData(List<ServiceInfoData> serviceInfoData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Inserts without clearing the table first; true means the insert did not throw.
                mAppDatabase.serviceInfoDao().insertAll(serviceInfoData);
                return true;
            }
        });
    }

    @Override
    public Observable getAllServiceInfo() {
        return Observable.fromCallable(new Callable<List<ServiceInfoData>>() {
            @Override
            public List<ServiceInfoData> call() throws Exception {
                // Loads every service info row on subscription.
                return mAppDatabase.serviceInfoDao().getAllServiceInfo();
            }
        });
    }

    @Override
    public Observable getStateWiseServiceInfo(final String stateId) {
        // The branch below is chosen when the callable runs at subscription, not when this method
        // is called.
        return Observable.fromCallable(new Callable<List<ServiceInfoData>>() {
            @Override
            public List<ServiceInfoData> call() throws Exception {
                // an empty or "-1" state id means services of all states
                if (!stateId.equalsIgnoreCase("") && !stateId.equalsIgnoreCase("-1")) {
                    return mAppDatabase.serviceInfoDao().loadServicesForStateUsingId(stateId);
                }
                // With stateId "-1" the first test is true and the second false, so the if fails
                // and this line runs; with "12" both tests are true and the state query above runs
                // instead.
                return mAppDatabase.serviceInfoDao().loadServicesForAllState();
            }
        });
    }

    @Override
    public ServiceInfoData getServiceInfoById(String serviceId) {
        // Synchronous lookup on the caller's thread, returned without Rx wrapping.
        return mAppDatabase.serviceInfoDao().getServiceById(serviceId);
    }

    @Override
    public Observable saveAllServiceCard2(List<ServiceCardData> serviceCardData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Insert only, no delete, deferred until subscription; it leaves existing cards in
                // place unless the DAO's insert replaces them.
                mAppDatabase.cardServiceDao().insertAllServiceCards(serviceCardData);
                return true;
            }
        });
    }
    @Override
    public Observable getServiceCardData(final int langCode) {
        return Observable.fromCallable(new Callable<List<ServiceCardNewData>>() {
            @Override
            public List<ServiceCardNewData> call() throws Exception {
                // Cards are stored per language code, and only rows for this code are read.
                return mAppDatabase.serviceCardNewDao().loadServiceCards(langCode);
            }
        });
    }

    @Override
    public Observable addServiceCardData(List<ServiceCardNewData> serviceCard, int langcode) {
        // Deletes only the rows for this language code before inserting, so cards for other
        // languages stay; the delete must come first or the new rows for this code would be
        // removed as well.
        mAppDatabase.serviceCardNewDao().deleteServiceCard(langcode);
        mAppDatabase.serviceCardNewDao().insertServiceCardItems(serviceCard);
        return Observable.just(false);
    }

    @Override
    public Observable deleteServiceCard(int langCode) {
        // Synchronous delete of one language's cards; the false emitted afterwards carries no
        // result.
        mAppDatabase.serviceCardNewDao().deleteServiceCard(langCode);
        return Observable.just(false);
    }

    @Override
    public Observable getNotificationById(String notificationId){
        return Observable.fromCallable(new Callable<List<NotificationData>>() {
            @Override
            public List<NotificationData> call() throws Exception {
                // A list is emitted even for a single id; it is whatever the DAO returns for that
                // id.
                return mAppDatabase.notificationDao().loadAllByNotificationId(notificationId);
            }
        });
    }

    @Override
    public Observable getAllBannerFromInfo() {
        return Observable.fromCallable(new Callable<List<BannerInfoData>>() {
            @Override
            public List<BannerInfoData> call() throws Exception {
                // Info banners, kept apart from the banners read by getAllBanners.
                return mAppDatabase.bannerInfoDao().loadAllBanners();
            }
        });
    }

    @Override
    public Observable saveAllInfoBanner(final List<BannerInfoData> bannerInfoDataList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Deferred replace of the info banners, delete then insert, both inside the
                // callable.
                mAppDatabase.bannerInfoDao().deleteAllInfoBanner();
                mAppDatabase.bannerInfoDao().insertAllInfoBanners(bannerInfoDataList);
                return true;
            }
        });
    }

    @Override
    public Observable getAllBanners() {
        return Observable.fromCallable(new Callable<List<BannerData>>() {
            @Override
            public List<BannerData> call() throws Exception {
                // Loads every banner row on subscription.
                return mAppDatabase.bannerDao().loadAllBanners();
            }
        });
    }

    @Override
    public Observable saveAllBanners(List<BannerData> allBanner) {
        // Synchronous replace of the banners on the caller's thread, delete before insert.
        mAppDatabase.bannerDao().deleteAllBanners();
        mAppDatabase.bannerDao().insertAllBanners(allBanner);
        return Observable.just(false);
    }

    @Override
    public Observable getNdliDocByUserId(final String userId) {
        return Observable.fromCallable(new Callable<List<NdliData>>() {
            @Override
            public List<NdliData> call() throws Exception {
                // NDLI rows for one user, read on subscription.
                return mAppDatabase.ndliDao().getNdliDocByUserId(userId);
            }
        });
    }

    @Override
    public Observable getNdliDocById(final String id, final String docId) {
        return Observable.fromCallable(new Callable<NdliData>() {
            @Override
            public NdliData call() throws Exception {
                // Needs both ids; a null row makes the Observable fail.
                return mAppDatabase.ndliDao().getNdliDocById(id, docId);
            }
        });
    }

    @Override
    public Observable insertNdliDoc(final NdliData ndliData) {
        // Inserts at once on the caller's thread and returns null.
        mAppDatabase.ndliDao().insertNdliDoc(ndliData);
        return null;
    }

    @Override
    public Observable deleteNdliDocByUserAndDocId(final String userId, final String docId) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Both user and document id narrow the delete; subscribers receive the DAO's
                // Integer result.
                return mAppDatabase.ndliDao().deleteNdliDocByUserId(userId, docId);
            }
        });
    }

    @Override
    public Observable insertDocument(final DocumentData data) {
        // Encrypts the URI in place on the passed object before storing it, so the caller's object
        // holds the encrypted URI afterwards; pass an object whose URI is still plain, or it is
        // encrypted a second time.
        data.setUri(DocumentData.encryptUri(data.getUri()));
        mAppDatabase.documentsDao().insertDocument(data);
        return Observable.just(false);
    }

    @Override
    public Observable deleteDocumentTable() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Clears every stored document row of every type.
                mAppDatabase.documentsDao().deleteAllDocuments();
                return true;
            }
        });
    }

    @Override
    public Observable insertRecentSearch(RecentSearchData searchData) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Inserts through the recent search DAO's insertTrendingSearch method; the insert
                // comes before the limiting call so the new row is counted by it.
                mAppDatabase.recentSearchDao().insertTrendingSearch(searchData);
                // The Integer returned by setMaxRecentResult is the item subscribers receive.
                return mAppDatabase.recentSearchDao().setMaxRecentResult();
            }
        });
    }

    @Override
    public Observable getAllRecentSearch() {
        return Observable.fromCallable(new Callable<List<RecentSearchData>>() {
            @Override
            public List<RecentSearchData> call() throws Exception {
                // Loads the recent searches on subscription.
                return mAppDatabase.recentSearchDao().getAllRecentSearch();
            }
        });
    }

    @Override
    public Observable updateDocument(DocumentData data) {
        // Same in-place encryption as insertDocument, so the stored URI stays encrypted and
        // getAllDocuments can decrypt it.
        data.setUri(DocumentData.encryptUri(data.getUri()));
        mAppDatabase.documentsDao().updateDocument(data);
        return Observable.just(false);
    }

    @Override
    public Observable getAllDocuments(final String type) {
        return Observable.fromCallable(new Callable<List<DocumentData>>() {
            @Override
            public List<DocumentData> call() throws Exception {
                // Rows for one document type; their URIs are stored encrypted.
                List<DocumentData> docList = mAppDatabase.documentsDao().loadAllDocuments(type);
                // Decrypts each URI on the loaded objects in place, so subscribers see plain URIs
                // while the database keeps the encrypted form.
                for(int i = 0; i < docList.size(); i++)
                    docList.get(i).setUri(DocumentData.decryptUri(docList.get(i).getUri()));
                return docList;
            }
        });
    }

    @Override
    public Observable saveAllDocuments(final List<DocumentData> docList) {
        String type = null;
         // Encrypts each URI in place and keeps the type of the last element only; for types "A",
         // "A", "B" the value used below is "B", so only type B rows are deleted, and an empty
         // list leaves type null.
         for(int i = 0; i < docList.size(); i++) {
             type = docList.get(i).getDocumentType();
             docList.get(i).setUri(DocumentData.encryptUri(docList.get(i).getUri()));
         }
         // The stale rows are removed before the insert below, so the rows just written are never
         // deleted; a type that is null or "" falls through to the application's noted type.
         if(type != null && type.length() > 0)
             mAppDatabase.documentsDao().deleteDocumentsByType(type);
         else if(UmangApplication.deletedDocumentType.length() > 0) {
             // no type in the list: clear the type noted in the application instead
             mAppDatabase.documentsDao().deleteDocumentsByType(UmangApplication.deletedDocumentType);
             // Resets the noted type, so a later save with no type does not delete that type
             // again.
             UmangApplication.deletedDocumentType = "";
         }
        // Runs on the caller's thread, after any deletion, and inserts the encrypted list.
        mAppDatabase.documentsDao().insertAllDocuments(docList);
        return Observable.just(false);
    }

    @Override
    public Observable deleteMessageTable() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Clears every chat message row.
                mAppDatabase.chatMessageDao().deleteAllMessages();
                return true;
            }
        });
    }

    @Override
    public Observable insertMessageInDb(ChatMessageData chatMessageData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Inserts one chat message on subscription; true means the insert did not throw.
                mAppDatabase.chatMessageDao().insertMessage(chatMessageData);
                return true;
            }
        });
    }

    @Override
    public Observable getAllMessages() {
        return Observable.fromCallable(new Callable<List<ChatMessageData>>() {
            @Override
            public List<ChatMessageData> call() throws Exception {
                // Loads every chat message on subscription.
                return mAppDatabase.chatMessageDao().loadAllMessages();
            }
        });
    }

    @Override
    public Observable getAllNotification() {
        return Observable.fromCallable(new Callable<List<NotificationData>>() {
            @Override
            public List<NotificationData> call() throws Exception {
                // Loads every notification row with no user filter.
                return mAppDatabase.notificationDao().loadAll();
            }
        });
    }

    @Override
    public Observable saveAllNotifications(List<NotificationData> allNotifications) {
        // Insert only, with no delete first, run at once on the caller's thread.
        mAppDatabase.notificationDao().insertAll(allNotifications);
        return Observable.just(false);
    }

    @Override
    public Observable saveNotification(NotificationData notificationData) {
        // Inserts one notification at once; the false emitted afterwards carries no result.
        mAppDatabase.notificationDao().insert(notificationData);
        return Observable.just(false);
    }

    @Override
    public Observable updateNotificationByUserId(String userId) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Marks this user's notifications read; subscribers receive the Integer the DAO
                // returns.
                return mAppDatabase.notificationDao().updateAllNotifToRead(userId);
            }
        });
    }

    @Override
    public Observable deleteNotifications(String userId) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Deletes this user's notifications; the DAO's Integer result is emitted.
                return mAppDatabase.notificationDao().deleteNotifications(userId);
            }
        });
    }

    @Override
    public Observable insertFlagshipData(List<FlagshipData> insertFlagshipData) {
        // Synchronous replace of flagship rows, delete before insert.
        mAppDatabase.flagshipDao().deleteFlagshipdData();
        mAppDatabase.flagshipDao().insertFlagshipServices(insertFlagshipData);
        return Observable.just(false);
    }
    @Override
    public Observable getFlagShipData() {
        return Observable.fromCallable(new Callable<List<FlagshipData>>() {
            @Override
            public List<FlagshipData> call() throws Exception {
                // Loads flagship rows on subscription.
                return mAppDatabase.flagshipDao().loadAllFlagshipServices();
            }
        });
    }
    @Override
    public Observable getLikedData() {
        return Observable.fromCallable(new Callable<List<LikedData>>() {
            @Override
            public List<LikedData> call() throws Exception {
                // Loads liked rows on subscription.
                return mAppDatabase.likedDao().loadAlllikedServices();
            }
        });
    }
    @Override
    public Observable insertLikedData(List<LikedData> insertLikedData) {
        // Synchronous replace of liked rows, delete before insert, so only the passed list
        // remains.
        mAppDatabase.likedDao().deleteLikedData();
        mAppDatabase.likedDao().insertLikedServices(insertLikedData);
        return Observable.just(false);
    }

    @Override
    public Observable saveOfflineDocuments(final OfflineDocumentsData allData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Inserts one offline document row; true means the insert did not throw.
                mAppDatabase.offilinedocuments().insertofflineDocuments(allData);
                return true;
            }
        });
    }

    @Override
    public Observable getOfflineDocuments() {
        return Observable.fromCallable(new Callable<List<OfflineDocumentsData>>() {
            @Override
            public List<OfflineDocumentsData> call() throws Exception {


                // Reads every offline document row when subscribed.
                List<OfflineDocumentsData> list =mAppDatabase.offilinedocuments().getOffLineDocumentsList();
                for (int i=0;i<list.size();i++)
                {
                    list.get(i).setTicketid(list.get(i).getTicketid());
                list.get(i).setSource(list.get(i).getSource());
                    list.get(i).setDestination(list.get(i).getDestination());
                    list.get(i).setDate(list.get(i).getDate());
                }
                return list;
            }
        });
    }

    @Override
    public Observable deleteTicketBackDate(final String ticketid) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Deletes by ticket id on subscription and then emits true.
                mAppDatabase.offilinedocuments().deleteTicketfromDB(ticketid);
                return true;
            }
        });
    }

    @Override
    public Observable getTicketToshow(final String ticketid) {
        return Observable.fromCallable(new Callable<OfflineDocumentsData>() {
            @Override
            public OfflineDocumentsData call() throws Exception {
                // Loads one ticket row by id; a null row makes the Observable fail.
                return mAppDatabase.offilinedocuments().getTicketGOToDetail(ticketid);
            }
        });
    }

    @Override
    public Observable insertTrendingSearch(List<TrendingSearchData> tsData) {
        // Inserts at once with no delete first; it emits 1 whatever the list size, so the value is
        // not a count.
        mAppDatabase.trendingSearchDao().insertTrendingSearch(tsData);
        return Observable.just(1);
    }

    @Override
    public Observable getAllTrendingSearch() {
        return Observable.fromCallable(new Callable<List<TrendingSearchData>>() {
            @Override
            public List<TrendingSearchData> call() throws Exception {
                // Loads the trending searches on subscription.
                return mAppDatabase.trendingSearchDao().getAllTrendingSearch();
            }
        });
    }

    @Override
    public Observable saveAllFavServices(List<FavServiceData> allFavService) {
        // Insert only, run at once on the caller's thread.
        mAppDatabase.favServiceDao().insertAll(allFavService);
        return Observable.just(false);
    }

    @Override
    public Observable saveAllMostPopularService(List<MostPopularServicesData> mostPopularServiceList) {
        // Synchronous replace of the most popular services, delete before insert.
        mAppDatabase.mostPopularServiceDao().deleteAllMostPopularServices();
        mAppDatabase.mostPopularServiceDao().insertAllPopularService(mostPopularServiceList);
        return Observable.just(false);
    }

    /**
     * Reads the stored most popular services on subscription.
     */
    @Override
    public Observable getAllMostPopularServices() {
        return Observable.fromCallable(new Callable<List<MostPopularServicesData>>() {
            @Override
            public List<MostPopularServicesData> call() throws Exception {
                return mAppDatabase.mostPopularServiceDao().loadAllPopularServices();
            }
        });
    }

    @Override
    public Observable deleteAllData() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Each DAO clear runs in turn inside the callable; if one throws, the later ones
                // are skipped and the error reaches the subscriber.
                mAppDatabase.servicesDao().deleteAllServices();
                mAppDatabase.notificationDao().deleteAllNotifications();
                mAppDatabase.traiDao().deleteAllTraiData();
                mAppDatabase.cardServiceDao().deleteAllServiceCards();
                mAppDatabase.categoryDao().deleteAllCategories();
                mAppDatabase.documentsDao().deleteAllDocuments();
                mAppDatabase.favServiceDao().deleteAllFavorites();
                mAppDatabase.mostPopularServiceDao().deleteAllMostPopularServices();
                mAppDatabase.ndliDao().deleteAllNdliDocs();
                mAppDatabase.recentSearchDao().deleteAllRecentSearch();
                mAppDatabase.serviceDirectoryDao().deleteAllServiceDirectory();
                mAppDatabase.thDao().deleteAllTransHistory();
                mAppDatabase.trendingSearchDao().deleteAllTrendingSearch();
                mAppDatabase.chatMessageDao().deleteAllMessages();
                mAppDatabase.bbpsDao().deleteBbpsData();
                mAppDatabase.recentServicesDao().deleteRecentViewedData();

                mAppDatabase.favServiceDao().deleteAllFavorites();
                mAppDatabase.serviceCardNewDao().deleteAllServiceCard();
                mAppDatabase.schemeDao().deleteAllBookmarks();

                // Clears every table of the database obtained through AppDataBase.Companion for
                // the application instance, a separate handle from mAppDatabase.
                AppDataBase.Companion.getDataBase(UmangApplication.instance).clearAllTables();
                // Scheme data is read back and rewritten rather than deleted, so a row exists
                // afterwards with an empty recommended list; a new object is created when none is
                // stored.
                SchemesStoredData schemesStoredData = mAppDatabase.schemeDao().getSchemeStoredData();
                if(schemesStoredData == null) {
                    schemesStoredData = new SchemesStoredData();
                }
                schemesStoredData.setRecommendedSchemeHitsItemList(new ArrayList<>());
                mAppDatabase.schemeDao().updateSchemeStoredData(schemesStoredData);

                // Same pattern for trending schemes: a row is kept with its list reset to empty.
                SchemesTrendingData schemesTrendingData = mAppDatabase.schemeDao().getSchemeTrendingData();
                if(schemesTrendingData == null) {
                    schemesTrendingData = new SchemesTrendingData();
                }
                schemesTrendingData.setTrendingSchemeHitsItemList(new ArrayList<>());
                mAppDatabase.schemeDao().updateSchemeTrendingData(schemesTrendingData);


                // Availed scheme data is removed through the AppDataBase handle, not mAppDatabase.
                AppDataBase.Companion.getDataBase(UmangApplication.instance).schemesDao().deleteSchemeAvailedData();
                return true;
            }
        });
    }

    @Override
    public Observable deleteAllTables() {
        // Clears all tables of mAppDatabase at once on the caller's thread and returns null,
        // unlike deleteAllData, which waits for subscription.
        mAppDatabase.clearAllTables();
        return null;
    }

    @Override
    public Observable getSchemeBookmarkList() {
        return Observable.fromCallable(new Callable<List<SchemeHitsItem>>() {
            @Override
            public List<SchemeHitsItem> call() throws Exception {
                // With no bookmark row stored, an empty list is emitted instead of null, so
                // subscribers always get a list.
                SchemeBookmark schemeBookmarks = mAppDatabase.schemeDao().getSchemeBookmarks();
                if(schemeBookmarks != null) {
                    return schemeBookmarks.getSchemeHitsItemList();
                }
                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable updateSchemeBookmarkList(final List<SchemeHitsItem> list) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Creates the bookmark holder when none is stored, so the first save also works.
                SchemeBookmark schemeBookmarks = mAppDatabase.schemeDao().getSchemeBookmarks();
                if(schemeBookmarks == null) {
                    schemeBookmarks = new SchemeBookmark();
                }
                // The list must be an ArrayList: any other List makes this cast throw
                // ClassCastException, and since it happens inside the callable it reaches
                // subscribers as onError.
                schemeBookmarks.setSchemeHitsItemList((ArrayList<SchemeHitsItem>) list);
                mAppDatabase.schemeDao().updateSchemeBookmarks(schemeBookmarks);
                return true;
            }
        });
    }

    @Override
    public Observable getDbtServices(String stateID, String categoryId, String dbtCatID) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // All three ids go to the DAO unchanged, in this order.
                return mAppDatabase.servicesDao().loadAllDbtServices(stateID, categoryId, dbtCatID);
            }
        });
    }

    @Override
    public Maybe getSeviceForNotification2(String notId) {
        // Maybe.fromCallable completes without a value when the call returns null, instead of
        // failing as Observable.fromCallable does, so a missing service shows up as an empty
        // Maybe.
        return Maybe.fromCallable(new Callable<ServiceData>() {
            @Override
            public ServiceData call() throws Exception {
                return mAppDatabase.servicesDao().loadAllByServiceId(notId);
            }
        });
    }

    @Override
    public Maybe getSeviceForNotificationInfo(String notId) {
        // Same empty-on-null handling, but the lookup is in the service info table.
        return Maybe.fromCallable(new Callable<ServiceInfoData>() {
            @Override
            public ServiceInfoData call() throws Exception {
                return mAppDatabase.serviceInfoDao().getServiceById(notId);
            }
        });
    }

    @Override
    public Observable getAllFavServices() {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Passes true so the DAO query picks favourite rows; read on subscription.
                return mAppDatabase.servicesDao().loadAllFavServices(true);
            }
        });
    }

    @Override
    public LiveData<List<ServiceData>> getAllFavServices2() {
        // Returns the LiveData straight away; the query runs when the LiveData is observed and is
        // repeated as the table changes.
        return mAppDatabase.servicesDao().loadAllFavServices2(true);
    }

    @Override
    public Observable getDbtCats() {
        return Observable.fromCallable(new Callable<List<CategoryItem>>() {
            @Override
            public List<CategoryItem> call() throws Exception {
                // DBT categories derived from the services DAO, as CategoryItem values.
                return mAppDatabase.servicesDao().loadDbtCats();
            }
        });
    }

    @Override
    public ServiceData getServicesLanguages(String serviceData) {
        // Synchronous lookup on the caller's thread; the argument is a service id string passed
        // straight to the DAO.
        return mAppDatabase.servicesDao().getServiceLanguage(serviceData);
    }

    @Override
    public ServiceData getSeviceForNotification(String notId) {
        // Same DAO query as getSeviceForNotification2, but synchronous, so a missing row comes
        // back as a plain return value rather than an empty Maybe.
        return mAppDatabase.servicesDao().loadAllByServiceId(notId);
    }

}
