/*
 * Starts MPIN change work on an IO coroutine and exposes the outcome as MpinChangeState values
 * through a shared flow. Each public method hands this view model to a helper coroutine function
 * along with its inputs.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel

import android.content.Context
import app.files.launchIO
import app.auth.result.MpinChangeState
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.repository.ApiRepository
import repository.StorageRepository
import sidemenu.changeMpinCoroutine
import sidemenu.changeOldMpinCoroutine

class ChangeMpinViewModel (storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository){

    /**
     * replay = 1 keeps the latest state, so a collector that subscribes after an emission still
     * receives it.
     */
    val _changeMpinScreenSharedFlow = MutableSharedFlow<MpinChangeState>(replay = 1)
    val changeMpinScreenSharedFlow: SharedFlow<MpinChangeState> = _changeMpinScreenSharedFlow

    fun changeMpinNew( request: ChangeMpinRequest){
        launchIO {
            changeMpinCoroutine(request, this@ChangeMpinViewModel)
        }
    }
    /**
     * The new MPIN and context are passed through unchanged, together with this view model, to
     * changeOldMpinCoroutine.
     */
    fun changeOldMpinTo6Digit(newMpin : String, context: Context){
        launchIO {
            changeOldMpinCoroutine(this@ChangeMpinViewModel, newMpin, context)
        }
    }

}
