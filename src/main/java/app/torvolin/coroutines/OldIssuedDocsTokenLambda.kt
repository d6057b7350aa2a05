/*
 * Supplies the token from tokenByOldIssuedDocsApi and substitutes an empty string when that call
 * returns null.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class OldIssuedDocsTokenLambda(private val viewModel: TorvoLinViewModel) : suspend () -> String {
    override suspend fun invoke(): String {
        return viewModel.tokenByOldIssuedDocsApi() ?: ""
    }
}
