/*
 * Fetches the newest published version of an app from its store details page and reports whether
 * the installed copy is current. fetchLatestVersion raises the loading flag, loads the page with
 * Jsoup (blocking for up to 30000 ms), pulls the version out of an embedded script, posts the
 * package name paired with checkVersionIsLatest's result, then clears the flag.
 */
package app.devicedetails

import android.app.Activity
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsViewModel
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class LatestVersionFetcher(
    private val viewModel: DeviceDetailsViewModel,
    private val packageName: String,
    private val activity: Activity
) {

    fun fetchLatestVersion() {
        viewModel.loadingLiveData.postValue(true)
        // Stays null unless every parsing step succeeds; a null is still handed to
        // checkVersionIsLatest.
        var strNewVersion: String? = null
        try {
            val document = Jsoup.connect(
                "https://play.google.com/store/apps/details?id=$packageName&hl=en"
            )
                .timeout(30000)
                .get()
            if (document != null) {
                var elements: Element? = null
                // Keeps the last matching script element, not the first.
                for (element in document.getElementsByTag("script")) {
                    if (element.html() != null && element.html().contains("/store/apps/developer")) {
                        elements = element
                    }
                }
                if (elements != null) {
                    val allArrays =
                        viewModel.getAllMatches(elements.html(), "\\[\\[\\[\"\\d+.*\"\\]\\],")
                    // Zero or several matches leave the version null.
                    if (allArrays.size == 1) {
                        val rawString = allArrays[0]
                        // The version lies between the first two double quotes: for [[["1.2.3"]],
                        // they sit at 3 and 9, so substring(4, 9) gives 1.2.3.
                        var firstindex = rawString.indexOf('"', 0)
                        var secondindex = -1
                        if (firstindex != -1 && firstindex < rawString.length) {
                            secondindex = rawString.indexOf('"', firstindex + 1)
                        }

                        if (firstindex != -1 && secondindex != -1) {
                            if (firstindex < rawString.length && secondindex < rawString.length) {
                                strNewVersion = rawString.substring(firstindex + 1, secondindex)
                            }
                        }
                    }
                }
            } else {
                LoggerHolder.logger.logI(viewModel.TAG, "getVersion : document  null")
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        viewModel.versionResultLiveData.postValue(
            packageName to viewModel.checkVersionIsLatest(
                strNewVersion,
                viewModel.getCurrentVersion(activity, packageName)
            )
        )
        viewModel.loadingLiveData.postValue(false)
    }
}
