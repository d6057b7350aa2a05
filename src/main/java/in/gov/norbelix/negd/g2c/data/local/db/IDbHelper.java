/*
 * Declares the local-storage operations the data layer programs against. It covers books,
 * notifications, bill payments, services, categories, transaction history, chat messages, service
 * cards and directory, documents, favourites, banners, TRAI records, searches and scheme
 * bookmarks. Most operations return a raw Observable, so the emitted type is not fixed by the
 * signature and subscribers must cast. Two lookups return a Maybe for an optional single result,
 * and one returns LiveData for lifecycle-aware observation. Four return their entity directly on
 * the calling thread.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import androidx.lifecycle.LiveData;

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
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsItem;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public interface IDbHelper {

    /**
     * Every book query except the insert and the chapter detail lookup takes a user string along
     * with the book id. Book rows are therefore looked up per user.
     */
    Observable insertBookData(BookData bookData);
    Observable getBooksForUser(String user);
    Observable getUniqueBooksData(String user);
    Observable getChaptersIdFromBookId(String bookId, String user);
    Observable getChaptersDataFromBookId(String bookId, String user);
    /**
     * Unlike the other chapter queries, this one is keyed by a book id plus a seq string rather
     * than a user.
     */
    Observable getChapterDetailFromChapterId(String bookId, String seq);
    Observable deleteBook(String bookId, String user);

    Observable deleteNotifications(String userId);
    Observable updateNotificationByUserId(String read);
    Observable getNotificationById(String id);

    Observable loadBbpsData();
    Observable saveBbpsData(BbpsData bbpsData);
    Observable deleteDocumentTable();
    Observable deleteMessageTable();
    Observable deleteAllData();
    Observable deleteAllTables();


    /**
     * Returns the entity directly instead of through a stream, so the lookup runs on whichever
     * thread calls it.
     */
    ServiceData getServicesLanguages(String serviceId);

    ServiceInfoData getServiceInfoById(String serviceId);

    Observable deleteBbpsData();
    /**
     * Bill-payment rows are addressed by transaction id here and in setBbpsPaymentDone.
     * setBbpsPaymentDone receives the new done value as a boolean.
     */
    Observable deleteBbpsDataById(String transactionId);

    Observable setBbpsPaymentDone(String transactionId, boolean done);

    Observable getOtherServices();

    Observable getFlagshipServices();

    Observable getServiceById(String serviceId);

    /**
     * Direct-return form of the notification service lookup. The two Maybe variants below deliver
     * their result asynchronously.
     */
    ServiceData getSeviceForNotification(String serviceId);

    /**
     * A Maybe can succeed with one item, complete empty, or fail. Subscribers must handle the
     * empty case as well as a found service.
     */
    Maybe getSeviceForNotification2(String serviceId);

    Maybe getSeviceForNotificationInfo(String serviceId);
    Observable getAllRecentSearch();
    Observable getAllTrendingSearch();
    Observable getCentralServices();
    Observable insertNdliDoc(NdliData ndliData);
    /**
     * NDLI documents are addressed by a user id and doc id pair. The same pair is needed to delete
     * one.
     */
    Observable getNdliDocById(String userId, String docId);
    Observable getNdliDocByUserId( String userId);
    Observable deleteNdliDocByUserAndDocId(String userId, String docId);
    Observable getAllServices();
    Observable getAllCategories();
    Observable getAllCategory();
    Observable getAllInfoCategories();
    Observable saveCategories(List<CategoryData> categories);
    Observable getAllDbtCategories();
    Observable getDbtCats();
    Observable getDbtServices(String categoryId, String stateId, String language);
    Observable insertAllDbtCategories(List<DBTCategoryData> lst);
    Observable getRecentViewedServices();
    Observable getAllTransactionHistory();
    Observable insertRecentViewServices(List<RecentViewData> services);
    Observable getFlagShipData();
    Observable getAllNotification();
    Observable updateServiceData(ServiceData serviceData);
    Observable updateServiceData2(ServiceData serviceData);

    Observable saveAllServices(List<ServiceData> services);

    Observable saveAllTransactionHistory(List<THDbData> thDbData);

    Observable deleteSingleService(ServiceData serviceData);

    /**
     * Takes the filter as a list of condition strings rather than typed parameters.
     */
    Observable getServiceByConditions(List<String> conditions);
    Observable getAllMessages();
    Observable insertMessageInDb(ChatMessageData chatMessageData);
    Observable saveAllNotifications(List<NotificationData> notificationData);
    Observable saveNotification(NotificationData notificationData);

    /**
     * saveAllServiceCard and saveAllServiceCard2 take the same parameter type, as do
     * updateServiceData and updateServiceData2. Only the name selects the variant.
     */
    Observable saveAllServiceCard(List<ServiceCardData> data);

    Observable saveAllServiceCard2(List<ServiceCardData> data);
    Observable getAllServicesCard();
    /**
     * Card lookups use int keys: a sort-order value to read a card, and a card id to delete one.
     */
    Observable getServiceCardData(int s_shortOrder);
    Observable deleteServiceCard(int cardId);

    Observable deleteServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);

    Observable insertAllServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);

    Observable getDirectoryDetail(String serviceId);

    Observable updateServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);
    Observable getAllServiceDirectory();
    Observable getAllServiceDirectoryByStateId(String state);
    Observable getServiceDirectoryByServiceId(String serviceId);

    Observable saveOfflineDocuments(OfflineDocumentsData offlineDocumentsData);
    Observable getOfflineDocuments();
    Observable checkIfPaymentIdExist(String txnId);

    /**
     * LiveData pushes updates to active lifecycle observers on the main thread. getAllFavServices
     * below exposes favourites as an Observable instead.
     */
    LiveData<List<ServiceData>> getAllFavServices2();
    Observable getAllFavServices();
    Observable saveAllFavServices(List<FavServiceData> favServices);
    /**
     * The boolean comes first and the service id string second, so argument order matters at call
     * sites.
     */
    Observable setServiceFavInDb(boolean serviceId, String serviceIdFromFavRequest);

    Observable getLikedData();
    Observable insertLikedData(List<LikedData> likedData);

    Observable getServiceWithName(String searchText, String state);
    Observable getAllServiceInfo();
    Observable getAllMostPopularServices();
    Observable getSchemeBookmarkList();

    Observable saveAllInfoBanner(List<BannerInfoData> data);
    Observable getAllCentralServiceInfo();
    Observable getStateWiseServiceInfo(String state);
    Observable getAllBanners();
    Observable getAllBannerFromInfo();
    Observable getAllFlagshipSchemasForInfo();

    Observable geServicesForAllState();
    Observable geServicesForStateUsingId(String stateId);
    Observable getCentralServicesForTabs(List<String> categories);

    Observable getStateServicesForTabs(List<String> rowIds);
    /**
     * Takes a state string s together with the row ids, unlike getStateServicesForTabs, which
     * takes row ids alone.
     */
    Observable getStateServicesForTabsWithId(String s,List<String> rowIds);
    Observable getAllServicesForTabs(List<String> items);
    Observable saveAllServiceInfoData(List<ServiceInfoData> data);

    /**
     * Both ticket methods take the current date as a String, not as a date type.
     */
    Observable deleteTicketBackDate(String currentDate);

    Observable getTicketToshow(String currentDate);

    Observable saveAllDocuments(List<DocumentData> mDataList);

    Observable getAllDocuments(String userId);

    Observable getAllHomeAddedCategory(boolean isAdded);

    Observable updateCategories(List<CategoryData> list);


    Observable insertDocument(DocumentData data);
    Observable saveAllBanners(List<BannerData> data);

    Observable updateDocument(DocumentData data);

    Observable insertFlagshipData(List<FlagshipData> data);

    Observable updateTraiData(TraiData next);

    Observable updateTraiData2(TraiData next);

    Observable getTraiDataByMobile(String mobile);

    /**
     * Returns the TRAI record directly, so the lookup runs on the calling thread.
     * getTraiDataByMobile above delivers it through an Observable.
     */
    TraiData getTraiDataByNumber(String s);

    Observable getAllTraiData();

    Observable insertTraiData(TraiData traiData);
    Observable getTraiUnsyncedData();
    Observable getTraiDataById(String id);

    Observable saveAllMostPopularService(List<MostPopularServicesData> data);

    /**
     * The int homeLimit is passed alongside the card list.
     */
    Observable addServiceCardData(List<ServiceCardNewData> data , int homeLimit);

    /**
     * Both the date-time and the msisdn are passed as Strings.
     */
    Observable getAllTraiDataFromTime(String datetime, String msisdn);

    Observable insertRecentSearch(RecentSearchData recentSearchData);

    Observable insertTrendingSearch(List<TrendingSearchData> recentSearchData);
    /**
     * Bookmarks are written as SchemeHitsItem objects from the remote scheme model and read back
     * through getSchemeBookmarkList.
     */
    Observable updateSchemeBookmarkList(List<SchemeHitsItem> schemeHitsItems);
}
