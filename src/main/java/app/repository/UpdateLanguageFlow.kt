/*
 * Sends a language change to the ws core service. The params are serialized once, and that one
 * string is both hashed and encrypted. The call is enqueued with this producer scope given to its
 * callback, and the block then waits until the channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Inner class: callbackFlow block for Update Language
class UpdateLanguageFlow(
    private val repository: UmangRepository,
    private val languageParams: CommonParams
) {
    suspend operator fun ProducerScope<*>.invoke() {
        val json = repository.gsonInstance.toJson(languageParams)
        repository.wsCoreApiService!!.updateLanguage(
            Md5Utils.getMD5(json),
            repository.getEncryptedRequestValue(json)
        ).enqueue(
            ApiCallback(ResponseForwarder9(this))
        )
        val langChannel = this
        // The closer closes this same channel when awaitClose resumes.
        awaitClose(UpdateLanguageChannelCloser(langChannel))
    }
}
