/*
 * Observer for issued-document lists: each list it receives is passed to the view model's
 * emitIssuedDocuments inside a launchDefault block.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/** Issued-document list observer — launches emitIssuedDocuments with launchDefault. */
class DocumentListLambda(private val viewModel: MyUmangDashboardFragmentViewModel) : Function1<List<Document>, Unit> {
    override fun invoke(documents: List<Document>) {
        // The list goes to the block unchanged, with no copying or filtering here.
        viewModel.launchDefault { viewModel.emitIssuedDocuments(documents) }
    }
}
