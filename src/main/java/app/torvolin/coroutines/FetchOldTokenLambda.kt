/*
 * Wraps tokenByOldIssuedDocsApi as a suspend callable and returns whatever that call returns.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class FetchOldTokenLambda(private val viewModel: TorvoLinViewModel) {
    suspend operator fun invoke() = viewModel.tokenByOldIssuedDocsApi()
}
