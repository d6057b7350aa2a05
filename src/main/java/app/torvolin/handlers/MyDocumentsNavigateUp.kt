/*
 * No-argument callback that navigates the fragment's nav controller up one level and discards
 * whether it moved.
 */
package app.torvolin.handlers

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsFragment

class MyDocumentsNavigateUp(private val fragment: MyDocumentsFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
