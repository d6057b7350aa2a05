/*
 * Click callback that holds the phone support fragment and forwards to its choose-department
 * handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.PhoneSupportFragment

class PhoneSupportDepartmentRef(private val fragment: PhoneSupportFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.doOnOnChooseDepartmentClick()
    }
}
