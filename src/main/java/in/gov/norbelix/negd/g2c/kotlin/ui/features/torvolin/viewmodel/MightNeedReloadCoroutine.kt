/*
 * Reloads the documents-you-might-need section by passing a loading state to
 * updateMainUIListAndEmitUpdate first, then calling loadDocumentsYouMightNeed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed

internal suspend fun mightNeedReload(model: TorvoLinViewModel){
    model.updateMainUIListAndEmitUpdate(DocumentsYouMightNeed.MightNeedDocumentLoading)
    model.loadDocumentsYouMightNeed()
}
