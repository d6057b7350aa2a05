/*
 * Runs the view model's issued-documents fetch with all three flags set to false.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class FetchIssuedDocsContinuation2(
    private val viewModel: TorvoLinViewModel,
) {
    suspend fun run() {
        viewModel.fetchIssuedDocsList(false, false, false)
    }
}
