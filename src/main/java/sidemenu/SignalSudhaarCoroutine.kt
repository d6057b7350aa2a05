/*
 * Calls hitSignalSudhaarApi once and emits an OnSignalSudharMessage on _sidemenuScreenSharedFlow,
 * carrying either the success text or the error message.
 */
package sidemenu

import app.api.ApiError2
import app.api.ApiSuccess
import app.auth.result.OnSignalSudharMessage
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

// Calls the signal sudhaar API and emits either the returned text or the error message.
internal suspend fun SideMenuViewModel.signalSudhaarCoroutine(deviceInfo: DeviceInfo) {
            // Results other than ApiSuccess and ApiError2 emit nothing.
            when (val res = (apiRepository as UmangRepository).hitSignalSudhaarApi(deviceInfo)) {
                is ApiSuccess -> {
                    // Null data becomes an empty string, so a message is emitted even without
                    // text.
                    _sidemenuScreenSharedFlow.emit(OnSignalSudharMessage(res.data as String? ?: ""))
                }
                is ApiError2 -> _sidemenuScreenSharedFlow.emit(OnSignalSudharMessage(res.message))
                else -> {}
            }
        
}
