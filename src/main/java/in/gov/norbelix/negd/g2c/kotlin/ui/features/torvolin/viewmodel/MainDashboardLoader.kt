/*
 * Starts the main dashboard load by marking the UI as initialised. It then asks the view model for
 * issued documents, banners, documents you might need and explore categories, in that order.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class MainDashboardLoader(
  private val model: TorvoLinViewModel,
  private val refresh: Boolean,
  private val showProgress: Boolean
) {

  internal suspend operator fun invoke() {
    model.uiInitialised = true
    // Only the issued-documents call receives the refresh and showProgress flags.
    model.fetchIssuedDocsList(refresh, showProgress)
    model.getBanners()
    model.loadDocumentsYouMightNeed()
    model.getExploreCategories()
  }
}
