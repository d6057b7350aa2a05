/*
 * Three-string callback that passes the old, new and confirmation PIN values, in that order and
 * unchanged, to the change-PIN fragment's submit handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment

class ChangeMpinSubmitRef(private val fragment: ChangeMpinFragment) : Function3<String, String, String, Unit> {
    override fun invoke(oldPin: String, newPin: String, confirmPin: String) {
        fragment.doOnSubmitClick(oldPin, newPin, confirmPin)
    }
}
