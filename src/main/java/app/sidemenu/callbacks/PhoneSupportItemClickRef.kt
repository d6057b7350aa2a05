/*
 * Item-click callback that passes the clicked view group and its flag unchanged to the phone
 * support fragment's item handler.
 */
package app.sidemenu.callbacks

import android.view.ViewGroup
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.PhoneSupportFragment

class PhoneSupportItemClickRef(private val fragment: PhoneSupportFragment) : (ViewGroup, Boolean) -> Unit {
    override fun invoke(viewGroup: ViewGroup, flag: Boolean) {
        fragment.doOnItemClick(viewGroup, flag)
    }
}
