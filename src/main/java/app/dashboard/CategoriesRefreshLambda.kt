/*
 * Wraps the view model's category reload as a plain no-argument function, so it can be passed
 * wherever a () -> Unit is expected.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class CategoriesRefreshLambda(private val viewModel: ServiceDashboardViewModel) :
    () -> Unit {
    override fun invoke() {
        refreshCategories()
    }

    private fun refreshCategories() {
        viewModel.run { getAllServiceCategories() }
    }
}
