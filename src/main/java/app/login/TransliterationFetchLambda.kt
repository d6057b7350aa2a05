/*
 * Suspending extension that asks the API repository for transliterations of the given strings. It
 * uses an authorization value from shared preferences, falling back to
 * AppConfig.BHASHINI_AUTH_KEY. It returns only after the whole result flow has been collected into
 * a PipelineOutputPublisher built on data.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.api.AppConfig
import app.helpers.BhashiniRequestsKt.getBhashiniTranslateRequest
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

suspend fun BaseViewModel.fetchTransliteration(
    strings: Array<String>,
    data: MutableLiveData<Any>
) {
    (apiRepository as UmangRepository).getBhashiniTransliteration(
        getStringSharedPref(
            "pref_bhashini_transliteration_authorization",
            AppConfig.BHASHINI_AUTH_KEY
        ),
        getBhashiniTranslateRequest(this, strings)
    ).collect(PipelineOutputPublisher(data) as kotlinx.coroutines.flow.FlowCollector<Any?>)
}
