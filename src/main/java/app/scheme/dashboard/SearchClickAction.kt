/*
 * Sends the "Search" click event, then starts the scheme activity with no argument.
 */
package app.scheme.dashboard

class SearchClickAction(
    private val dashboard: SchemeDashboardFragment,
) : () -> Unit {

    override fun invoke() {
        dashboard.sendSchemeClickEvent("Search")
        dashboard.startSchemeActivity()
    }
}
