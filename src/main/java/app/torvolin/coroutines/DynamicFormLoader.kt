/*
 * Fetches the input parameters for one issuer's document and reports them through the view model's
 * dynamic form event flow: an idle event first, then either the parameter list or the failure
 * message.
 */
package app.torvolin.coroutines

import app.api.ApiError
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter

class DynamicFormLoader(
    private val viewModel: TorvoLinViewModel,
    private val issuerCode: String,
    private val document: Document,
) {
    suspend fun load() {
        // Emitting idle before the request replaces any earlier fetched or failed event while the
        // fetch runs.
        viewModel._dynamicFormScreenEventsStateFlow.emit(IssueIdle.INSTANCE)
        // Only success and error results emit a second event, so any other result leaves the flow
        // at idle.
        when (val result = viewModel.apiRepository.fetchParameterForDocument(issuerCode, document.doctype, document.name)) {
            is ApiSuccess -> {
                viewModel._dynamicFormScreenEventsStateFlow.emit(ParametersFetched(result.data as List<Parameter>))
            }
            is ApiError -> {
                viewModel._dynamicFormScreenEventsStateFlow.emit(ParametersFetchFailed(result.message))
            }
            else -> {}
        }
    }
}
