/*
 * A dialog fragment bound to SideMenuViewModel and a radio-group binding. Both of its setup hooks
 * are empty, so it only inflates its layout.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import app.login.DialogBaseFragment
import app.databinding.RadioGroupBinding2
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class SelectNotificationTypeDialog : DialogBaseFragment<SideMenuViewModel, RadioGroupBinding2>() {

    override fun getLayoutId() = 2131558609

    override fun onViewCreated() {

    }

    override fun setViewClickListeners() {
    }

}
