/*
 * Click callback that holds the email support fragment and forwards to its choose-department
 * handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment

class EmailSupportDepartmentRef(private val fragment: EmailSupportFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.doOnOnChooseDepartmentClick()
    }
}
