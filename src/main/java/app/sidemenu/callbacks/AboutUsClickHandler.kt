/*
 * Callback holding a receiver. Invoking it casts that receiver to SideMenuFragment and runs its
 * about-us click handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class AboutUsClickHandler(arity: Int, private val receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : () -> Unit {
    override fun invoke() {
        (this.receiver as SideMenuFragment).doOnAboutUsClicked()
    }
}
