/*
 * Back action that goes through the host activity's back-pressed dispatcher, so any enabled back
 * callbacks run before the default back handling.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment

class EmailSupportBackAction(private val fragment: EmailSupportFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
