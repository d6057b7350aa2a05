/*
 * Uploads the chosen image file with its request through the repository, which must be an
 * UmangRepository. Every emission of the resulting flow goes to an ImageUploadCollector built on
 * the same view model.
 */
package app.chat

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatImageUploadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatViewModel
import java.io.File

class SupportChatImageUploader(
    private val model: SupportChatViewModel,
    private val request: SupportChatImageUploadRequest,
    private val imageFile: File,
) {

    suspend operator fun invoke() {
        (model.apiRepository as UmangRepository).uploadSupportChatImage(request, imageFile).collect(ImageUploadCollector(model))
    }
}
