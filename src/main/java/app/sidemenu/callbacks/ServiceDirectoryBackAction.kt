package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment

/*
Pops the navigation back stack of the service directory screen.
 */
class ServiceDirectoryBackAction(private val fragment: ServiceDirectoryFragment): () -> Unit {
    /**
     * Pops the back stack; nothing happens when there is nothing to pop.
     */
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
