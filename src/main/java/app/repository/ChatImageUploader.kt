package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatImageUploadRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Upload Chat Image
 */
suspend fun ProducerScope<Any>.uploadChatImage(attachmentFile: File, repository: UmangRepository, request: SupportChatImageUploadRequest) {
    val requestFile = attachmentFile.asRequestBody("image/*".toMediaTypeOrNull())
    // The part's file name comes from the File on disk, not from request.filename; a null filename
    // or userid is sent as an empty text part.
    val fileToUpload = MultipartBody.Part.createFormData("file", attachmentFile.name, requestFile)
    // A null chatWsCoreApiService throws NullPointerException here, before anything is enqueued.
    repository.chatWsCoreApiService!!.postUploadChatImage(
        fileToUpload,
        (request.filename ?: "").toRequestBody("text/plain".toMediaTypeOrNull()),
        (request.userid ?: "").toRequestBody("text/plain".toMediaTypeOrNull())).enqueue(ApiCallback(ResponseForwarder9(this)))

    // Keeps the producer suspended so the asynchronous callback can still send into the channel;
    // the block runs once the channel closes or the scope is cancelled.
    awaitClose {
        close()
    }
}
