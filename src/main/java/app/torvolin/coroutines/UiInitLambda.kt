/*
 * Sets uiInitialised and then calls, in order, the issued-document fetch with forceRefresh passed
 * through, then the banner fetch, the suggested-documents load and the explore-categories fetch.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

suspend fun UiInitLambda(
    viewModel: TorvoLinViewModel, forceRefresh: Boolean
) {
    viewModel.uiInitialised = true
    viewModel.fetchIssuedDocumentList(refereshing = forceRefresh)
    viewModel.getBanners()
    viewModel.loadDocumentsYouMightNeed()
    viewModel.getExploreCategories()
}
