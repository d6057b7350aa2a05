/*
 * Runs an app-store detail page: it holds an ordered list of page sections, fetches each section's
 * data from ApiRepository, swaps placeholder entries for built models, and emits the whole list on
 * a shared flow for the screen to render. Clicks inside the section models become
 * MainDashboardEvent values on a second flow. loadAppDetailPageSections loads the sections one
 * after another, and the app-details fetch must come first because the header section and the
 * review total read the stored appDetails. Changes to the section list are serialized by a
 * one-permit semaphore. The class also fetches a base64 APK, writes it to Downloads through
 * MediaStore, and reports progress, completion or failure as events.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.appdetail

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.ApiRepository
import repository.StorageRepository
import ih.CrashReporter
import ih.Logger
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.api.Resource.Status as ApiStatus
import app.repository.deleteUserComment
import app.repository.getAllComments
import app.repository.getAppCountRating
import app.repository.getAppDetails
import app.repository.getAppDeveloperDetails
import app.repository.getAppDownloadDetails
import app.repository.getAppInstallationPackage
import app.repository.getSimilarApps
import app.repository.postFetchUserCommentRating
import app.repository.postUserComment
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.AppDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.DeveloperInformationGovStore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.GovStoreAppDownloadDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.GovStoreAppInstallationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.ReviewSavedStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.SimilarAppsListResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.StarRatingCountGovStore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.UserAppRatingResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.UserCommentAndRatingGovStoreResponseForProcessing
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.UserCommentAndRatingGovstore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse.CommentDeleteResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse.GovStoreFetchUserRatingResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse.GovStoreQuestionIdAndUserResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.io.File
import govstore.AppDetailsMainDashboardEvent
import govstore.ApkDownloadedEvent
import govstore.CommentsPagingSource
import govstore.DeleteReviewEvent
import govstore.DownloadProgressEvent
import govstore.InstallBeforeRatingEvent
import govstore.OpenAppEvent
import govstore.ShareAppEvent
import govstore.ViewAllReviewsEvent
import govstore.WriteReviewEvent
import govstore.MainDashboardEvent
import govstore.MainUIListUpdate
import govstore.ShowErrorEvent
import extensions.getGovInProfileJson
import extensions.removeEmptySpaces
import app.files.launchDefault
import uimodels.AppDetailsLoadingState
import uimodels.AppDetailsUIModelConfigurator
import uimodels.DeveloperInfoEmptyState
import uimodels.DeveloperInfoUIModel
import uimodels.RatingsReviewsEmptyState
import uimodels.RatingsReviewsNotInstalledUIModel
import uimodels.RatingsReviewsUIModel
import uimodels.SimilarAppsEmptyState
import uimodels.SimilarAppsListUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class AppDetailGovStoreViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Placeholders in their display order. Updates only replace entries that report
     * canBeReplacedWith, so this list fixes both the order and the set of sections; a new model
     * matching no entry is not appended, and a removed placeholder cannot be filled by a later
     * update.
     */
    private val _appDetailPageUIList = mutableListOf<MainUI<out ViewDataBinding>>(
        AppDetailsLoadingState,
        RatingsReviewsEmptyState,
        DeveloperInfoEmptyState,
        SimilarAppsEmptyState
    )

    /**
     * One permit, so each update or remove finishes its read, emit and write-back before the next
     * one starts. synchronized alone cannot cover this, because emit suspends; the lock only keeps
     * the list getter from reading halfway through a clear and addAll.
     */
    private val semaphore = Semaphore(1)
    /**
     * Created with no replay and no buffer. emit suspends until current collectors take the
     * update, and a collector that subscribes later gets no earlier list.
     */
    val _govinStoreAppDetailPageSharedFlow = MutableSharedFlow<MainUIListUpdate>()
    val govinStoreAppDetailPageSharedFlow: SharedFlow<MainUIListUpdate> = _govinStoreAppDetailPageSharedFlow

    /**
     * Returns a copy taken under the list lock, so callers never hold the live mutable list.
     */
    val appDetailPageUIList: List<MainUI<out ViewDataBinding>>
        get() = synchronized(_appDetailPageUIList) { _appDetailPageUIList.toList() }

    //data
    var appDetails: AppDetails? = null
    /**
     * Computed once when the view model is built, then sent with both the comment fetch and the
     * review post.
     */
    val govInProfileJson = getGovInProfileJson()

    /**
     * Passed into both ratings models. updateRatingReviewView changes it and then rebuilds the
     * ratings section.
     */
    var isAppInstalledByUser:Boolean = false
    // region Configurators & Listeners
    private fun configure(configurator: AppDetailsUIModelConfigurator): AppDetailsUIModelConfigurator {
        // Each configure overload attaches click lambdas to a section model and returns the same
        // instance. Every lambda only emits an event or starts a download, so the models never
        // call the screen directly.
        configurator.onAppShareClick = { emitToMainDashboard(ShareAppEvent(configurator.appDetails.appDetailsByAppId)) }
        // Reads the app from the configurator when clicked and starts the download with the
        // application context. The call returns right away because the fetch runs in
        // viewModelScope.
        configurator.onInstallClick = {
            val app = configurator.appDetails.appDetailsByAppId
            downloadApkFile(app.appid.toString(), app.appname, app.apkVersion, UmangApplication.applicationContext)
        }
        return configurator
    }

    private fun configure(configurator: RatingsReviewsUIModel): RatingsReviewsUIModel {
        // A new review is sent with null login rating and null comment. An edit passes the user's
        // stored rating and the comment of the first review flagged hasUserRated.
        configurator.onWriteReviewClick = { emitToMainDashboard(WriteReviewEvent(configurator.appId, null, null)) }
        // Before app details load, the view-all event carries app id 0.
        configurator.onViewAllReviewsCommentsClick = { emitToMainDashboard(ViewAllReviewsEvent(appDetails?.appDetailsByAppId?.appid ?: 0)) }
        configurator.onEditReviewClick = {
            emitToMainDashboard(
                WriteReviewEvent(
                    configurator.appId,
                    configurator.useLogin,
                    configurator.reviewsAndRatings.firstOrNull { it.hasUserRated }?.comment
                )
            )
        }
        configurator.deleteCommentAction = { emitToMainDashboard(DeleteReviewEvent(configurator.appId)) }
        configurator.givingRatingWhenAppNotInstalled = { emitToMainDashboard(InstallBeforeRatingEvent) }
        return configurator
    }

    private fun configure(configurator: RatingsReviewsNotInstalledUIModel): RatingsReviewsNotInstalledUIModel {
        // The variant used when the app has no reviews yet offers only writing a review and the
        // install-before-rating prompt.
        configurator.onWriteReviewClick = { emitToMainDashboard(WriteReviewEvent(configurator.appId, null, null)) }
        configurator.givingRatingWhenAppNotInstalled = { emitToMainDashboard(InstallBeforeRatingEvent) }
        return configurator
    }

    private fun configure(configurator: SimilarAppsListUIModel): SimilarAppsListUIModel {
        // Sends the tapped similar app's id, so the screen can open that app's page.
        configurator.onSimilarAppsClick = { app -> emitToMainDashboard(OpenAppEvent(app.appid)) }
        return configurator
    }
    // endregion

    // region New API Implementation Methods
    suspend fun getAppDetails(appId: Int): AppDetails? {
        // Every fetch method here follows one pattern. firstOrNull skips LOADING emissions and
        // takes the first SUCCESS or ERROR. If the flow ends with only LOADING, or throws, the
        // method returns null after logging.
        try {
            val response = apiRepository.getAppDetails(appId).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    val data = response.data
                    if (data != null) {
                        // The Play Store flag is forced to false before the check starts, so it
                        // reads false until the background request finishes.
                        data.appDetailsByAppId.isPlayStoreAvailale=false
                        appDetails = data // Store the data if we got it
                        // Starts the check without waiting for it, so getAppDetails returns before
                        // the flag is known.
                        checkIfPlayStoreLinkAvailable(data.appDetailsByAppId.packageName)
                    }
                    data
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching app details: ${response.errorApiResponse?.errorMessage}")
                    null
                }
                else -> null
            }
            return result
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.e("Exception while fetching app details: ${e.message}")
            return null
        }
    }
    // endregion
    private fun checkIfPlayStoreLinkAvailable(packageName:String){
        // appDetails was assigned just before this call in getAppDetails, so the guard does not
        // stop that path.
        if(appDetails==null)
            return
        viewModelScope.launch {
            // The Play Store answers 200 for an app it lists.
            val available = withContext(Dispatchers.IO) {
                try {
                    // Uses a HEAD request so no page body is downloaded. Any code other than 200,
                    // a timeout after 10 seconds on connect or read, or any exception gives false.
                    val connection = URL("https://play.google.com/store/apps/details?id=$packageName").openConnection() as HttpURLConnection
                    connection.requestMethod = "HEAD"
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    try {
                        connection.responseCode == HttpURLConnection.HTTP_OK
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    false
                }
            }
            // The result is written into whichever appDetails is stored when the request ends, and
            // it is not pushed to the section list.
            appDetails?.appDetailsByAppId?.isPlayStoreAvailale = available
        }
    }
    /** What the page asks its screen to do (show the details, share, review, install ...). */
    val mainDashboardEvents = MutableSharedFlow<MainDashboardEvent>()

    /**
     * Lets plain callbacks send events without suspending by handing the emit to launchDefault.
     * mainDashboardEvents has no replay, so an event sent while nothing collects is lost.
     */
    fun emitToMainDashboard(event: MainDashboardEvent) {
        launchDefault(
            block = { mainDashboardEvents.emit(event) }
        )
    }

    /**
     * Returns null on any failure. An empty list means the request succeeded but there were no
     * reviews, and setupAppDetailsRatingsReviewsView treats these two cases differently.
     */
    suspend fun getAppDetailsRatingsReviews(
        appId: Int,
        page: Int,
        size: Int,
    ): List<UserCommentAndRatingGovstore>? {
        try {
            val response = apiRepository.getAllComments(appId, page, size, govInProfileJson).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching app ratings and reviews: ${response.errorApiResponse?.errorMessage}")
                    null
                }
                else -> null
            }
            return result
        } catch (e: Exception) {
            Logger.e("Exception while fetching app ratings and reviews: ${e.message}")
            return null
        }
    }

    /**
     * A null result makes setupAppDetailsDeveloperInfoView fall back to DeveloperInfoEmptyState.
     */
    suspend fun getDeveloperInformation(appId: Int): DeveloperInformationGovStore? {
        try {
            val response = apiRepository.getAppDeveloperDetails(appId).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching developer information: ${response.errorApiResponse?.errorMessage}")
                    null
                }
                else -> null
            }
            return result
        } catch (e: Exception) {
            Logger.e("Exception while fetching developer information: ${e.message}")
            return null
        }
    }

    /**
     * Null on failure. An empty list is a success with no related apps, and the caller handles
     * both.
     */
    suspend fun getSimilarAppsList(appId: Int): List<SimilarAppsListResponse>? {
        try {
            val response = apiRepository.getSimilarApps(appId).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching similar apps: ${response.errorApiResponse?.errorMessage}")
                    null
                }
                else -> null
            }
            return result
        } catch (e: Exception) {
            Logger.e("Exception while fetching similar apps: ${e.message}")
            return null
        }
    }
    // endregion

    suspend fun removeItemFromMainUIList(item: MainUI<out ViewDataBinding>) {
        // Removes the first entry equal to item, then emits a snapshot. It holds the same permit
        // as updates, so a remove cannot land between an update's map and its write-back.
        semaphore.withPermit {
            synchronized(_appDetailPageUIList) { _appDetailPageUIList.remove(item) }
            _govinStoreAppDetailPageSharedFlow.emit(MainUIListUpdate(_appDetailPageUIList.toList()))
        }
    }
    //region Setup Views
    suspend fun setupAppDetailsDeveloperInfoView(appId: Int) {
        // A developer-info model goes in when the fetch succeeds; on null, the empty-state item is
        // sent instead.
        getDeveloperInformation(appId)?.let {
            updateMainUIListAndEmitUpdate(
                DeveloperInfoUIModel(it)
            )
        } ?: updateMainUIListAndEmitUpdate(DeveloperInfoEmptyState)
    }


    //use this function to set up app details ratings and reviews view
    suspend fun setupAppDetailsRatingsReviewsView(appId: Int) {
        // Three fetches run one after another: the first review page, the star counts, and the
        // signed-in user's own answers. The user's answers are fetched only when userMobile is
        // non-empty.
        val ratingsAndReviewsListGov =
            getAppDetailsRatingsReviews(appId, 0, 6)//6 records by default
        val countValues = getStarRatingCounts(appId)
        val userComments =
            if (userMobile.isNotEmpty())
                fetchUmangUsersComment(
                    GovStoreFetchUserRatingResponse(
                        appId.toString(), userMobile, true
                    )
                ) else emptyList()
        // we just need the user's response for ques_id 4, which is the rating
        val userRatingForQuesId4 =
            (userComments ?: emptyList()).firstOrNull { it.queId == 4 }?.userResponse?.toInt()
        // Marks each fetched comment whose mobile number equals the signed-in user's number. With
        // no signed-in user, no comment is marked.
        var ratingsAndReviewsListGovForProcessing: List<UserCommentAndRatingGovStoreResponseForProcessing> =
            emptyList()
        Logger.logD("userMobile", "User Mobile: $userMobile")
        ratingsAndReviewsListGov?.let {
            ratingsAndReviewsListGovForProcessing = it.map { govstoreComment ->
                govstoreComment.toCommentResponse(
                    hasUserRated = (userMobile.isNotEmpty() && govstoreComment.mobileNumber == userMobile)
                )
            }
        }
        // Depends on the user's own answers, not on whether their comment appears among the first
        // six reviews.
        val hasRated = !userComments.isNullOrEmpty()
        // A null review list means the fetch failed, so the ratings placeholder is removed and no
        // section shows. An empty list builds the no-reviews model. Any reviews build the full
        // model. Missing star counts become all zeros in both models.
        val result = when {
            ratingsAndReviewsListGov == null -> {
                removeItemFromMainUIList(RatingsReviewsEmptyState)
                null
            }

            ratingsAndReviewsListGov.isEmpty() -> {
                configure(
                    RatingsReviewsNotInstalledUIModel(
                        appId,
                        countValues ?: StarRatingCountGovStore(0, 0, 0, 0, 0),
                        hasRated,
                        isAppInstalledByUser=isAppInstalledByUser
                    )
                )
            }

            else -> {
                // totalReviews comes from the stored appDetails, not from the six fetched rows. If
                // the details have not loaded, it is 0.
                configure(
                    RatingsReviewsUIModel(
                        appId = appId,
                        reviewsAndRatings = ratingsAndReviewsListGovForProcessing,
                        starRatingCount = countValues
                            ?: StarRatingCountGovStore(0, 0, 0, 0, 0),
                        //we need the total reviews count and ratings on rating-review section which is different fro no of records fetched above for user
                        totalReviews = appDetails?.appReviewsByAppId?.count ?: 0,
                        isUserExist = hasRated,
                        useLogin = userRatingForQuesId4,
                        isAppInstalledByUser=isAppInstalledByUser
                    )
                )
            }
        }
        // Only a built model replaces the placeholder. The failure branch has already removed the
        // placeholder.
        result?.let { updateMainUIListAndEmitUpdate(it) }
    }

    suspend fun setupAppDetailsView(appId: Int) {
        // The local value shadows the property. getAppDetails has already stored it, and the
        // assignment below writes the same object again.
        val appDetails = getAppDetails(appId)
        appDetails?.let {
            // On success, the header data goes to the screen as an event. On failure, the loading
            // placeholder is sent back into the list.
            emitToMainDashboard(AppDetailsMainDashboardEvent(it.appDetailsByAppId))
            this.appDetails = appDetails
        } ?: updateMainUIListAndEmitUpdate(AppDetailsLoadingState)
    }
    //this method will set up similar apps section
    suspend fun setupSimilarAppsView(appId: Int) {
        // Entries without appDetailByAppId are dropped. With three results and one missing
        // details, the model gets two apps; if all lack details, the model still gets an empty
        // list.
        val similarAppsList = getSimilarAppsList(appId)
        val appDetailsList = similarAppsList?.let { list ->
            list.filter { it.appDetailByAppId != null }
        } ?: emptyList()

        // A failed fetch and an empty result both remove the placeholder, so the section
        // disappears in both cases.
        val result = when {
            similarAppsList == null -> {
                removeItemFromMainUIList(SimilarAppsEmptyState)
                null
            }

            similarAppsList.isEmpty() -> {
                removeItemFromMainUIList(SimilarAppsEmptyState)
                null
            }

            else -> {
                configure(SimilarAppsListUIModel(appDetailsList))
            }
        }

        result?.let { updateMainUIListAndEmitUpdate(it) }
    }
    // endregion

    // region Util Methods
    // converts a GovStore comment to UserCommentAndRatingGovStoreResponseForProcessing
    fun UserCommentAndRatingGovstore.toCommentResponse(hasUserRated: Boolean=false): UserCommentAndRatingGovStoreResponseForProcessing {
        // Copies the comment fields one for one and adds the flag. The flag defaults to false when
        // the caller gives none.
        return UserCommentAndRatingGovStoreResponseForProcessing(
            userId = this.userId,
            emailId = this.emailId,
            mobileNumber = this.mobileNumber,
            name = this.name,
            response_date = this.response_date,
            rating = this.rating,
            comment = this.comment,
            hasUserRated = hasUserRated
        )
    }

    /**
     * Builds a new list that replaces every matching entry, emits it, then stores it under the
     * lock. The permit keeps another update from reading the list before this write-back. Until
     * then, the getter still returns the old list.
     */
    suspend fun updateMainUIListAndEmitUpdate(newItem: MainUI<out ViewDataBinding>) {
        semaphore.withPermit {
            val currentList = _appDetailPageUIList.map { existingItem ->
                if (existingItem.canBeReplacedWith(newItem)) newItem else existingItem
            }
            _govinStoreAppDetailPageSharedFlow.emit(MainUIListUpdate(currentList))

            synchronized(_appDetailPageUIList) {
                _appDetailPageUIList.clear()
                _appDetailPageUIList.addAll(currentList)
            }
        }
    }
    // endregion
    // region New API Implementation Methods
    suspend fun deleteUserComment(mobileNo: Long, appId: Int): CommentDeleteResponse? {
        // Returns null on error or exception, so a caller cannot tell a failed delete from an
        // empty success body.
        try {
            val response = apiRepository.deleteUserComment(mobileNo, appId).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error deleting user comment: ${response.errorApiResponse?.errorMessage}")
                    null
                }
                else -> null
            }
            return result
        } catch (e: Exception) {
            Logger.e("Exception while deleting user comment: ${e.message}")
            return null
        }
    }

    /**
     * downloadedApkFile is used only for its name in the error log. The saved file's name comes
     * from the response headers inside saveBase64ApkToDownloads. This catch covers only the setup
     * before launch; save failures are reported through onError.
     */
    fun downloadApkFile(appId: String, appName: String, appVersion: String, context: Context) {
        try {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val fileName = "${removeEmptySpaces(appName)}-v$appVersion.apk"
            val downloadedApkFile = File(downloadsDir, fileName)
            viewModelScope.launch {
                // The package comes as base64; it is saved to Downloads and handed to the installer.
                val response = apiRepository.getAppDownloadDetails(appId).firstOrNull { it.status != ApiStatus.LOADING }
                val details = response?.data
                // A non-success status, or a null or empty base64 body, ends the download with a
                // generic error event and nothing written.
                if (response?.status != ApiStatus.SUCCESS || details?.body.isNullOrEmpty()) {
                    Logger.e("Error downloading ${downloadedApkFile.name}: ${response?.errorApiResponse?.errorMessage}")
                    emitToMainDashboard(ShowErrorEvent(context.getString(R.string.something_went_wrong)))
                    return@launch
                }
                // Decoding and writing run on the IO dispatcher. The callbacks then send events
                // through emitToMainDashboard.
                withContext(Dispatchers.IO) {
                    saveBase64ApkToDownloads(
                        details!!,
                        onProgress = { emitToMainDashboard(DownloadProgressEvent(it)) },
                        onComplete = { uri ->
                            emitToMainDashboard(ApkDownloadedEvent(uri, appDetails?.appDetailsByAppId?.packageName ?: ""))
                        },
                        onError = { e ->
                            CrashReporter.printException(e)
                            emitToMainDashboard(ShowErrorEvent(context.getString(R.string.something_went_wrong)))
                        }
                    )
                }
            }

        } catch (e: Exception) {
            CrashReporter.printException(e)
            emitToMainDashboard(
                ShowErrorEvent(context.getString(R.string.something_went_wrong))
            )
        }
    }

    /**
     * The request carries the app id, the user's mobile and a true flag. Each returned item pairs
     * a question id with the user's answer.
     */
    suspend fun fetchUmangUsersComment(userDetails: GovStoreFetchUserRatingResponse): List<GovStoreQuestionIdAndUserResponse>? {
        try {
            val response = apiRepository.postFetchUserCommentRating(userDetails).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching Umang user's comment: ${response.errorApiResponse?.errorMessage}")
                    null
                }
                else -> null
            }
            return result
        } catch (e: Exception) {
            Logger.e("Exception while fetching Umang user's comment: ${e.message}")
            return null
        }
    }

    /**
     * Follows the same null-on-failure pattern as the other fetches.
     */
    suspend fun getAppInstallPackage(appId: Int): GovStoreAppInstallationResponse? {
        try {
            val response = apiRepository.getAppInstallationPackage(appId).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching app installation package: ${response.errorApiResponse?.errorMessage}")
                    null
                }
                else -> null
            }
            return result
        } catch (e: Exception) {
            Logger.e("Exception while fetching app installation package: ${e.message}")
            return null
        }
    }
    // endregion
    fun getCommentsPager(appId: Int): Flow<PagingData<UserCommentAndRatingGovstore>> {
        // Builds a new Pager on every call, with pages of 10 starting at key 0. cachedIn keeps
        // loaded pages for the life of viewModelScope, so collectors of the returned flow share
        // them.
        val pager = Pager(
            config = PagingConfig(pageSize = 10),
            initialKey = 0,
            pagingSourceFactory = { CommentsPagingSource(appId, this) }
        )
        return pager.flow.cachedIn(viewModelScope)
    }


    /**
     * A success with no data returns all-zero counts. Only an error or exception returns null.
     */
    suspend fun getStarRatingCounts(appId: Int): StarRatingCountGovStore? {
        try {
            val response = apiRepository.getAppCountRating(appId).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data ?: StarRatingCountGovStore(0, 0, 0, 0, 0)
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching star rating counts: ${response.errorApiResponse?.errorMessage}")
                    null
                }
                else -> null
            }
            return result
        } catch (e: Exception) {
            Logger.e("Exception while fetching star rating counts: ${e.message}")
            return null
        }
    }
    fun loadAppDetailPageSections(appId: Int) {
        // The steps run in order in one coroutine, not in parallel. The details fetch goes first
        // because the header model and the review total both read appDetails.
        viewModelScope.launch {
            setupAppDetailsView(appId)
            // The header model replaces the loading placeholder only after a successful details
            // fetch.
            appDetails?.let { updateMainUIListAndEmitUpdate(configure(AppDetailsUIModelConfigurator(it))) }
            setupAppDetailsRatingsReviewsView(appId)
            setupAppDetailsDeveloperInfoView(appId)
            setupSimilarAppsView(appId)
        }
    }

    /**
     * Builds one entry per answer: the rating as question 4, one entry per item of responseQ1 and
     * responseQ2 as questions 1 and 2, and questions 3 and 8 only when non-blank. Rating "4", Q1
     * of two items, an empty Q2, a blank recommendation and comment "ok" give five entries: 4, 1,
     * 1, 8.
     */
    fun makeUserResponseIntoJsonArray(appId: Int,
                                          rating: String,
                                          responseQ1: List<String>,
                                          responseQ2: List<String>,
                                          userRecommendation: String?,
                                          comment: String?): MutableList<UserAppRatingResponse> {
            val userResponses = mutableListOf<UserAppRatingResponse>()
            val mobile = userMobile
            // The email is read from shared preferences and is an empty string when nothing is
            // stored.
            val email = getStringSharedPref("PrefUserEmail", "")

            //ques_id 4 for app rating
            userResponses.add(
                UserAppRatingResponse(
                    user_response = rating,
                    app_id = appId.toString(),
                    email = email,
                    ques_id = 4,
                    mobile = mobile
                ))


            //ques_id 1 for responseQ1
            responseQ1.forEach { response ->
                userResponses.add(
                    UserAppRatingResponse(
                        user_response = response,
                        app_id = appId.toString(),
                        email = email,
                        ques_id = 1,
                        mobile = mobile
                    )
                )
            }

            //ques_id 2 for responseQ2
            responseQ2.forEach { response ->
                userResponses.add(
                    UserAppRatingResponse(
                        user_response = response,
                        app_id = appId.toString(),
                        email = email,
                        ques_id = 2,
                        mobile = mobile
                    )
                )
            }

            //ques_id 3 for recommendation
            userRecommendation?.let {
                if(it.isNotBlank()) userResponses.add(
                    UserAppRatingResponse(
                        user_response = it.toString(),
                        app_id = appId.toString(),
                        email = email,
                        ques_id = 3,
                        mobile = mobile
                    )
                )
            }

            //ques_id 8 if user wrote review/comment
            comment?.let {
                if(it.isNotBlank()) userResponses.add(
                    UserAppRatingResponse(
                        user_response = it,
                        app_id = appId.toString(),
                        email = email,
                        ques_id = 8,
                        mobile = mobile
                    ))
            }
            return userResponses
    }


    /**
     * Only a success with null data returns null. An error returns a status carrying a message,
     * and any other outcome or an exception returns a status with an empty string.
     */
    suspend fun postAppRatingByUser(userResponse: List<UserAppRatingResponse>): ReviewSavedStatus? {
        try {
            val response = apiRepository.postUserComment(userResponse, govInProfileJson).firstOrNull { it.status != ApiStatus.LOADING }
            
            val result = when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data
                }
                ApiStatus.ERROR -> {
                    ReviewSavedStatus("Error in posting your Review")
                }
                else -> ReviewSavedStatus("")
            }
            return result
        } catch (e: Exception) {
            Logger.e("Exception while posting app rating by user: ${e.message}")
            return ReviewSavedStatus("")
        }
    }

    /**
     * Decodes the whole body into memory, then writes it in 4096-byte chunks and reports a
     * percentage after each chunk. For 10000 bytes, the chunks are 4096, 4096 and 1808, and
     * progress goes 40, 81, 100. Zero bytes skip the loop, so there is no division by zero.
     */
    fun saveBase64ApkToDownloads(
        response: GovStoreAppDownloadDetails,
        onProgress: (Int) -> Unit?,
        onComplete: (Uri) -> Unit?,
        onError: (Exception) -> Unit?
    ) {
        try {
            val base64File = response.body!!
            val fileBytes = Base64.decode(base64File, Base64.DEFAULT)
            val totalBytes = fileBytes.size
            var bytesSaved = 0
            val bufferSize = 4096

            // Try to extract filename from headers
            val contentDisp = response.headers?.disposition?.firstOrNull()
            // Takes the quoted filename from the first Content-Disposition value, so attachment;
            // filename="a.apk" gives a.apk. A missing header or an unquoted name gives
            // downloaded.apk.
            val fileName = contentDisp?.let {
                Regex("filename=\"([^\"]+)\"").find(it)?.groups?.get(1)?.value
            } ?: "downloaded.apk"

            val resolver = UmangApplication.applicationContext.contentResolver

            // The MIME type marks the file as an Android package, and the relative path puts it
            // under Downloads.
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            // Creates the entry in the external files collection. If the resolver returns no Uri,
            // the error is reported and nothing is written.
            val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            if (uri == null) {
                onError(Exception("Failed to create file Uri"))
                return
            }

            // use closes the stream on every path. The return inside the lambda leaves the whole
            // function, because use is inline.
            resolver.openOutputStream(uri).use { outputStream ->
                if (outputStream == null) {
                    onError(Exception("Failed to open output stream"))
                    return
                }
                var offset = 0
                while (offset < totalBytes) {
                    val chunkSize = minOf(bufferSize, totalBytes - offset)
                    outputStream.write(fileBytes, offset, chunkSize)
                    bytesSaved += chunkSize
                    offset += chunkSize

                    val progress = ((bytesSaved.toLong() * 100) / totalBytes).toInt()
                    onProgress(progress)
                }
                outputStream.flush()
            }
            // Called only after the stream is flushed and closed, so the Uri points to the
            // complete file.
            onComplete(uri)

        } catch (e: Exception) {
            // Catches every failure, including a malformed base64 body from the decode step, and
            // passes it to onError.
            onError(e)
        }
    }

    /**
     * The default reads the current flag, so calling with only appId keeps it. The section is then
     * rebuilt with fresh review data.
     */
    fun updateRatingReviewView(appId: Int,isAppInstalledByUser:Boolean=this.isAppInstalledByUser) {
        this.isAppInstalledByUser=isAppInstalledByUser
        viewModelScope.launch { setupAppDetailsRatingsReviewsView(appId) }
    }
}
