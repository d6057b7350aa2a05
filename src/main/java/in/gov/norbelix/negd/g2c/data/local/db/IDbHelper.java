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

import xn.i_2;
import xn.n_2;

/**
 * This is the contract for local storage. Most operations return n_2 rather than the data itself.
 * The few that return a row, such as getServicesLanguages, getServiceInfoById,
 * getSeviceForNotification and getTraiDataByNumber, give back the result directly, so the call
 * does not return until the lookup finishes.
 */
public interface IDbHelper {

    /**
     * Book queries are scoped by user. getChapterDetailFromChapterId is the exception: it takes a
     * book id and seq but no user.
     */
    n_2 insertBookData(BookData bookData);
    n_2 getBooksForUser(String user);
    n_2 getUniqueBooksData(String user);
    n_2 getChaptersIdFromBookId(String bookId, String user);
    n_2 getChaptersDataFromBookId(String bookId, String user);
    n_2 getChapterDetailFromChapterId(String bookId, String seq);
    n_2 deleteBook(String bookId, String user);

    n_2 deleteNotifications(String userId);
    n_2 updateNotificationByUserId(String read);
    n_2 getNotificationById(String id);

    n_2 loadBbpsData();
    n_2 saveBbpsData(BbpsData bbpsData);
    n_2 deleteDocumentTable();
    n_2 deleteMessageTable();
    n_2 deleteAllData();
    n_2 deleteAllTables();


    ServiceData getServicesLanguages(String serviceId);

    ServiceInfoData getServiceInfoById(String serviceId);

    n_2 deleteBbpsData();
    n_2 deleteBbpsDataById(String transactionId);

    n_2 setBbpsPaymentDone(String transactionId, boolean done);

    n_2 getOtherServices();

    n_2 getFlagshipServices();

    n_2 getServiceById(String serviceId);

    ServiceData getSeviceForNotification(String serviceId);

    i_2 getSeviceForNotification2(String serviceId);

    i_2 getSeviceForNotificationInfo(String serviceId);
    n_2 getAllRecentSearch();
    n_2 getAllTrendingSearch();
    n_2 getCentralServices();
    n_2 insertNdliDoc(NdliData ndliData);
    n_2 getNdliDocById(String userId, String docId);
    n_2 getNdliDocByUserId( String userId);
    n_2 deleteNdliDocByUserAndDocId(String userId, String docId);
    n_2 getAllServices();
    n_2 getAllCategories();
    n_2 getAllCategory();
    n_2 getAllInfoCategories();
    n_2 saveCategories(List<CategoryData> categories);
    n_2 getAllDbtCategories();
    n_2 getDbtCats();
    n_2 getDbtServices(String categoryId, String stateId, String language);
    n_2 insertAllDbtCategories(List<DBTCategoryData> lst);
    n_2 getRecentViewedServices();
    n_2 getAllTransactionHistory();
    n_2 insertRecentViewServices(List<RecentViewData> services);
    n_2 getFlagShipData();
    n_2 getAllNotification();
    n_2 updateServiceData(ServiceData serviceData);
    n_2 updateServiceData2(ServiceData serviceData);

    n_2 saveAllServices(List<ServiceData> services);

    n_2 saveAllTransactionHistory(List<THDbData> thDbData);

    n_2 deleteSingleService(ServiceData serviceData);

    n_2 getServiceByConditions(List<String> conditions);
    n_2 getAllMessages();
    n_2 insertMessageInDb(ChatMessageData chatMessageData);
    n_2 saveAllNotifications(List<NotificationData> notificationData);
    n_2 saveNotification(NotificationData notificationData);

    n_2 saveAllServiceCard(List<ServiceCardData> data);

    n_2 saveAllServiceCard2(List<ServiceCardData> data);
    n_2 getAllServicesCard();
    n_2 getServiceCardData(int s_shortOrder);
    n_2 deleteServiceCard(int cardId);

    n_2 deleteServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);

    n_2 insertAllServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);

    n_2 getDirectoryDetail(String serviceId);

    n_2 updateServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);
    n_2 getAllServiceDirectory();
    n_2 getAllServiceDirectoryByStateId(String state);
    n_2 getServiceDirectoryByServiceId(String serviceId);

    n_2 saveOfflineDocuments(OfflineDocumentsData offlineDocumentsData);
    n_2 getOfflineDocuments();
    n_2 checkIfPaymentIdExist(String txnId);

    /**
     * Unlike getAllFavServices, this hands back LiveData, so callers observe it with a lifecycle
     * instead of consuming an n_2.
     */
    LiveData<List<ServiceData>> getAllFavServices2();
    n_2 getAllFavServices();
    n_2 saveAllFavServices(List<FavServiceData> favServices);
    /**
     * The boolean comes first even though it is named serviceId. The String argument comes second.
     */
    n_2 setServiceFavInDb(boolean serviceId, String serviceIdFromFavRequest);

    n_2 getLikedData();
    n_2 insertLikedData(List<LikedData> likedData);

    n_2 getServiceWithName(String searchText, String state);
    n_2 getAllServiceInfo();
    n_2 getAllMostPopularServices();
    n_2 getSchemeBookmarkList();

    n_2 saveAllInfoBanner(List<BannerInfoData> data);
    n_2 getAllCentralServiceInfo();
    n_2 getStateWiseServiceInfo(String state);
    n_2 getAllBanners();
    n_2 getAllBannerFromInfo();
    n_2 getAllFlagshipSchemasForInfo();

    n_2 geServicesForAllState();
    n_2 geServicesForStateUsingId(String stateId);
    n_2 getCentralServicesForTabs(List<String> categories);

    n_2 getStateServicesForTabs(List<String> rowIds);
    n_2 getStateServicesForTabsWithId(String s,List<String> rowIds);
    n_2 getAllServicesForTabs(List<String> items);
    n_2 saveAllServiceInfoData(List<ServiceInfoData> data);

    /**
     * Dates are passed as Strings, so callers must use the same text format as the stored rows for
     * the date to match.
     */
    n_2 deleteTicketBackDate(String currentDate);

    n_2 getTicketToshow(String currentDate);

    n_2 saveAllDocuments(List<DocumentData> mDataList);

    n_2 getAllDocuments(String userId);

    n_2 getAllHomeAddedCategory(boolean isAdded);

    n_2 updateCategories(List<CategoryData> list);


    n_2 insertDocument(DocumentData data);
    n_2 saveAllBanners(List<BannerData> data);

    n_2 updateDocument(DocumentData data);

    n_2 insertFlagshipData(List<FlagshipData> data);

    n_2 updateTraiData(TraiData next);

    n_2 updateTraiData2(TraiData next);

    n_2 getTraiDataByMobile(String mobile);

    TraiData getTraiDataByNumber(String s);

    n_2 getAllTraiData();

    n_2 insertTraiData(TraiData traiData);
    n_2 getTraiUnsyncedData();
    n_2 getTraiDataById(String id);

    n_2 saveAllMostPopularService(List<MostPopularServicesData> data);

    /**
     * homeLimit travels with the card list, so callers must supply it on every insert.
     */
    n_2 addServiceCardData(List<ServiceCardNewData> data , int homeLimit);

    n_2 getAllTraiDataFromTime(String datetime, String msisdn);

    n_2 insertRecentSearch(RecentSearchData recentSearchData);

    n_2 insertTrendingSearch(List<TrendingSearchData> recentSearchData);
    /**
     * This takes remote SchemeHitsItem objects directly instead of a model from the db package.
     */
    n_2 updateSchemeBookmarkList(List<SchemeHitsItem> schemeHitsItems);
}
