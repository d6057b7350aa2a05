/*
 * Reads the saved location from shared preferences, builds an AQI request with fixed field values,
 * and starts a coroutine in the view model's scope that passes both to AqiFetchCoroutine. invoke
 * returns once the coroutine is launched. Only state and district have fallbacks; city and
 * coordinates are passed as stored, empty if unset.
 */
package dashboard

import androidx.lifecycle.viewModelScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.launch

class AqiRequestLoader(private val viewModel: MyUmangDashboardFragmentViewModel) {
    operator fun invoke() {
        // Fall back to the temporary location when no current state or district is saved
        val rawCurrentState = viewModel.getStringSharedPref("current_state_name", "")
        val savedStateName = if (rawCurrentState.isEmpty()) viewModel.getStringSharedPref("temp_state", "") else rawCurrentState
        val rawDistrict = viewModel.getStringSharedPref("current_state_district", "")
        val savedStateDistrict = if (rawDistrict.isEmpty()) viewModel.getStringSharedPref("temp_state_city", "") else rawDistrict
        val savedStateCity = viewModel.getStringSharedPref("current_state_city", "")
        val tempLat = viewModel.getStringSharedPref("PrefUserLat", "")
        val tempLong = viewModel.getStringSharedPref("PrefUserLon", "")

        // Latitude and longitude are fixed at "0" in the request itself, while the saved
        // coordinates reach the fetch as separate arguments.
        val request = AqiDataRequest().apply {
            tkn = "dsfsdfsdfsdf"
            trkr = "UW-postman"
            apitrkr = "ndlindia"
            lang = "en"
            usrid = "erwerwerwqre"
            this.modeValue = "web"
            this.pltfrm = "web"
            deptidReq = "_DEPTID_"
            srvidReq = "_SRVID_"
            subsidReq = "0"
            subsid2Req = "0"
            formtrkrReq = "0"
            lat = "0"
            lon = "0"
            did = ""
            usag = ""
        }

        // Launched in viewModelScope, so the fetch is cancelled together with the view model.
        viewModel.viewModelScope.launch {
            AqiFetchCoroutine(viewModel, request, savedStateCity, savedStateName, tempLat, tempLong, savedStateDistrict).fetch()
        }
    }
}
