/*
 * Callback that forwards a filters click to the fragment's doOnFiltersClick handler.
 */
package app.states

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment

class FiltersClickRef(
    private val fragment: StateServicesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.doOnFiltersClick()
    }
}
