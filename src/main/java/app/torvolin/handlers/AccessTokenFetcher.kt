/*
 * Reads the stored encrypted access token through the view model's repository and returns an empty
 * string when none is stored.
 */
package app.torvolin.handlers

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

class AccessTokenFetcher(private val activity: MyDocumentsActivity) : suspend () -> String {

    override suspend fun invoke(): String {
        // Throws ClassCastException if storageRepository is not an AppRepository.
        return (activity.viewModel.storageRepository as AppRepository).getEncryptedStringPreference("PrefDigiAccessToken", "") ?: ""
    }
}
