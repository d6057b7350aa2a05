/*
 * Starts the scheme activity through the dashboard fragment without sending any click event.
 */
package app.scheme.dashboard

class StartSchemeActivityAction(private val dashboard: SchemeDashboardFragment) : () -> Unit {

    override fun invoke() {
        dashboard.startSchemeActivity()
    }
}
