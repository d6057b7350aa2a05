/*
 * Two-argument callback that passes the clicked view group and the fromFaq flag unchanged to the
 * email-support fragment's item-click handler.
 */
package app.sidemenu.callbacks

import android.view.ViewGroup
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment

class EmailSupportItemClickRef(private val fragment: EmailSupportFragment) : Function2<ViewGroup, Boolean, Unit> {
    override fun invoke(group: ViewGroup, fromFaq: Boolean) {
        fragment.doOnItemClick(group, fromFaq)
    }
}
