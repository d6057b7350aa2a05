/*
 * Suspends on the newly-added-documents call and returns its raw Response. It throws
 * NullPointerException if apiGwUmangGovService is null.
 */
package app.repository

import app.helpers.getReverseLanguageCode
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

internal class NewlyAddedDocumentsFlow(private val repository: UmangRepository) {
    suspend operator fun invoke(): Response<BaseResponseDigi<List<Document>>> {
        // The locale is passed through getReverseLanguageCode here, unlike the bookmark call,
        // which sends selectedLocaleGlobal unchanged.
        return repository.apiGwUmangGovService!!.getNewlyAddedDocuments(
            repository.dataHeader, getReverseLanguageCode(UmangApplication.selectedLocaleGlobal)
        )
    }
}
