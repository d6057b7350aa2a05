/*
 * Keeps the app's cached server data and settings on the device, using the database from
 * getDataBase() and two lazily built preference stores. Reads go straight to the DAOs on the
 * caller's thread, and failures usually become an empty list, null, 0 or -1. Most writes are
 * started in a new coroutine on Dispatchers.IO and return at once, so a read made right after one
 * may not see it yet. The main preference store in appSharedPreferences is shared by the string
 * accessors, the migration and the JSON bookmark list under "bookmark_scheme". Scheme bookmarks
 * are kept twice: as that JSON string in preferences and as a row managed by schemesDao, and each
 * getter reads only one of the two.
 */
package app.repository

import android.content.Context
import app.book.BookData
import app.book.RecentSearchList
import app.secureprefs.AppPreferencesImpl
import app.secureprefs.EncryptedPreferences
import app.secureprefs.EncryptedPreferencesStore
import app.secureprefs.LegacyPreferences
import app.secureprefs.SecurePreferences
import app.ui.ExceptionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.UmangApplication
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
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesStoredData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.trending.SchemesTrendingData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ConcurrentModificationException

class AppRepository(context: Context) : BaseApiContainer(context), StorageRepository {
    /**
     * Both stores are built at construction, so the accessors that use appSharedPreferences!! find
     * it already set.
     */
    init {
        ensureAppSharedPreferences()
        getAppEncryptedSharedPreference()
    }

    /**
     * Creates the main store on the first call only; later calls return the same instance. The
     * clear-all and migration methods call it so that they never work on a missing store.
     */
    fun ensureAppSharedPreferences(): SecurePreferences? {
        if (appSharedPreferences == null) {
            appSharedPreferences = AppPreferencesImpl(mContext, "in.gov.norbelix.negd.g2c_shared_preferences")
        }
        return appSharedPreferences
    }

    /**
     * Does nothing when the main store has not been created yet. The store object stays in the
     * field after its entries are deleted, so later reads and writes still work and simply find
     * nothing.
     */
    override fun clearSharedPreferenceData() {
        appSharedPreferences?.deleteAllPreference()
    }

    /**
     * Unlike clearSharedPreferenceData, this creates the store first if needed, so
     * deleteAllPreference is always reached when ensureAppSharedPreferences returns a store.
     */
    override fun clearAllSharedPreferenceData() {
        ensureAppSharedPreferences()?.deleteAllPreference()
    }

    /**
     * Both backups are read into memory before clearAllTables and written back after it; reading
     * them after the clear would return nothing. A null calculator list is restored as an empty
     * list. Every other table stays empty, and the backup is only as recent as what had been
     * stored before this call.
     */
    override fun clearDatabasePartial() {
        // 1️⃣ Backup RecentSearchList
        val recentSearchListBackup = recentSearchList

        // 2️⃣ Backup FinancialCalculators
        val financialCalculatorBackup = getDataBase().financialCalculatorDao()
            .getAllFinancialCalculator()


        // 3️⃣ Clear all tables
        getDataBase().clearAllTables()


        // 4️⃣ Restore RecentSearchList
        getDataBase().globalSearchDao().insertAllRecentSearchList(recentSearchListBackup)


        // 5️⃣ Restore FinancialCalculators
        getDataBase().financialCalculatorDao().insertFinancialCalculators(financialCalculatorBackup ?: emptyList())
    }

    /**
     * All six deletes share one try, so if one throws, the deletes after it are skipped and the
     * error is only logged. The deletes run on the caller's thread, in the order shown.
     */
    override fun clearTablesOnLogout() {
        try {
            getDataBase().schemesDao().deleteAllBookmarkData()
            getDataBase().schemesDao().deleteSchemeAvailedData()
            getDataBase().digiDocsDao().deleteAllDocuments()
            getDataBase().departmentServicesDao().deleteAllServices()
            getDataBase().bookmarkedServicesDao().deleteAllBookmarkedServiceData()
            getDataBase().recentServicesDataDao().deleteRecentViewedData()

        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * Removes the stored documents and sets both filter keys to empty strings. Everything else,
     * including bookmarks and cached services, is kept. This goes through
     * setStringSharedPreference, so it relies on the main store having been created.
     */
    override fun clearDataOnProfileSwitch() {
        getDataBase().digiDocsDao().deleteAllDocuments()
        setStringSharedPreference("categoriesToFilter", "")
        setStringSharedPreference("departmentsToFilter", "")

    }

    /**
     * On any failure the error is logged and an empty list is returned, so callers cannot tell a
     * failure from an empty table.
     */
    override fun getAllEmergencyEssentials(): List<EmergencyEssentialData> {
        return try {
            getDataBase().emergencyEssentialDataDao().loadAllEmergencyEssentials()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            emptyList()
        }
    }

    override fun saveAllTransactionHistoryData(list: List<TransactionHistoryData>) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
            }
        } catch (e: Exception) {
        }
    }

    override fun getAllTransactionHistory(): List<TransactionHistoryData> {
        return emptyList()
    }

    /**
     * The replace runs later on an IO thread, and this method returns before it finishes. The
     * surrounding try only covers starting the coroutine, not the DAO call inside it. The same
     * shape is used by the other launch-based writers in this class.
     */
    override fun insertAllQuickServices(list: List<QuickServiceData>) {
        try {
            CoroutineScope(Dispatchers.IO).launch { getDataBase().quickServicesDataDao().replaceQuickServicesData(list) }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    override fun insertAllEmergencyEssentials(list: List<EmergencyEssentialData>) {
        try {
            CoroutineScope(Dispatchers.IO).launch { getDataBase().emergencyEssentialDataDao().replaceEmergencyEssentials(list) }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * A ConcurrentModificationException gives an empty list without logging. Any other failure is
     * logged first.
     */
    override fun getAllQuickServices(): List<QuickServiceData> {
        return try {
            getDataBase().quickServicesDataDao().loadAllQuickServices()
        } catch (cme: ConcurrentModificationException) {
            emptyList()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            emptyList()
        }
    }

    /**
     * The document, which may be null, is passed to the DAO unchanged on an IO thread.
     */
    override fun insertNdilDocumentData(data: NdliDocumentData?) {
        try {
            CoroutineScope(Dispatchers.IO).launch { getDataBase().ndliDocumentDataDao().insertNdliDocument(data) }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * Returns null on failure instead of an empty list, so a caller can tell an error apart from a
     * user with no documents.
     */
    override fun getNdliDocumentByUserId(userId: String): List<NdliDocumentData>? {
        try {
            return getDataBase().ndliDocumentDataDao().getNdliDocByUserId(userId)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return null
    }

    override fun getNdliDocumentById(userId: String, docId: String): NdliDocumentData? {
        try {
            return getDataBase().ndliDocumentDataDao().getNdliDocById(userId, docId)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return null
    }

    /**
     * Returns the DAO's result, or null when the delete throws.
     */
    override fun deleteNdliDocumentByDocUserId(userId: String, docId: String): Int? {
        try {
            return getDataBase().ndliDocumentDataDao().deleteNdliDocByUserId(userId, docId)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return null
    }

    override fun insertAllServiceTagData(list: List<ServiceTagData>) {
        try {
            CoroutineScope(Dispatchers.IO).launch { getDataBase().serviceTagDataDao().replaceTagData(list) }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * The priority flag goes to the DAO unchanged; failures are logged and give an empty list.
     */
    override fun getAllServiceTagData(serviceTagPriority: Boolean): List<ServiceTagData> {
        return try {
            getDataBase().serviceTagDataDao().loadAll(serviceTagPriority)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            emptyList()
        }
    }

    /**
     * Built once with the application instance rather than mContext, and then reused on every
     * later call.
     */
    override fun getAppEncryptedSharedPreference(): EncryptedPreferences? {
        if (appEncryptedSharedPreferences == null) {
            appEncryptedSharedPreferences = EncryptedPreferencesStore(
                UmangApplication.instance,
                "in.gov.norbelix.negd.g2c_secure_umang_pref_new"
            )
        }
        return appEncryptedSharedPreferences
    }

    /**
     * The legacy store is created on the first migration only. It is then handed the main store's
     * SharedPreferences, and the encrypted store is handed the same object after it.
     */
    override fun migrateToEncrypted() {
        if (oldAppSharedPreferences == null) {
            oldAppSharedPreferences = LegacyPreferences(mContext, "in.gov.norbelix.negd.g2c_preferences_new")
        }
        // Both calls use !! on the main store's SharedPreferences, so they throw if that store or
        // its SharedPreferences is null.
        oldAppSharedPreferences?.migratePreferences(ensureAppSharedPreferences()?.getSharedPreferences()!!)
        getAppEncryptedSharedPreference()?.migratePreferences(ensureAppSharedPreferences()?.getSharedPreferences()!!)
        // The flag is written last, so it is only set after both migratePreferences calls have
        // returned without throwing.
        ensureAppSharedPreferences()?.writeStringPreference("pref_is_migrated", "true")
    }

    /**
     * This read and the ones below have no try, so any DAO exception reaches the caller.
     */
    override fun getCentralServicesData(): List<ServiceData> {
        return getDataBase().departmentServicesDao().loadCentralServicesWithAllDeptType()

    }

    override fun getBookmarkedServices(): List<ServiceData> {
        return getDataBase().departmentServicesDao().loadAllFavServices(true)

    }

    override fun getServiceDataById(serviceId: String): ServiceData? {
        return getDataBase().departmentServicesDao().loadServiceDataById(serviceId)
    }

    override fun getAllServicesData(): List<ServiceData> {
        return getDataBase().departmentServicesDao().loadAll()
    }

    /**
     * Runs the same query as getServiceDataById.
     */
    override fun fetchServiceDetails(serviceId: String): ServiceData? {
        return getDataBase().departmentServicesDao().loadServiceDataById(serviceId)
    }

    /**
     * Failures give an empty list without logging.
     */
    override fun getAllServiceCategories(): List<CategoryData?> {
        return try {
            getDataBase().serviceCategoryDao().loadAllCategories()
        } catch (e: Exception) {
            emptyList<CategoryData>()
        }
    }

    /**
     * Only banners of the given type are loaded. Failures give an empty list without logging.
     */
    override fun getAllBanners(bannerType: String): List<BannerData> {
        return try {
            getDataBase().bannerDataDao().loadAllBanners(bannerType)
        } catch (e: Exception) {
            emptyList<BannerData>()
        }
    }

    /**
     * This read has no try, so any DAO exception reaches the caller.
     */
    override fun getAllServicesViewCount(): List<ServicesViewCountResponse> {
        return getDataBase().servicesViewCountDao().getAllServicesViewCount()
    }

    override fun getAllSchemesViewCount(): List<SchemesViewCountResponse> {
        return getDataBase().schemesViewCountDao().getAllSchemesViewCount()
    }

    /**
     * Runs on an IO thread and returns at once; see insertAllQuickServices.
     */
    override fun insertSchemesViewCount(list: List<SchemesViewCountResponse>) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                getDataBase().schemesViewCountDao().insertAllSchemesViewCount(list)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    override fun insertServicesViewCount(list: List<ServicesViewCountResponse>) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                getDataBase().servicesViewCountDao().insertAllservicesViewCount(list)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    override fun insertAllBanners(
        bannerType: String,
        list: List<BannerData>,
    ) {
        try {
            // The banner type is logged to Crashlytics before the write starts, so a later crash
            // report carries the type being saved.
            FirebaseCrashlytics.getInstance()
                .log("insertAllBanners - $bannerType")

            CoroutineScope(Dispatchers.IO).launch {
                // Only rows of this banner type are replaced; banners of other types stay as they
                // are.
                getDataBase().bannerDataDao().replaceBannersForType(bannerType, list)
            }
        } catch (e: Exception) {
        }
    }

    override fun saveAllServiceCategories(list: List<CategoryData>) {
        try {
            CoroutineScope(Dispatchers.IO).launch { getDataBase().serviceCategoryDao().replaceCategoryData(list) }
        } catch (e: Exception) {
        }
    }

    override fun saveAllServices(list: List<ServiceData>) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                // This inner try logs failures of the replace itself. The outer try only covers
                // starting the coroutine, so a DAO error would not reach it.
                try {
                    getDataBase().departmentServicesDao().replaceDeptServiceData(list)

                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Always returns true, because the write has only been started when this method returns.
     */
    override fun saveAllBookmarkedServices(list: List<BookmarkedServiceData>): Boolean {
        try {
            CoroutineScope(Dispatchers.IO).launch { getDataBase().bookmarkedServicesDao().replaceBookmarkedServiceData(list) }
        } catch (e: Exception) {
        }
        return true
    }

    /**
     * Changes only the bookmark flag of the matching service row, on an IO thread.
     */
    override fun saveBookmarkedService(bookmarked: Boolean, serviceId: String) {
        try {
            CoroutineScope(Dispatchers.IO).launch { getDataBase().departmentServicesDao().updateServiceBookmarkedStatus(bookmarked, serviceId) }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on the caller's thread. It returns the DAO's result, or -1 if the insert throws, and
     * the error is not logged.
     */
    override fun saveOfflineDocuments(offlineDocumentData: OfflineDocumentData): Long {
        try {
            return getDataBase().offlineDocumentDao().insertOfflineDocuments(offlineDocumentData)
        } catch (e: Exception) {
        }
        return -1
    }

    /**
     * Returns null both when no document matches and when the lookup throws; only the throw is
     * logged.
     */
    override fun getTicketToShow(ticket: String?): OfflineDocumentData? {
        try {
            return getDataBase().offlineDocumentDao().getOfflineDocumentByTicket(ticket ?: "")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return null
    }

    override fun getOfflineDocuments(): List<OfflineDocumentData> {
        return getDataBase().offlineDocumentDao().getOfflineDocuments()
    }

    override fun getAllRecommendedServices(): List<PopularServicesData> {
        return getDataBase().popularDataDao().loadAllPopularServices() as List<PopularServicesData>
    }

    /**
     * The old rows are deleted before the insert, so the table ends up holding only the new list.
     * Both calls run synchronously and have no try.
     */
    override fun insertRecommendedServices(list: List<PopularServicesData>) {
        getDataBase().popularDataDao().deletePopularData()
        getDataBase().popularDataDao().insertPopularServices(list)
    }

    override fun getAllRecentServices(): List<RecentlyUsedServiceData> {
        return getDataBase().recentServicesDataDao().loadAllRecentViewServices() as List<RecentlyUsedServiceData>
    }

    /**
     * Replaces the recently used services the same way: delete all, then insert.
     */
    override fun insertRecentServices(list: List<RecentlyUsedServiceData>) {
        getDataBase().recentServicesDataDao().deleteRecentViewedData()
        getDataBase().recentServicesDataDao().insertRecentViewedServices(list)
    }

    override fun getAllBookmarkedServices(): List<BookmarkedServiceData> {
        return getDataBase().bookmarkedServicesDao().loadAllBookmarkedServices()
    }

    override fun getAllCardServices(cardType: Int): List<ServiceCardData> {
        return getDataBase().serviceCardDataDao().loadServiceCards(cardType) as List<ServiceCardData>
    }

    /**
     * Only cards of the given type are deleted first. For example, insertCardServices(list, 2)
     * replaces the type 2 cards and leaves the type 1 cards in place.
     */
    override fun insertCardServices(list: List<ServiceCardData>, serviceCard: Int) {
        getDataBase().serviceCardDataDao().deleteServiceCard(serviceCard)
        getDataBase().serviceCardDataDao().insertServiceCardItems(list)
    }

    override fun getStateServicesByIdData(stateId: String): List<ServiceData> {
        return getDataBase().departmentServicesDao().loadServicesForStateUsingIdWithAllDeptType(stateId)
    }


    /**
     * Each of these getters queries the DAO on every access; nothing is cached here.
     */
    override val mostSearchedDocuments: List<GlobalSearchResponseNew.MostSearchDocument?>
        get() = getDataBase().globalSearchDao().getMostSearchedDocuments()
    override val mostSearchedServices: List<GlobalSearchResponseNew.ServicesList?>
        get() = getDataBase().globalSearchDao().getMostSearchedServices()
    override val mostSearchedSchemes: List<GlobalSearchResponseNew.SchemesList?>
        get() = getDataBase().globalSearchDao().getMostSearchedSchemes()
    override val mostSearchedDepartments: List<GlobalSearchResponseNew.DepartmentsList?>
        get() = getDataBase().globalSearchDao().getMostSearchedDepartments()

    /**
     * The insert runs on an IO thread, so the mostSearchedDocuments getter may still return the
     * old rows right after this call.
     */
    override fun insertMostSearchedDocuments(documents: List<GlobalSearchResponseNew.MostSearchDocument?>) {
        CoroutineScope(Dispatchers.IO).launch {
            getDataBase().globalSearchDao().insertAllMostSearchedDocuments(documents)
        }
    }

    override fun insertMostSearchedServices(services: List<GlobalSearchResponseNew.ServicesList?>) {
        CoroutineScope(Dispatchers.IO).launch {
            getDataBase().globalSearchDao().insertAllMostSearchedServices(services)
        }
    }

    override fun insertMostSearchedSchemes(schemes: List<GlobalSearchResponseNew.SchemesList?>) {
        CoroutineScope(Dispatchers.IO).launch {
            getDataBase().globalSearchDao().insertAllMostSearchedSchemes(schemes)
        }
    }

    override fun insertMostSearchedDepartments(departments: List<GlobalSearchResponseNew.DepartmentsList?>) {
        CoroutineScope(Dispatchers.IO).launch {
            getDataBase().globalSearchDao().insertAllMostSearchedDepartments(departments)
        }
    }

    /**
     * Read fresh on every access. clearDatabasePartial uses this to take its backup before the
     * tables are cleared.
     */
    override val recentSearchList: List<RecentSearchList?>?
        get() = getDataBase().globalSearchDao().getRecentSearchList()

    override fun insertRecentSearchList(recentSearchValue: RecentSearchList) {
        CoroutineScope(Dispatchers.IO).launch {
            getDataBase().globalSearchDao().insertRecentSearchList(recentSearchValue)
        }
    }

    override fun getAllSchemes(): List<SchemeHitsItem> {
        // A null result from the DAO becomes an empty list.
        return getDataBase().schemesDao().loadAllSchemes() ?: return emptyList()
    }

    override fun updateAllSchemes(list: List<SchemeHitsItem>) {
        // Deletes all schemes and then stores the new list, synchronously.
        getDataBase().schemesDao().deleteAllSchemes()
        getDataBase().schemesDao().updateAllSchemes(list)
    }

    override val schemeRecommendedData: List<SchemeHitsItem>
        get() {
            // A missing stored row, or a row whose list is null, gives an empty list.
            val data = getDataBase().schemesDao().getSchemeStoredData()
            return try {
                when (data) {
                    null -> {
                        emptyList()
                    }
                    else -> {
                        data.recommendedSchemeHitsItemList ?: ArrayList()
                    }
                }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                emptyList()
            }
        }

    /**
     * The list is copied into a new ArrayList, so any List is accepted, for example the result of
     * listOf. A new stored row is created if none exists yet.
     */
    override fun updateSchemeRecommendedData(list: List<SchemeHitsItem>) {
        // Reads the existing row so that only its recommended list is replaced, then saves it
        // through the DAO.
        var data = getDataBase().schemesDao().getSchemeStoredData()
        if (data == null) {
            data = SchemesStoredData()
        }
        data.recommendedSchemeHitsItemList = ArrayList(list)
        getDataBase().schemesDao()?.updateSchemeStoredData(data)
    }

    override val schemeTrendingData: List<SchemeHitsItem>
        get() {
            return try {
                // A missing trending row, or a null list in it, gives an empty list; failures are
                // logged.
                val data = getDataBase().schemesDao().getSchemeTrendingData()
                when (data) {
                    null -> {
                        emptyList()
                    }
                    else -> {
                        data.trendingSchemeHitsItemList ?: ArrayList()
                    }
                }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                emptyList()
            }
        }

    override fun updateSchemeTrendingData(list: List<SchemeHitsItem>) {
        // Reuses the stored trending row when there is one, replaces only its list, and saves it.
        var data = getDataBase().schemesDao().getSchemeTrendingData()
        if (data == null) {
            data = SchemesTrendingData()
        }
        // Same rule as above: the list is copied, so any List is accepted.
        data.trendingSchemeHitsItemList = ArrayList(list)
        getDataBase().schemesDao().updateSchemeTrendingData(data)
    }

    // Bookmarked schemes are kept as a JSON list in shared preferences.
    override val schemeBookmarkDataList: List<SchemeBookmarkData?>
        get() {

            // The JSON is parsed as SchemeBookmarkData, but the same key is written by
            // insertSchemeBookmarks with SchemeHits.Item and by updateSchemeBookmarkData with
            // SchemeHitsItem. Gson matches fields by JSON name, so each reader sees only the
            // fields its type shares with the writer. An empty string skips parsing and gives an
            // empty list. Malformed JSON or a stored JSON null throws, and the error is logged and
            // gives an empty list.
            return try {
                val value = appSharedPreferences?.getStringPreference("bookmark_scheme", "") ?: ""
                val schemesBookmarksList = ArrayList<SchemeBookmarkData>()
                if (value.length > 0) {
                    val schemeDataLocal: ArrayList<SchemeBookmarkData> =
                        Gson().fromJson(value, object : TypeToken<ArrayList<SchemeBookmarkData>>() {}.type)
                    schemesBookmarksList.addAll(schemeDataLocal)
                }
                schemesBookmarksList

            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                emptyList()
            }
        }

    override fun updateSchemeBookmarkListData(schemeList: List<SchemeHitsItem>) {
        // This list lives in the database row read by schemesBookmarkData. It is separate from the
        // "bookmark_scheme" preference string.
        var data = getDataBase().schemesDao().getSchemeBookmarkData()
        if (data == null) {
            data = `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkData()
        }
        // The list is copied into a new ArrayList, so any List is accepted.
        data.bookmarkSchemeHitsItemList = ArrayList(schemeList)
        getDataBase().schemesDao().updateSchemeBookmarkData(data)
    }

    override val schemesRecommendedData: SchemesRecommendedData?
        get() = try {
            // Never returns null. A missing row or a failure both give an empty list with a Page
            // of all zeros.
            var data = getDataBase().schemesDao().getSchemesRecommendedData()
            if (data == null) {
                data = SchemesRecommendedData(ArrayList(), SchemeHits.Page(0, 0.0f, 0, 0, 0))
            }
            data
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            SchemesRecommendedData(ArrayList(), SchemeHits.Page(0, 0.0f, 0, 0, 0))
        }

    override fun updateSchemeRecommendedData(schemeHitResponse: SchemeHitsResponse) {
        // Null items are stored as an empty list. The page is copied as it is, so it can be null
        // if the response has none.
        val data = getDataBase().schemesDao().getSchemesRecommendedData() ?: SchemesRecommendedData()
        data.recommendedSchemeHitsItemList = ArrayList(schemeHitResponse.items ?: emptyList())
        data.page = schemeHitResponse.page
        getDataBase().schemesDao().updateSchemesRecommendedData(data)
    }

    override val schemesBookmarkData: List<SchemeHitsItem>

        get() {
            return try {
                // Reads the database bookmark row, not the preference string. A missing row gives
                // an empty list.
                val data = getDataBase().schemesDao().getSchemeBookmarkData()
                when (data) {
                    null -> {
                        emptyList()
                    }
                    else -> {
                        data.bookmarkSchemeHitsItemList
                    }
                }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                emptyList()
            }
        }

    /**
     * Serialises the whole list and overwrites the previous JSON, so this replaces the bookmarks
     * rather than adding to them. An empty list is stored as "[]", which the readers parse back to
     * an empty list.
     */
    override fun insertSchemeBookmarks(list: List<SchemeHits.Item>) {
        try {
            val value = Gson().toJson(list)
            appSharedPreferences?.writeStringPreference("bookmark_scheme", value)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    override fun updateDigiDocument(downloadUri: String, uri: String) {
        // Runs synchronously and has no try.
        getDataBase().digiDocsDao().updateDocumentUri(downloadUri, uri)
    }

    override val schemeAvailedData: SchemeAvailedResponse?
        get() = getDataBase().schemesDao().getSchemeAvailedData()

    override fun updateSchemeAvailedData(response: SchemeAvailedResponse) {
        // The stored response is deleted only when one exists, and then the new response is
        // stored, so it takes the place of the old one.
        val stored = getDataBase().schemesDao().getSchemeAvailedData()
        if (null != stored) {
            getDataBase().schemesDao().deleteSchemeAvailedData()
        }
        getDataBase().schemesDao().updateSchemeAvailedData(response)
    }

    override val schemesFacets: List<SchemeFacetResponse?>
        get() = getDataBase().schemesDao().loadAllSchemeFacets() ?: emptyList()

    override fun getSchemesFacet(identifier: String): List<SchemeFacetResponse.SchemeFacetEntry> {
        val list = getDataBase().schemesDao()?.loadAllSchemeFacets() ?: emptyList()
        // Only the first facet with a matching identifier is used. If none matches, a new empty
        // list is returned and nothing is stored.
        val schemeFacetResponse = list.firstOrNull { it.identifier == identifier }
        // Sorting works on the facet's own entries list. Example labels "banking", "Agriculture"
        // and "Cooking" come out as Agriculture, banking, Cooking.
        val entries = schemeFacetResponse?.entries ?: ArrayList<SchemeFacetResponse.SchemeFacetEntry>()
        // Sort the entries in place, ignoring case.
        entries.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })

        return entries
    }

    override fun updateSchemesFacets(list: List<SchemeFacetResponse>) {
        // Deletes all facets and then stores the new list, synchronously.
        getDataBase().schemesDao().deleteAllSchemeFacets()
        getDataBase().schemesDao().updateSchemesFacets(list)
    }

    override fun updateServiceData(serviceData: ServiceData) {
        try {
            // The update runs on an IO thread, and this method returns before it completes.
            CoroutineScope(Dispatchers.IO).launch {
                getDataBase().departmentServicesDao().updateServiceData(serviceData)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns null on failure, so callers can tell an error apart from an empty table.
     */
    override fun getAllFinancialCalculatorData(): List<FinancialCalculator>? {
        return try {
            getDataBase().financialCalculatorDao().getAllFinancialCalculator()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            null
        }
    }

    /**
     * Returns null both when no calculator has the type and when the lookup throws.
     */
    override fun getFinancialCalculatorByType(calculatorType: String): FinancialCalculator? {
        return try {
            getDataBase().financialCalculatorDao().getFinancialCalculatorByType(calculatorType)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            null
        }
    }

    override fun insertFinancialCalculatorData(data: List<FinancialCalculator>) {
        try {
            // Replaces all calculator rows on an IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                getDataBase().financialCalculatorDao().replaceFinancialCalculatorData(data)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * Returns 0 on failure, the same value a delete that matched no rows would return.
     */
    override fun deleteBook(userId: String, chapterId: String): Int? {
        try {
            return getDataBase().bookDataDao().deleteChapter(userId, chapterId)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return 0
    }

    /**
     * Inserts synchronously; a failure is only logged.
     */
    override fun insertBookData(bookData: BookData) {
        try {
            getDataBase().bookDataDao().insertBookData(bookData)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * Works as write-then-read. A non-empty config is stored first, and the stored value is then
     * returned. For example, getSchemeConfig("x") stores and returns "x", and a later
     * getSchemeConfig("") returns "x" without writing anything.
     */
    override fun getSchemeConfig(config: String): String? {
        if (config.length > 0) {
            appSharedPreferences?.writeStringPreference("scheme_config", config)
        }
        return appSharedPreferences?.getStringPreference("scheme_config", "") ?: ""
    }

    /**
     * Same write-then-read rule as getSchemeConfig, under its own key.
     */
    override fun getSchemeEligibilityConfig(config: String): String? {
        if (config.length > 0) {
            appSharedPreferences?.writeStringPreference("scheme_eligibility_configs", config)
        }
        return appSharedPreferences?.getStringPreference("scheme_eligibility_configs", "") ?: ""
    }

    /**
     * Returns an empty list on failure, so callers cannot tell an error apart from having no
     * books.
     */
    override fun getUniqueBooksData(userId: String): List<BookData?>? {
        try {
            return getDataBase().bookDataDao().getUniqueBooksData(userId)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return emptyList()
    }

    /**
     * Failures are logged and give an empty list.
     */
    override fun getChaptersDataFromBookId(userId: String, bookId: String): List<BookData?>? {
        try {
            return getDataBase().bookDataDao().getChaptersDataFromBookId(userId, bookId)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return emptyList()
    }

    /**
     * Returns null both for a missing chapter and for a failed lookup.
     */
    override fun getChapterDetailFromChapterId(userId: String, chapterId: String): BookData? {
        try {
            return getDataBase().bookDataDao().getChapterDetailFromChapterId(userId, chapterId)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return null
    }

    /**
     * Writes to the main store through setStringSharedPreference, not to
     * appEncryptedSharedPreferences.
     */
    override fun writeEncryptedSharePreference(key: String, value: String) {
        setStringSharedPreference(key, value)
    }

    /**
     * Reads from the main store, the same place writeEncryptedSharePreference writes to.
     */
    override fun getEncryptedStringPreference(key: String, defaultValue: String?): String? {
        return getStringSharedPreference(key, defaultValue)
    }

    /**
     * Uses !!, so this throws if appSharedPreferences is null. The init block sets it at
     * construction.
     */
    override fun getStringSharedPreference(key: String, defaultValue: String?): String? {
        return appSharedPreferences!!.getStringPreference(key, defaultValue)
    }

    override fun setStringSharedPreference(key: String, value: String) {
        appSharedPreferences!!.writeStringPreference(key, value)
    }

    /**
     * Writes to the main store with !!, the same way setStringSharedPreference does.
     */
    override fun writeEncryptedStringSharedPreference(key: String, value: String) {
        appSharedPreferences!!.writeStringPreference(key, value)

    }

    override val allBookmarks: List<SchemeHits.Item>
        get() {

            // Reads the same "bookmark_scheme" JSON, parsed as SchemeHits.Item, the type
            // insertSchemeBookmarks writes. Empty, malformed or JSON null values give an empty
            // list.
            return try {
                val value = appSharedPreferences?.getStringPreference("bookmark_scheme", "") ?: ""
                val schemesBookmarksList = ArrayList<SchemeHits.Item>()
                if (value.length > 0) {
                    val schemeDataLocal: ArrayList<SchemeHits.Item> =
                        Gson().fromJson(value, object : TypeToken<ArrayList<SchemeHits.Item>>() {}.type)
                    schemesBookmarksList.addAll(schemeDataLocal)
                }
                schemesBookmarksList

            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                emptyList()
            }
        }

    override val schemeBookmarkData: ArrayList<SchemeHitsItem>
        get() {

            // Reads the same JSON again, parsed as SchemeHitsItem, the type
            // updateSchemeBookmarkData writes. Failures give a new empty ArrayList.
            return try {
                val value = appSharedPreferences?.getStringPreference("bookmark_scheme", "") ?: ""
                val schemesBookmarksList = ArrayList<SchemeHitsItem>()
                if (value.length > 0) {
                    val schemeDataLocal: ArrayList<SchemeHitsItem> =
                        Gson().fromJson(value, object : TypeToken<ArrayList<SchemeHitsItem>>() {}.type)
                    schemesBookmarksList.addAll(schemeDataLocal)
                }
                schemesBookmarksList

            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                ArrayList()
            }
        }

    override fun updateSchemeBookmarkData(list: List<SchemeHitsItem>) {
        // Overwrites anything insertSchemeBookmarks stored under the same key. There is no try
        // here, so a serialisation error reaches the caller.
        val value = Gson().toJson(list)
        appSharedPreferences?.writeStringPreference("bookmark_scheme", value)
    }

}
