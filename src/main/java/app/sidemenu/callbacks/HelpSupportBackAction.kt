package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.HelpAndSupportFragment

class HelpSupportBackAction(private val fragment: HelpAndSupportFragment) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // False means nothing was popped and the screen did not change.
        return fragment.findNavController().popBackStack()
    }
}
