/*
 * Reports a category click to the dashboard view model as two emissions in order: first the
 * navigation action carrying the category, then an analytics event labelled with its name.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class CategoryClickHandler(private val viewModel: ServiceDashboardViewModel) : (CategoryData) -> Unit {
    override fun invoke(it: CategoryData) {
        viewModel.emitToMainDashboard(
            OnServiceCategoryClick(
                it
            )
        )
        viewModel.emitToMainDashboard(
            FirebaseAnalyticsClickEvent("Category click " + it.categoryName)
        )
    }
}
