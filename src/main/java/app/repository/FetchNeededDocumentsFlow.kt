/*
 * Suspends on the needed-documents request, sending dataHeader and the language code from
 * getReverseLanguageCode, and returns the raw Retrofit response.
 */
package app.repository

import app.helpers.getReverseLanguageCode
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

suspend fun UmangRepository.fetchNeededDocuments(): Response<BaseResponseDigi<List<MightNeedDoc>>> {
    // Throws NullPointerException if the service is null.
    return apiGwUmangGovService!!
            .getNeededDocuments(dataHeader, getReverseLanguageCode(UmangApplication.languageCode))
}
