/*
 * Requests availed schemes from start 0 with count 100 and "success", then suspends while
 * SchemesStateCollector receives each emitted state for the view model.
 */
package app.schemes.applied

import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.schemes.AppliedSchemesListFragmentViewModel

class FetchAvailedSchemesLambda(
    private val viewModel: AppliedSchemesListFragmentViewModel
) {
    suspend operator fun invoke() {
        val initialStart = 0
        val initialCount = 100

        viewModel.apiRepository.getAvailedSchemes(initialStart, initialCount,"success")
            .collect(SchemesStateCollector(viewModel))
    }
}
