/*
 * Suspends until the main dashboard shared flow accepts an UnissuedDocumentClickEvent for this
 * document, so it must run inside a coroutine, as LaunchDocumentLambda does.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class EmitDocumentLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val document: Document,
) {

    suspend operator fun invoke() {
        viewModel._mainDashboardSharedFlow.emit(UnissuedDocumentClickEvent(document))
    }
}
