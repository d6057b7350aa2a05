package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * A coroutine continuation for the ViewModel's `tokenByOldIssuedDocsApi` suspend function.
 * It delegates the actual work to the ViewModel's `tokenByOldIssuedDocsApi` suspend function.
 */
class TokenByOldIssuedDocsContinuation(
    private val viewModel: TorvoLinViewModel
) {
    /**
     * Executes the coroutine logic.
     */
    suspend fun invokeSuspend() {
        // Suspends until tokenByOldIssuedDocsApi returns; any exception it throws reaches the
        // caller.
        viewModel.tokenByOldIssuedDocsApi()
    }
}
