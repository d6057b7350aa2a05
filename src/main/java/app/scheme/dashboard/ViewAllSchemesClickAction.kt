/*
 * Sends the "View All Schemes" click event, then starts the scheme activity with no argument.
 */
package app.scheme.dashboard

class ViewAllSchemesClickAction(
    private val dashboard: SchemeDashboardFragment,
) : () -> Unit {

    override fun invoke() {
        dashboard.sendSchemeClickEvent("View All Schemes")
        dashboard.startSchemeActivity()
    }
}
