/*
 * Sends the "Trending View All" click event, then starts the scheme activity with the
 * trending_scheme string.
 */
package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.R

class TrendingViewAllClickAction(
    private val dashboard: SchemeDashboardFragment,
) : () -> Unit {

    override fun invoke() {
        dashboard.sendSchemeClickEvent("Trending View All")
        dashboard.startSchemeActivity(dashboard.getString(R.string.trending_scheme))
    }
}
