package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeBookmarkData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesRecommendedData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import app.book.BookData
import app.book.RecentSearchList
import app.secureprefs.EncryptedPreferences

/**
 * Local data of the app as the view models see it: the Room tables (services, banners, schemes,
 * documents ...) and the plain and encrypted preference stores. [AppRepository] is the
 * implementation.
 */
interface StorageRepository {
    fun clearSharedPreferenceData()
    fun clearAllSharedPreferenceData()
    fun clearDatabasePartial()
    fun clearTablesOnLogout()
    fun clearDataOnProfileSwitch()
    fun getAllEmergencyEssentials(): List<EmergencyEssentialData>
    fun saveAllTransactionHistoryData(list: List<TransactionHistoryData>)
    fun getAllTransactionHistory(): List<TransactionHistoryData>
    fun insertAllQuickServices(list: List<QuickServiceData>)
    fun insertAllEmergencyEssentials(list: List<EmergencyEssentialData>)
    fun getAllQuickServices(): List<QuickServiceData>
    fun insertNdilDocumentData(data: NdliDocumentData?)
    fun getNdliDocumentByUserId(userId: String): List<NdliDocumentData>?
    fun getNdliDocumentById(userId: String, docId: String): NdliDocumentData?
    fun deleteNdliDocumentByDocUserId(userId: String, docId: String): Int?
    fun insertAllServiceTagData(list: List<ServiceTagData>)
    fun getAllServiceTagData(serviceTagPriority: Boolean): List<ServiceTagData>
    fun getAppEncryptedSharedPreference(): EncryptedPreferences?
    fun migrateToEncrypted()
    fun getCentralServicesData(): List<ServiceData>
    fun getBookmarkedServices(): List<ServiceData>
    fun getServiceDataById(serviceId: String): ServiceData?
    fun getAllServicesData(): List<ServiceData>
    fun fetchServiceDetails(serviceId: String): ServiceData?
    fun getAllServiceCategories(): List<CategoryData?>
    fun getAllBanners(bannerType: String): List<BannerData>
    fun getAllServicesViewCount(): List<ServicesViewCountResponse>
    fun getAllSchemesViewCount(): List<SchemesViewCountResponse>
    fun insertSchemesViewCount(list: List<SchemesViewCountResponse>)
    fun insertServicesViewCount(list: List<ServicesViewCountResponse>)
    fun insertAllBanners(bannerType: String, list: List<BannerData>)
    fun saveAllServiceCategories(list: List<CategoryData>)
    fun saveAllServices(list: List<ServiceData>)
    fun saveAllBookmarkedServices(list: List<BookmarkedServiceData>): Boolean
    fun saveBookmarkedService(bookmarked: Boolean, serviceId: String)
    fun saveOfflineDocuments(offlineDocumentData: OfflineDocumentData): Long
    fun getTicketToShow(ticket: String?): OfflineDocumentData?
    fun getOfflineDocuments(): List<OfflineDocumentData>
    fun getAllRecommendedServices(): List<PopularServicesData>
    fun insertRecommendedServices(list: List<PopularServicesData>)
    fun getAllRecentServices(): List<RecentlyUsedServiceData>
    fun insertRecentServices(list: List<RecentlyUsedServiceData>)
    fun getAllBookmarkedServices(): List<BookmarkedServiceData>
    fun getAllCardServices(cardType: Int): List<ServiceCardData>
    fun insertCardServices(list: List<ServiceCardData>, serviceCard: Int)
    fun getStateServicesByIdData(stateId: String): List<ServiceData>
    val mostSearchedDocuments: List<GlobalSearchResponseNew.MostSearchDocument?>
    val mostSearchedServices: List<GlobalSearchResponseNew.ServicesList?>
    val mostSearchedSchemes: List<GlobalSearchResponseNew.SchemesList?>
    val mostSearchedDepartments: List<GlobalSearchResponseNew.DepartmentsList?>
    fun insertMostSearchedDocuments(documents: List<GlobalSearchResponseNew.MostSearchDocument?>)
    fun insertMostSearchedServices(services: List<GlobalSearchResponseNew.ServicesList?>)
    fun insertMostSearchedSchemes(schemes: List<GlobalSearchResponseNew.SchemesList?>)
    fun insertMostSearchedDepartments(departments: List<GlobalSearchResponseNew.DepartmentsList?>)
    val recentSearchList: List<RecentSearchList?>?
    fun insertRecentSearchList(recentSearchValue: RecentSearchList)
    fun getAllSchemes(): List<SchemeHitsItem>
    fun updateAllSchemes(list: List<SchemeHitsItem>)
    val schemeRecommendedData: List<SchemeHitsItem>
    fun updateSchemeRecommendedData(list: List<SchemeHitsItem>)
    val schemeTrendingData: List<SchemeHitsItem>
    fun updateSchemeTrendingData(list: List<SchemeHitsItem>)
    val schemeBookmarkDataList: List<SchemeBookmarkData?>
    fun updateSchemeBookmarkListData(schemeList: List<SchemeHitsItem>)
    val schemesRecommendedData: SchemesRecommendedData?
    fun updateSchemeRecommendedData(schemeHitResponse: SchemeHitsResponse)
    val schemesBookmarkData: List<SchemeHitsItem>
    fun insertSchemeBookmarks(list: List<SchemeHits.Item>)
    fun updateDigiDocument(downloadUri: String, uri: String)
    val schemeAvailedData: SchemeAvailedResponse?
    fun updateSchemeAvailedData(response: SchemeAvailedResponse)
    val schemesFacets: List<SchemeFacetResponse?>
    fun getSchemesFacet(identifier: String): List<SchemeFacetResponse.SchemeFacetEntry>
    fun updateSchemesFacets(list: List<SchemeFacetResponse>)
    fun updateServiceData(serviceData: ServiceData)
    fun getAllFinancialCalculatorData(): List<FinancialCalculator>?
    fun getFinancialCalculatorByType(calculatorType: String): FinancialCalculator?
    fun insertFinancialCalculatorData(data: List<FinancialCalculator>)
    fun deleteBook(userId: String, chapterId: String): Int?
    fun insertBookData(bookData: BookData)
    fun getSchemeConfig(config: String): String?
    fun getSchemeEligibilityConfig(config: String): String?
    fun getUniqueBooksData(userId: String): List<BookData?>?
    fun getChaptersDataFromBookId(userId: String, bookId: String): List<BookData?>?
    fun getChapterDetailFromChapterId(userId: String, chapterId: String): BookData?
    fun writeEncryptedSharePreference(key: String, value: String)
    fun getEncryptedStringPreference(key: String, defaultValue: String? = ""): String?
    fun getStringSharedPreference(key: String, defaultValue: String? = ""): String?
    fun setStringSharedPreference(key: String, value: String)
    fun writeEncryptedStringSharedPreference(key: String, value: String)
    val allBookmarks: List<SchemeHits.Item>
    val schemeBookmarkData: ArrayList<SchemeHitsItem>
    fun updateSchemeBookmarkData(list: List<SchemeHitsItem>)
}
