package `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.mpin.FailedResult
import app.mpin.MasFailedResult
import app.mpin.OnSetResult
import app.mpin.SetupResult
import app.mpin.verifyMpin
import app.repository.ServiceMarker
import repository.StorageRepository

class SetMpinViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * No replay buffer, so events emitted while nothing collects are dropped.
     */
    val _setMpinEventsSharedFlow: MutableSharedFlow<SetupResult> = MutableSharedFlow()
    val setMpinEventsSharedFlow: SharedFlow<SetupResult> = _setMpinEventsSharedFlow
    fun setMpin(request: VerifyMpinRequest) {
        // The request is handed to a continuation launched through launchIO.
        launchIO { verifyMpin(request) }
    }

    /**
     * Hands each result of [setMpin] to [onResult] as status and message: the server's rc and rd,
     * "MAS" with its message, or a null status with the failure reason. Suspends while collecting.
     */
    suspend fun observeMpinResult(onResult: (String?, String?) -> Unit) {
        setMpinEventsSharedFlow.collect { result ->
            when (result) {
                is OnSetResult -> onResult(result.rc, result.rd)
                is MasFailedResult -> onResult("MAS", result.reason)
                is FailedResult -> onResult(null, result.reason)
                else -> {}
            }
        }
    }
}
