/*
 * Suspending wrapper that returns the viewmodel's tokenByOldIssuedDocsApi result unchanged, which
 * may be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class FetchIssuedDocsResultContinuation(
    private val viewModel: TorvoLinViewModel
) {

    suspend operator fun invoke(): String? {
        return viewModel.tokenByOldIssuedDocsApi()
    }
}
