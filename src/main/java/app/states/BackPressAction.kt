/*
 * Callback that triggers the host activity's back-press dispatcher, as if the user pressed back.
 */
package app.states

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment

class BackPressAction(
    private val fragment: StateServicesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
