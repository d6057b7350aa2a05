/*
 * Routes the user after login: it always opens the logged-in home screen first, may then open a
 * service or scheme web view, and finally finishes the calling activity. The target comes first
 * from the bundle's login_register_from value and its service fields. Only when that value is
 * absent or empty does it fall back to a deep link stored in shared preferences under service_id
 * and the tag key "0". Stored fields are read through getStringSharedPref, and the tag is reset
 * with setStringSharedPref.
 */
package app.helpers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.files.getLoggedInUserHomeIntent
import app.ui.AppUtils
import app.webview2.getSchemeCommonWebIntent
import app.webview2.getServicesCommonWebViewIntent
import app.webview2.startSearchServicesCommonWebView
import app.webview2.startServicesCommonWebView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

fun BaseViewModel.handleMpinLoginResponse(activity: Activity, bundle: Bundle?) {
    // Open the home activity
    activity.startActivity(activity.getLoggedInUserHomeIntent())

    // These stored values select the fallback branch; both must be non-empty for it to run.
    val serviceId = getStringSharedPref("service_id", "")
    // Stored deep link type tag
    val deeplinkTag = getStringSharedPref("0", "")

    // Check for a bundle and its content
    if (bundle != null && bundle.getString("login_register_from").orEmpty().isNotEmpty())
    {
        // An unrecognised value starts nothing beyond the home screen, which is already launched.
        when (bundle.getString("login_register_from").orEmpty()) {
            "login_register_from_state","login_register_from_service" -> {
                activity.startServicesCommonWebView(
                    bundle.getString("service_url").orEmpty(),
                    bundle.getString("service_id").orEmpty(),
                    bundle.getString("service_name").orEmpty(),
                    bundle.getString("service_language").orEmpty()
                )
            }
            "login_register_from_scheme" -> {
                // cwb_intent_from defaults to "cwb_from_scheme_detail" when the bundle has no
                // value for it; service_name is passed as both the third and the fifth argument.
                activity.startActivity(
                    activity.getSchemeCommonWebIntent(
                        bundle.getString("service_url").orEmpty(),
                        bundle.getString("cwb_intent_from","cwb_from_scheme_detail"),
                        bundle.getString("service_name").orEmpty(),
                        bundle.getString("service_id").orEmpty(),
                        bundle.getString("service_name").orEmpty()
                    )
                )
            }
            "login_register_from_service_directory_detail" ->
            {
                val servicesCommonWebViewIntent = activity.getServicesCommonWebViewIntent(
                    bundle.getString("service_url").orEmpty(),
                    bundle.getString("service_id").orEmpty(),
                    bundle.getString("service_name").orEmpty(),
                    bundle.getString("service_language").orEmpty()
                )
                // Building the intent, instead of calling startServicesCommonWebView, lets this
                // extra be added before launch.
                servicesCommonWebViewIntent.putExtra("from_service_directory_detail", "ServiceDirectory")
                activity.startActivity(servicesCommonWebViewIntent)
            }
            "login_register_from_search" -> {
                activity.startSearchServicesCommonWebView(
                    bundle.getString("service_url").orEmpty(),
                    bundle.getString("service_id").orEmpty(),
                    bundle.getString("service_name").orEmpty(),
                    bundle.getString("service_language").orEmpty()
                )
            }
        }
    }
    else if (serviceId.isNotEmpty() && deeplinkTag.isNotEmpty()) {
        // TorvoLin URLs open through openTorvolin; this branch leaves the stored tag as it is,
        // and only the web view branch clears it.
        if (AppUtils.checkIsTorvolinUri(getStringSharedPref("service_url", ""))) {
            // Passes this view model and the source label "notification" along with the stored id
            // and name.
            activity.openTorvolin(
                this,
                getStringSharedPref("service_id", ""),
                "notification",
                getStringSharedPref("service_name", "")
            )
        } else {
            // Stays null for any tag other than "100" or "200", so such a tag launches no web view
            // but is still cleared below.
            var commonWebViewIntent: Intent? = null
            when (deeplinkTag) {
                "100" -> {
                    // Prepare the web view intent to open Services
                    commonWebViewIntent = activity.getCommonWebViewIntent()
                    // Only the service name is added here; the URL, id and language are added
                    // below for both tag types.
                    commonWebViewIntent.putExtra("service_name", getStringSharedPref("service_name", ""))
                }
                "200" -> {
                    // Prepare the web view intent to open Schemes
                    commonWebViewIntent = activity.getSchemeCommonWebViewIntent()
                    // Scheme intents show a fixed localized title and carry the stored name as
                    // scheme_name, plus flags marking a scheme-detail launch.
                    commonWebViewIntent.putExtra("service_name", activity.getString(R.string.my_schemes))
                    commonWebViewIntent.putExtra("scheme_name", getStringSharedPref("service_name", ""))
                    commonWebViewIntent.putExtra("cwb_intent_from", "cwb_from_scheme_detail")
                    commonWebViewIntent.putExtra("from_scheme", "true")
                    commonWebViewIntent.putExtra("show_my_scheme_logo", true)
                    commonWebViewIntent.putExtra("is_start_all_scheme", true)
                }
            }
            // After processing, clear the deeplinkTag
            setStringSharedPref("0", "")

            // Launch the prepared intent
            commonWebViewIntent?.let {
                // These three extras are shared by both tag types and are read from the same
                // stored deep link.
                it.putExtra("service_url", getStringSharedPref("service_url", ""))
                it.putExtra("service_id", getStringSharedPref("service_id", ""))
                it.putExtra("service_language", getStringSharedPref("service_language", ""))
                activity.startActivity(it)
            }
        }
    }

    // Finish the current activity
    activity.finish()
}
