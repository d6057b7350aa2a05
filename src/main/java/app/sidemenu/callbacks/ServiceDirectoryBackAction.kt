package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment

/*
Pops the navigation back stack of the service directory screen.
 */
class ServiceDirectoryBackAction(private val fragment: ServiceDirectoryFragment): () -> Boolean {
    /**
     * Returns popBackStack's result, which is false when there was nothing to pop.
     */
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack()
    }
}
