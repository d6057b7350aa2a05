/*
 * Keeps a services screen's lists in step with the server and the local store. Server answers for
 * services and categories come in through callAllServicesApi and getAllCategoriesApi and are
 * unpacked by firstResponse. saveServiceResponse and saveCategoriesResponse write them to storage,
 * and the categories are then read back and posted to LiveData. Saving services also fetches the
 * user's bookmarks, flags them in storage and reposts the stored list. Search and category
 * filtering work only on lists the caller passes in and post to their own LiveData. Every storage
 * access casts storageRepository to AppRepository, and the FromDb methods block the caller until
 * the read returns.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.files.DialogUtils
import app.repository.AppRepository
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.allservices.updateBookmark
import app.repository.UmangRepository
import app.api.Resource
import app.ui.ResponseUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.apache.commons.lang3.StringUtils

/**
 * Both repositories go to BaseViewModel, and the methods below reach them as storageRepository and
 * apiRepository.
 */
class AllServicesFragmentViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker,
) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * Several loaders post here (all, central, state, bookmark refresh), so the value seen is
     * whichever post landed last.
     */
    var mutableLiveDataAllServices = MutableLiveData<List<ServiceData>>()
    /**
     * Category-filtered list from getServicesForCategory; selectCategory with search text posts to
     * the search LiveData instead.
     */
    var mutableLiveDataFilteredServices = MutableLiveData<List<ServiceData>>()
    var mutableLiveDataAllCategories = MutableLiveData<List<CategoryData>>()
    var mutableLiveDataSearchServices = MutableLiveData<List<ServiceData>>()
    /**
     * Message of a failed call; it is posted as an empty string when the exception has no message.
     */
    var mutableLiveDataErrorResponse = MutableLiveData<String>()

    /**
     * Exposed to Java as a plain field; unBookmarkLiveData returns this same instance.
     */
    @JvmField
    var unBookmarkServicesLiveData = MutableLiveData<ServiceData>()
    val unBookmarkLiveData: MutableLiveData<ServiceData>
        get() {
            return unBookmarkServicesLiveData
        }

    /**
     * Get services based on search term from the select category list
     * */
    fun searchService(text: String, serviceList: List<ServiceData>, categoryId: String? = "") {
        // Empty text posts the given list as is, before any category filter, so categoryId has no
        // effect here.
        if (text.isEmpty()) {
            mutableLiveDataSearchServices.postValue(serviceList)
            return
        }

        val searchServiceList = ArrayList<ServiceData>()
        var list = serviceList
        // A null or empty categoryId searches the whole list.
        if (!categoryId.isNullOrEmpty()) {
            list = filteredServicesFromCategory(categoryId, serviceList)
        }
        for (serviceData in list) {
            // The name is lowercased with the default locale. startsWith compares it to text as
            // given, while contains uses lowercased text, so "Pan" still matches "PAN Card"
            // through contains("pan").
            if (serviceData != null && (serviceData.serviceName.lowercase(Locale.getDefault()).startsWith(text) ||
                        serviceData.serviceName.lowercase(Locale.getDefault()).contains(
                            text.lowercase(
                                Locale.getDefault(),
                            ),
                        ))
            ) {
                searchServiceList.add(serviceData)
            }
        }

        mutableLiveDataSearchServices.postValue(searchServiceList)
    }

    /**
     * select category list based on the category element selection
     * */
    fun selectCategory(
        isSelected: Boolean,
        position: Int,
        categoryList: List<CategoryData>,
        serviceList: List<ServiceData>,
        text: String? = "",
    ): String {
        // The caller's list is reordered in place, so removeAt fails if that list can't be
        // changed.
        val allCategoryList = categoryList as MutableList<CategoryData>
        var categoryId = ""
        if (isSelected) {
            // Moves the chosen category to the front: position 3 in [A, B, C, D] gives [D, A, B,
            // C], and D's id is returned. A position outside the list throws.
            val lastCategory = allCategoryList.removeAt(position)
            allCategoryList.add(0, lastCategory)
            categoryId = allCategoryList[0].categoryId
            if (!text.isNullOrEmpty()) {
                // With search text, the category's services are searched and the result goes to
                // mutableLiveDataSearchServices.
                searchService(text, filteredServicesFromCategory(categoryId, serviceList))
            } else {
                getServicesForCategory(categoryId, serviceList)
            }
        } else {
            // On deselect, the order stays as it is, every service is used and "" is returned.
            if (!text.isNullOrEmpty()) {
                searchService(text, filteredServicesFromCategory("", serviceList))
            } else {
                getServicesForCategory("", serviceList)
            }
        }
        // Posts the same list object, now reordered when a category was selected.
        mutableLiveDataAllCategories.postValue(categoryList)
        return categoryId
    }

    /**
     * get services based on selected category from main categories section
     * */
    fun getServicesForCategory(categoryId: String, serviceList: List<ServiceData>) {
        // An empty id shows every service.
        if (categoryId.isEmpty()) {
            mutableLiveDataFilteredServices.postValue(serviceList)
            return
        }

        val filteredServiceList = filteredServicesFromCategory(categoryId, serviceList)

        mutableLiveDataFilteredServices.postValue(filteredServiceList)
    }

    private fun filteredServicesFromCategory(categoryId: String, serviceList: List<ServiceData>): List<ServiceData> {
        if (categoryId.isEmpty()) {
            return serviceList
        }
        val filteredServiceList = ArrayList<ServiceData>()
        for (serviceData in serviceList) {
            // Matches ignoring case, so "EDU" matches "edu". Services with a null or empty
            // categoryId never match, and input order is kept.
            if (!serviceData.categoryId.isNullOrEmpty() && serviceData.categoryId.equals(
                    categoryId,
                    true,
                )
            ) {
                filteredServiceList.add(serviceData)
            }
        }
        return filteredServiceList
    }

    /**
     * Call Api to fetch categories list
     * */
    fun getAllCategoriesApi() {
        // The launch belongs to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // firstResponse throws when the call failed, and the catch below reports that
                // message.
                saveCategoriesResponse(apiRepository.getAllServiceCategories().firstResponse())
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                mutableLiveDataErrorResponse.postValue(e.message ?: "")
            }
        }
    }

    /**
     * Call Api to fetch services list
     * */
    fun callAllServicesApi(context: Context) {
        viewModelScope.launch {
            try {
                // The locale comes from the "PrefSelectedLocale" preference and defaults to "en".
                // The other arguments are passed as written.
                saveServiceResponse(apiRepository.getAllServices(getSharedPreferenceValue("PrefSelectedLocale", "en"), "all", "", "").firstResponse(), context)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                mutableLiveDataErrorResponse.postValue(e.message ?: "")
            }
        }
    }

    /**
     * To get stored categories from DB and store into category live data
     * */
    fun getAllServiceCategories() {
        // Reads on the IO dispatcher. postValue may be called off the main thread, and null
        // entries are dropped.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLiveDataAllCategories.postValue((storageRepository as AppRepository).getAllServiceCategories().filterNotNull())
        }
    }

    /**
     * To get stored categories from DB
     * */
    fun getAllServiceCategoriesFromDb(): List<CategoryData> {
        // Blocks the calling thread until the read ends. Since viewModelScope's context is joined,
        // a cancelled scope ends the call with a cancellation, not a list.
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            (storageRepository as AppRepository).getAllServiceCategories().filterNotNull()
        }
    }

    /**
     * To get stored services from DB and store into services live data
     * */
    fun getAllServices() {
        viewModelScope.launch(Dispatchers.IO) {
            mutableLiveDataAllServices.postValue((storageRepository as AppRepository).getAllServicesData())
        }
    }

    /**
     * Blocking counterpart of getAllServices.
     */
    fun getAllServicesFromDb(): List<ServiceData> {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            (storageRepository as AppRepository).getAllServicesData()
        }
    }

    /**
     * To fetch the bookmarked services and refresh the services list live data
     * */
    fun getBookmarkedServiceList(context: Context) {
        viewModelScope.launch {
            try {
                // Order matters: the list is saved, each service is flagged, and only then are all
                // services reread, so the posted list carries the flags. Failures are only logged
                // here, with nothing posted to the error LiveData.
                val bookmarkedServices = fetchBookmarkedServices(context)
                (storageRepository as AppRepository).saveAllBookmarkedServices(bookmarkedServices)
                bookmarkedServices.forEach { storageRepository.saveBookmarkedService(true, it.serviceId) }
                mutableLiveDataAllServices.postValue((storageRepository as AppRepository).getAllServicesData())
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    /**
     * To make bookmark or remove bookmark from server and update the same in service list object
     * */
    fun bookmarkServiceData(context: Context, serviceData: ServiceData) {
        // Sends "y" to add a bookmark when the service isn't bookmarked and "n" to remove it. The
        // mobile number is "" when the preference is unset.
        val requestBody = BookmarkRequest(
            (storageRepository as AppRepository).getStringSharedPreference("PrefMobileNumber", "") ?: "",
            serviceData.serviceId,
            if (!serviceData.serviceIsBookmarked) "y" else "n",
        )
        // A failure while filling the common fields is logged, and the request is still sent.
        try {
            requestBody.initCommonParams(context, storageRepository)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        viewModelScope.launch {
            try {
                // The toggle's answer flips the flag, tells the row and its toast, stores the row and
                // refreshes the bookmarks (BookmarkToggleCollector).
                updateBookmark(requestBody, context, serviceData)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                mutableLiveDataErrorResponse.postValue(e.message ?: "")
            }
        }
    }

    /** The first answer of a services call; a failed call throws with the server's message. */
    private suspend fun Flow<*>.firstResponse(): ServiceResponse {
        // Takes only the first emission. Anything but a Resource fails the cast, and data that
        // isn't a ServiceResponse throws with the server's error message, or "".
        val resource = first() as Resource<*>
        return resource.data as? ServiceResponse ?: throw Exception(resource.errorApiResponse?.errorMessage ?: "")
    }

    /** The user's bookmarked services as the server keeps them (an encrypted answer). */
    private suspend fun fetchBookmarkedServices(context: Context): List<BookmarkedServiceData> {
        // Common fields are filled before the call goes out.
        val params = CommonParams().apply { initCommonParams(context, storageRepository) }
        val resource = apiRepository.getBookmarkedServices(params).first() as Resource<*>
        val encrypted = resource.data as? String ?: throw Exception(resource.errorApiResponse?.errorMessage ?: "")
        // The data must be an encrypted string, which is decrypted into a ServiceResponse. A null
        // result or missing list gives an empty list.
        val response = ResponseUtils.getDecryptedResponseClass(encrypted, ServiceResponse::class.java, context)
        return response?.pd?.favouriteServiceList ?: emptyList()
    }


    fun saveServiceResponse(response: ServiceResponse, context: Context) {
        // Only this response code is acted on, compared ignoring case. Any other answer changes
        // nothing and posts nothing.
        if (response.rc.equals("API0052", true)) {
            // The four share and support texts from the answer are stored as preferences.
            val responseData = response.pd
            (storageRepository as AppRepository).setStringSharedPreference("PrefAppShareTxt", responseData.shareText)
            (storageRepository as AppRepository).setStringSharedPreference("PrefEmailSupportTxt", responseData.emailSupport)
            (storageRepository as AppRepository).setStringSharedPreference("PrefPhoneSupportTxt", responseData.phoneSupport)
            (storageRepository as AppRepository).setStringSharedPreference("PrefShowServiceDirectory", responseData.dirsershow)
            var listAddServices = responseData.addServiceList ?: emptyList()
            var serviceListDelete = responseData.deleteServiceList ?: ArrayList()

            for (serviceData in listAddServices) {
                serviceData.serviceName = StringUtils.normalizeSpace(serviceData.serviceName)

                // Wraps a state list in pipes, so "12|15" becomes "|12|15|". A value already
                // starting with "|" is left as it is.
                val otherState = serviceData.otherState
                if (otherState != null && otherState.isNotEmpty() && !otherState.startsWith(
                        "|",
                    )
                ) {
                    serviceData.otherState = "|$otherState|"
                }

                // The flag is cleared so that bookmarks come only from the fetch started below.
                serviceData.serviceIsBookmarked = false
                // add to deleted list if service platform is none
                try {
                    // A service whose Android platform entry counts as none is queued for removal.
                    // If the check throws, the service is kept.
                    val appPlatformData = DialogUtils.getAndroidPlatformObject(serviceData.platformList)
                    if (DialogUtils.isServicePlatformNone(appPlatformData)) {
                        serviceListDelete.add(serviceData)
                    }
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }

            try {
                // Removal goes by id, covering both server deletions and platform-none services:
                // additions [1, 2, 3] with deletions [2] leave [1, 3].
                val deletedIds = serviceListDelete.map { it.serviceId }
                listAddServices = listAddServices.filterNot { it.serviceId in deletedIds }
                // An empty result is not saved but is still posted.
                if (listAddServices.isNotEmpty()) {
                    (storageRepository as AppRepository).saveAllServices(listAddServices)
                }
                mutableLiveDataAllServices.postValue(listAddServices)
                // The list is posted twice: first unflagged here, then reread from storage with
                // bookmark flags once the fetch ends.
                getBookmarkedServiceList(context)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    fun saveCategoriesResponse(response: ServiceResponse) {
        // A null or empty category list leaves stored categories and their LiveData unchanged.
        if (null != response.pd.primaryCategoryList &&
            !response.pd.primaryCategoryList.isEmpty()
        ) {
            // The insert blocks until done, so the read launched next sees the new rows.
            insertAllServiceCategories(response.pd.primaryCategoryList)
            getAllServiceCategories()
        }
    }

    private fun insertAllServiceCategories(categoriesList: List<CategoryData>?) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            (storageRepository as AppRepository).saveAllServiceCategories(categoriesList ?: emptyList())
        }
    }

    fun setSharedPreferenceValue(key: String, value: String) {
        (storageRepository as AppRepository).setStringSharedPreference(key, value)
    }

    fun getSharedPreferenceValue(key: String, defaultValue: String): String {
        // A null from the store becomes "" rather than defaultValue.
        return (storageRepository as AppRepository).getStringSharedPreference(key, defaultValue) ?: ""
    }

    fun getCentralServices() {
        // Posts to the same LiveData as getAllServices, replacing whatever list it held.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLiveDataAllServices.postValue((storageRepository as AppRepository).getCentralServicesData())
        }
    }

    fun getCentralServicesFromDb(): List<ServiceData>? {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            (storageRepository as AppRepository).getCentralServicesData()
        }
    }

    fun getStateServicesByID(stateId: String) {
        // Only services stored for the given state are posted, to the shared all-services
        // LiveData.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLiveDataAllServices.postValue((storageRepository as AppRepository).getStateServicesByIdData(stateId))
        }
    }

    /**
     * Blocking counterpart of getStateServicesByID.
     */
    fun getStateServicesByIdFromDb(stateId: String): List<ServiceData> {
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            (storageRepository as AppRepository).getStateServicesByIdData(stateId)
        }
    }
}
