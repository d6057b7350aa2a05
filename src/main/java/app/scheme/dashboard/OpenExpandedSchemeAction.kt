/*
 * This callback only asks the dashboard fragment to open its expanded scheme activity.
 */
package app.scheme.dashboard

class OpenExpandedSchemeAction(
    private val dashboard: SchemeDashboardFragment,
) : () -> Unit {

    override fun invoke() {
        dashboard.openSchemeExpandedActivity()
    }
}
