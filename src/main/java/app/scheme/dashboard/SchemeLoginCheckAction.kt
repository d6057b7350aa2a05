/*
 * When invoked, calls isUserLoggedIn on the view model, then calls callSchemeApis with the
 * fragment's current connectivity, in that order.
 */
package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class SchemeLoginCheckAction(private val fragment: SchemeDashboardFragment) : () -> Unit {
    override fun invoke() {
        (fragment.getViewModel() as SchemeDashboardViewModel).isUserLoggedIn()
        (fragment.getViewModel() as SchemeDashboardViewModel).callSchemeApis(fragment.isNetworkConnected())
    }
}
