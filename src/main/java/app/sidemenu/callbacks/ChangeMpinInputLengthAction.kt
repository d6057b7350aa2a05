/*
 * Sets the confirm-MPIN field's length limit according to the host. Inside ChangeMpinActivity it
 * caps input at 4 characters and shows the reset-security-answer message. Under any other host it
 * caps input at 6 and pops the back stack.
 */
package app.sidemenu.callbacks

import android.text.InputFilter
import app.databinding.ChangeMpinBinding
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment

/**
 * ChangeMpinFragment callbacks.
 */

class ChangeMpinInputLengthAction(private val fragment: ChangeMpinFragment, private val binding: ChangeMpinBinding) : () -> Any {
    override fun invoke(): Any = with(fragment) {
        if (fragment.requireActivity() is ChangeMpinActivity) {
            binding.confirmMpinInput.filters = arrayOf(InputFilter.LengthFilter(4))
            AppUtils.showInfoDialog(fragment.context, fragment.getString(R.string.reset_securety_answer_msg), EmptyUnitActionTwo)
            // Unit makes this branch yield a value for the Any return type; the other branch
            // returns the Boolean from popBackStack.
            Unit
        } else {
            binding.confirmMpinInput.filters = arrayOf(InputFilter.LengthFilter(6))
            findNavController(fragment).popBackStack()
        }
    }
}
