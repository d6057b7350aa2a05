package `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.mpin.VerifyMpinContinuation
import app.repository.ServiceMarker
import repository.StorageRepository

class SetMpinViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * No replay buffer, so events emitted while nothing collects are dropped.
     */
    val _setMpinEventsSharedFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    val setMpinEventsSharedFlow: SharedFlow<Any> = _setMpinEventsSharedFlow
    fun setMpin(request: VerifyMpinRequest) {
        // The request is handed to a continuation launched through launchIO.
        launchIO(block = VerifyMpinContinuation(this, request, null))
    }
}
