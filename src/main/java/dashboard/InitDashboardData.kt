/*
 * Starts the dashboard's first loads in a fixed order: stats, documents when Torvolin is enabled,
 * the air-quality card, biometrics, banners, quick services and emergency essentials, then user
 * lists when logged in.
 */
package dashboard

import android.app.Activity
import app.caldaro.callbacks.AirQualityState
import app.caldaro.callbacks.EmptyState
import app.files.isNotInternationalApp
import app.helpers.isLocationEnabled
import app.helpers.TorvolinUtilsKt.isTorvolinEnable
import app.remoteconfig.RemoteConfigHelper
import app.ui.isLocationPermissionGranted
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/**
 * init Api calls
 */
suspend fun MyUmangDashboardFragmentViewModel.initDashboardData(activity: Activity) {
    getLanguageStats()
    getLandingStats()
    getDocumentSchemesStats()
    // Fetch Issued & Other documents
    if (isTorvolinEnable(this))
        // The issued-document fetch runs as a refresh inside run, after loadDocumentsYouMightNeed
        // returns.
        loadDocumentsYouMightNeed().run { fetchIssuedDocumentList(isRefresh = true, fetchIssuedDoc = true) }
    if (isNotInternationalApp() && RemoteConfigHelper.isAqiEnabled()) {
        if (activity.isLocationPermissionGranted &&
            activity.isLocationEnabled()
        ) {
            // A stored last AQI value selects the default AQI view for city or else district, and
            // state name or else temp_state; the !! throws if the read returns null.
            if (getStringSharedPref(
                    "pref_last_aqi_index_value",
                    ""
                )?.isNotEmpty()!!
            ) {
                // State handling
                (getStringSharedPref("current_state_city", "").orEmpty())
                    .ifEmpty { getStringSharedPref("current_state_district", "").orEmpty() }
                    .let { citySelected ->
                        getStringSharedPref("current_state_name", "").orEmpty()
                            .ifEmpty { getStringSharedPref("temp_state", "").orEmpty() }.let {
                                updateMainUIListAndEmitUpdate(
                                    checkAndGetDefaultAqiView(
                                        cityOrDistrict = citySelected, selectedState = it
                                    )
                                )
                            }
                    }
            } else {
                // With no stored AQI value, the shared AirQualityState is configured with the
                // activity and inserted.
                updateMainUIListAndEmitUpdate(AirQualityState.instance.configure(activity))
            }
        } else {
            // Missing location permission or disabled location inserts the EmptyState placeholder.
            updateMainUIListAndEmitUpdate(EmptyState.instance)
        }
    }

    checkIfBiometricEnabled()
    getBanners()
    getQuickServices()
    loadEmergencyEssentials()

    // Set after the common loads whether or not the user is logged in.
    isUiInitialised = true
    if (isUserLoggedIn()) {
        recentListApiCall(activity)
        getBookmarkedServiceList(activity)
        getTranslatedName()
    }
}
