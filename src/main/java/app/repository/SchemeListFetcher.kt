/*
 * Requests a page of schemes filtered by text, department and service, and forwards the response
 * into the producer's channel.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.UmangApplication
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Scheme List
 */
suspend fun ProducerScope<Any>.fetchSchemeList(repository: UmangRepository, str: String, deptId: String, srvId: String, reqPageNo: Int, lengthOfPage: Int) {
    val schemeApiService = repository.schemeApiService
    schemeApiService?.apply {
        // Language is read from the global selected locale each time the request is built;
        // reqPageNo and lengthOfPage are passed through unchanged.
        val langSelected = UmangApplication.selectedLocaleGlobal
        getSchemeList2(langSelected,str,deptId,srvId,reqPageNo, lengthOfPage)?.enqueue(ApiCallback(ResponseForwarder9(this@fetchSchemeList)))
    }

    awaitClose {
        close()
    }

}
