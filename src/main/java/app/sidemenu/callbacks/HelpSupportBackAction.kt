package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.HelpAndSupportFragment

class HelpSupportBackAction(private val fragment: HelpAndSupportFragment) : Function0<Unit> {
    override fun invoke() {
        // Nothing happens when there is nothing to pop.
        fragment.findNavController().popBackStack()
    }
}
