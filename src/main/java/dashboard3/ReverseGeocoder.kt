package dashboard3

import android.content.Context
import android.location.Geocoder
import app.ui.ExceptionUtils
import app.ui.LocalizedResources
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the address of the device's position and stores the state, district, city and
 * sub-district the rest of the app reads ("current_state_name", "current_state_id", ...), the
 * same keys the map lookup fills. Posts false on [HomeDashboardActivityViewModel.addressResultLiveData]
 * when an address was found, true when not.
 */
suspend fun HomeDashboardActivityViewModel.getCurrentUsingGeocoder(context: Context, latitude: Double, longitude: Double) {
    setStringSharedPref("PrefUserLat", latitude.toString())
    setStringSharedPref("PrefUserLon", longitude.toString())
    val address = withContext(Dispatchers.IO) {
        try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            null
        }
    }
    if (address == null) {
        addressResultLiveData.postValue(true)
        return
    }
    val state = address.adminArea.orEmpty()
    if (state.isNotEmpty()) {
        setStringSharedPref("current_state_name", state)
        val stateCode = LocalizedResources.instance.getStateIdByName(context, state, "en")
        if (stateCode.isNotEmpty()) setStringSharedPref("current_state_id", stateCode)
    }
    // "Pune District" is stored as "Pune", as the map lookup does.
    val district = address.subAdminArea.orEmpty().replace("District", "").trim()
    if (district.isNotEmpty()) setStringSharedPref("current_state_district", district)
    val city = address.locality.orEmpty().replace("City", "").trim()
    if (city.isNotEmpty()) setStringSharedPref("current_state_city", city)
    val subDistrict = address.subLocality.orEmpty()
    if (subDistrict.isNotEmpty()) setStringSharedPref("current_state_sub_district", subDistrict)
    addressResultLiveData.postValue(false)
}
