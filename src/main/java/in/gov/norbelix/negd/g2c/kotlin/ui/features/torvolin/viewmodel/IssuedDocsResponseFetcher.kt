package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

/**
 * Passes on tokenByOldIssuedDocsApi's result unchanged, null included, with no fallback.
 */
suspend fun TorvoLinViewModel.issuedDocsResponseFetcher(): String? =
    tokenByOldIssuedDocsApi()
