/*
 * Handles a reverse-geocoding JSON reply by saving state, district, city and sub-district names
 * into preferences through the view model, then posting a boolean on addressResultLiveData where
 * true marks failure and false success. Network errors and parse exceptions both post true; a 200
 * reply posts false after the saves.
 */
package app.login

import app.ui.ExceptionUtils
import app.ui.LocalizedResources
import app.ui.LoggerHolder
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.util.Locale
import org.json.JSONObject

/**
 * Callback for the MapMyIndia reverse geocoding request.
 * Parses the address response and persists state, district, city, and sub-district
 * to shared preferences via the ViewModel, then posts whether the lookup failed.
 *
 * @param viewModel The BaseViewModel instance for storing preferences and posting results.
 */
class AddressLookupCallback(val viewModel: BaseViewModel) : JSONObjectRequestListener {
    override fun onError(error: ANError) {
        LoggerHolder.logger.logI("MapMyIndia Response", "${error.response}")
        viewModel.addressResultLiveData.postValue(true)
    }

    override fun onResponse(response: JSONObject) {
        try {
            // optString turns a numeric code into text, so 200 as a number or a string matches,
            // compared case-insensitively.
            if (response.has("responseCode") && response.optString("responseCode").equals("200", true)) {
                LoggerHolder.logger.logI("MapMyIndia", "Response : $response")
                // Only the first result is used; a missing or empty results array throws and lands
                // in the catch below.
                val jsonObject = response.getJSONArray("results").getJSONObject(0)
                val state = jsonObject.optString("state")
                if (state.isNotEmpty()) {
                    viewModel.setStringSharedPref("current_state_name", state)
                    val stateName = state.substring(0, 1).uppercase(Locale.getDefault()) + state.substring(1, state.length).lowercase(Locale.getDefault())
                    // The raw state name from the reply, not the recased one, is matched; an empty
                    // id leaves current_state_id unchanged.
                    val stateCode = LocalizedResources.instance.getStateIdByName(UmangApplication.instance, state, "en")
                    if (stateCode.isNotEmpty()) viewModel.setStringSharedPref("current_state_id", stateCode)
                }
                // Removes the case-sensitive word anywhere, so "Pune District" becomes "Pune"; the
                // trim drops spaces and control characters.
                val districtName = jsonObject.optString("district").replace("District", "").trim { it <= ' ' }
                if (districtName.isNotEmpty()) viewModel.setStringSharedPref("current_state_district", districtName)
                val cityName = jsonObject.optString("city").replace("City", "").trim { it <= ' ' }
                if (cityName.isNotEmpty()) viewModel.setStringSharedPref("current_state_city", cityName)
                val subDistrictName = jsonObject.optString("subDistrict").replace("Sub District", "").trim { it <= ' ' }
                if (subDistrictName.isNotEmpty()) viewModel.setStringSharedPref("current_state_sub_district", subDistrictName)
                // False tells observers the lookup succeeded.
                viewModel.addressResultLiveData.postValue(false)
                return
            }
        } catch (e: Exception) {
            viewModel.addressResultLiveData.postValue(true)
            ExceptionUtils.printException(e)
        }
    }
}
