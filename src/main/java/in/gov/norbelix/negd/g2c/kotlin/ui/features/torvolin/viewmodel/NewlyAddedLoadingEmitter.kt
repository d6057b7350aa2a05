/*
 * Puts the loading item for newly added documents into the explore list, then asks the view model
 * to load them, so loading is shown before the result replaces it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments

internal class NewlyAddedLoadingEmitter(private val model: TorvoLinViewModel) {
  internal suspend operator fun invoke() {
    model.updateExploreUIListAndEmitUpdate(NewAddedDocuments.NewAddedLoading)
    model.loadNewlyAddedDocs()
  }
}
