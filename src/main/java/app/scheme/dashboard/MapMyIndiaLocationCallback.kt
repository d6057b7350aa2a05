/*
 * Handles the JSON reply of a location lookup. On success it stores the user's district, state
 * name and state id as string preferences; on error it sets the view model's client-error flag.
 * The refetchRecommended flag decides whether recommended schemes are reloaded afterwards. On
 * error that reload happens directly. On success it happens only when a non-empty state name was
 * found.
 */
package app.scheme.dashboard

import com.androidnetworking.interfaces.JSONObjectRequestListener as JsonResponseListener
import app.repository.AppRepository
import app.ui.LocalizedResources
import app.ui.LoggerHolder
import com.androidnetworking.error.ANError
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel
import org.json.JSONObject

class MapMyIndiaLocationCallback(private val viewModel: SchemeDashboardViewModel, private val refetchRecommended: Boolean) : JsonResponseListener {
    /**
     * The error flag is set before any reload is requested.
     */
    override fun onError(error: ANError) {
        viewModel.isClientError = true
        if (refetchRecommended) {
            viewModel.getRecommendedSchemeData(true)
        }
    }

    override fun onResponse(response: JSONObject) {
        // Any exception inside, such as a missing field, is caught and ignored, so no reload
        // happens and the error flag is left unchanged.
        try {
            val logger = LoggerHolder.logger
            val extraData = response.toString()
            logger.logI("MapMyIndia Response", extraData)
            // Only a responseCode equal to "200", in any letter case, counts as success. Anything
            // else falls through without storing or reloading.
            if (response.has("responseCode") && response.optString("responseCode").equals("200", ignoreCase = true)) {
                // Only the first result is read. An empty or missing results array throws, and the
                // catch swallows it.
                val jsonObject = response.getJSONArray("results").getJSONObject(0)
                val stateName = jsonObject.optString("state")
                viewModel.isClientError = false
                // Removes each case-sensitive "District" occurrence, so "Pune District" becomes
                // "Pune " before trimming.
                val district = jsonObject.optString("district").replace("District", "", false)
                // Trim characters up to ' ' from both ends
                var n = district.length - 1
                var i = 0
                var startFound = false
                // i skips leading characters with code at most 32 until a visible one is found,
                // then n steps back over trailing ones. For "Pune ", i stays 0 and n goes from 4
                // to 3, giving "Pune". An all-blank string gives an empty result.
                while (i <= n) {
                    val ch = district[if (startFound) n else i]
                    if (if (startFound) ch.code > 32 else ch.code <= 32) {
                        if (startFound) {
                            break
                        }
                        i++
                    } else if (startFound) {
                        n--
                    } else {
                        startFound = true
                    }
                }
                val obj = district.subSequence(i, n + 1).toString()
                // A blank district leaves any previously stored district as it was.
                if (obj.length > 0) {
                    viewModel.setStringSharedPref("current_state_district", obj)
                }
                // Without a state name nothing more is stored, and no reload happens even when
                // refetchRecommended is true.
                if (stateName.length > 0) {
                    val storageRepository = viewModel.storageRepository as AppRepository
                    storageRepository.setStringSharedPreference("current_state_name", stateName)
                    // The state id is looked up by English name, and an empty id is not stored.
                    val stateIdByName = LocalizedResources.instance.getStateIdByName(UmangApplication.instance, stateName, "en")
                    if (stateIdByName.length > 0) {
                        viewModel.setStringSharedPref("current_state_id", stateIdByName)
                    }
                    if (refetchRecommended) {
                        viewModel.getRecommendedSchemeData(true)
                        return
                    }
                    return
                }
            }
        } catch (e: Exception) {
        }
    }
}
