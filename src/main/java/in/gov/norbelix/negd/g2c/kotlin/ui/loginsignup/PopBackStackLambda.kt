/*
 * Pops RegisterFragment's navigation back stack and returns whether anything was popped.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import androidx.navigation.fragment.findNavController

internal class PopBackStackLambda(private val fragment: RegisterFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack()
    }
}
