/*
 * Collects suggestion resources and posts a list to the view model's suggestion LiveData on every
 * emission. A success posts the response's data list, or an empty list when the response or its
 * data is null. Any other status posts an empty list, so earlier suggestions are cleared.
 */
package globalsearch

import app.api.Resource
import app.helpers.TorvolinUtilsKt.isTorvolinEnable
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel
import kotlinx.coroutines.flow.FlowCollector

class SuggestionResultCollector constructor(val viewModel: GlobalSearchViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(apiResponseResource: Resource<*>) {
        when (apiResponseResource.status) {
            Resource.Status.SUCCESS -> {
                // This is an unchecked cast, so a payload of another generic type fails only when
                // items are read.
                val apiResponseGlobalSearch = apiResponseResource.data as InternalApiResponse<List<GlobalSearchSuggestionResponse>>?
                var suggestion: List<GlobalSearchSuggestionResponse> = apiResponseGlobalSearch?.data ?: emptyList()
                // Document results are hidden while TorvoLin is disabled
                if (!isTorvolinEnable(viewModel)) {
                    // The comparison is case-sensitive, so only an index of exactly "documents" is
                    // dropped.
                    suggestion = suggestion.filter { !it.index.equals("documents") }
                }
                // postValue hands the value to the main thread, and several posts before it runs
                // deliver only the latest.
                viewModel.suggestionResultLiveData.postValue(suggestion)
            }
            else -> viewModel.suggestionResultLiveData.postValue(listOf())
        }
    }
}
