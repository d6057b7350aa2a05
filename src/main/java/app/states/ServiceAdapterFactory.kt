/*
 * Builds a ServiceAdapter whose service clicks go to a ServiceClickHandler bound to the given
 * fragment.
 */
package app.states

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment

class ServiceAdapterFactory(
    private val fragment: StateServicesFragment
) : () -> ServiceAdapter {

    override fun invoke(): ServiceAdapter {
        val adapter = ServiceAdapter()
        adapter.onServiceClicked = ServiceClickHandler(fragment)
        return adapter
    }
}
