package govstore

import android.net.Uri
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.AppDetailsByAppId

/** What an app's details page asks its screen to do. */
sealed class MainDashboardEvent

/** The app's details arrived: show them. */
data class AppDetailsMainDashboardEvent(val appDetailsByAppId: AppDetailsByAppId) : MainDashboardEvent()

/** Tell the user something went wrong. */
data class ShowErrorEvent(val message: String) : MainDashboardEvent()

/** Share the app (its name and package) with another app. */
data class ShareAppEvent(val appDetailsByAppId: AppDetailsByAppId) : MainDashboardEvent()

/** Open the review form: [rating] and [comment] prefill it when the user edits a review. */
data class WriteReviewEvent(val appId: Int, val rating: Int?, val comment: String?) : MainDashboardEvent()

/** Ask before deleting the user's review. */
data class DeleteReviewEvent(val appId: Int) : MainDashboardEvent()

/** Show every review of the app. */
data class ViewAllReviewsEvent(val appId: Int) : MainDashboardEvent()

/** Only users who installed the app may rate it. */
object InstallBeforeRatingEvent : MainDashboardEvent()

/** Open the details of another app. */
data class OpenAppEvent(val appId: Int) : MainDashboardEvent()

/** Download progress of the app's package, 0 to 100. */
data class DownloadProgressEvent(val progress: Int) : MainDashboardEvent()

/** The package is saved at [uri]: hand it to the package installer. */
data class ApkDownloadedEvent(val uri: Uri, val packageName: String) : MainDashboardEvent()
