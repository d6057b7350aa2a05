package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel

import android.content.Context
import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.repository.ApiRepository
import repository.StorageRepository

class ChangeMpinViewModel (storageRepository: StorageRepository, apiRepository: ApiRepository) : BaseViewModel(storageRepository, apiRepository){

    /**
     * replay = 1 lets a collector that subscribes after the call finishes still get the last
     * result. A new collector also gets the previous result again. Both calls below emit into this
     * one flow, so a collector cannot tell which call produced a result.
     */
    private val _changeMpinScreenSharedFlow = MutableSharedFlow<Resource<ForgotMpinResponse>>(replay = 1)
    val changeMpinScreenSharedFlow: SharedFlow<Resource<ForgotMpinResponse>> = _changeMpinScreenSharedFlow

    fun changeMpinNew( request: ChangeMpinRequest){
        launchIO {
            _changeMpinScreenSharedFlow.emit(apiRepository.changeMpinNew(request))
        }
    }
    fun changeOldMpinTo6Digit(newMpin : String, context: Context){
        launchIO {
            _changeMpinScreenSharedFlow.emit(apiRepository.changeOldMpinTo6Digit(newMpin, context))
        }
    }

}
