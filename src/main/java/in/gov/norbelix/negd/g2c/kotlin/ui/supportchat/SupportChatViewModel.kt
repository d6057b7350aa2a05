/*
 * Holds the two LiveData streams the chat screen observes: the message history and the image
 * upload result. Loading and uploading run as coroutines in viewModelScope, so they are cancelled
 * when the ViewModel is cleared. Each task is a helper object that receives this ViewModel and is
 * then invoked. The mutable backing fields are public, so code outside this class can post results
 * to them.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.chat.ChatHistoryLoader
import app.chat.SupportChatImageUploader

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatImageUploadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import app.repository.ApiRepository
import app.repository.StorageRepository

import kotlinx.coroutines.launch

import java.io.File

class SupportChatViewModel(
        storageRepository: StorageRepository, apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Public mutable backing for the history. Observers use the read-only
     * supportChatHistoryLiveData view.
     */
    val supportChatMessageList: MutableLiveData<List<SupportChatMessage>> =
        MutableLiveData()

    @JvmField
    val _supportImageUploadLiveData: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()

    val supportChatHistoryLiveData : LiveData<List<SupportChatMessage>>
        get() = supportChatMessageList

    val supportImageUploadLiveData : LiveData<Pair<Boolean, String?>>
        get() = _supportImageUploadLiveData

    /**
     * Each call starts a new loader coroutine. Calls that overlap are not merged.
     */
    fun loadSupportChatHistory(context : Context) {
        viewModelScope.launch { ChatHistoryLoader(context, this@SupportChatViewModel)() }
    }

    /**
     * Each call starts its own upload coroutine. The activity shows its loader before calling
     * this.
     */
    fun uploadAttachment(request : SupportChatImageUploadRequest,
                         attachmentFile : File) {
        viewModelScope.launch { SupportChatImageUploader(this@SupportChatViewModel,
                request, attachmentFile
            )()
        }
    }


}
