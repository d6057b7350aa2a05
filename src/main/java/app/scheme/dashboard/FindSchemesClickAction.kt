/*
 * Sends the "Find Schemes For You" click event first, then opens the scheme web view with the
 * explore_eligible_schemes string.
 */
package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.R

class FindSchemesClickAction(
    private val dashboard: SchemeDashboardFragment,
) : () -> Unit {

    override fun invoke() {
        dashboard.sendSchemeClickEvent("Find Schemes For You")
        dashboard.openSchemeWebView(
            dashboard.getString(R.string.explore_eligible_schemes),
        )
    }
}
