/*
 * When invoked, asks the fragment's view model to reload recommended schemes, passing whether the
 * fragment currently has a network connection.
 */
package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class RecommendedRefreshAction(private val fragment: SchemeDashboardFragment) : () -> Unit {
    override fun invoke() {
        (fragment.getViewModel() as SchemeDashboardViewModel)
            .getRecommendedSchemeData(fragment.isNetworkConnected())
    }
}
