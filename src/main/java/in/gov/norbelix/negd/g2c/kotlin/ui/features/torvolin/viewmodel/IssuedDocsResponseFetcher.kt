/*
 * Returns whatever tokenByOldIssuedDocsApi yields, which may be null, without changing it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

suspend fun TorvoLinViewModel.issuedDocsResponseFetcher(): String? =
    tokenByOldIssuedDocsApi()
