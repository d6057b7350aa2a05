/*
 * Returns the token from the view model's old issued-documents call, or an empty string when null.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class OldIssuedDocsTokenFetcher(
    private val viewModel: TorvoLinViewModel,
) {
    suspend fun fetch(): String {
        return viewModel.tokenByOldIssuedDocsApi() ?: ""
    }
}
