/*
 * Back callback that pops down to selectAccountRecoveryFragment without removing it and returns
 * whether the back stack changed.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectAccountRecoveryFragment

class SelectAccountRecoveryBackLambda(private val fragment: SelectAccountRecoveryFragment) : () -> Boolean {
    override fun invoke() = fragment.findNavController().popBackStack(R.id.selectAccountRecoveryFragment,false)
}
