/*
 * Adapts the feedback fragment's doOnOnChooseDepartmentClick into a () -> Unit callback object
 * that can be passed around.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment

class ChooseDepartmentClickReference(
    private val fragment: SendFeedbackFragment
) : () -> Unit {
    override fun invoke() = fragment.doOnOnChooseDepartmentClick()
}
