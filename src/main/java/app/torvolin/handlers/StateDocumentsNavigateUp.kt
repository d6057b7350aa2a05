/*
 * Callback that navigates up in the fragment's nav controller and returns navigateUp's result:
 * true only if navigation happened.
 */
package app.torvolin.handlers

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsFragment

class StateDocumentsNavigateUp(private val fragment: StateDocumentsFragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.findNavController().navigateUp()
}
