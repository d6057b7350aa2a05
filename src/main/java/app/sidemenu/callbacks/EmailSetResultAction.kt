package app.sidemenu.callbacks

import androidx.core.os.bundleOf
import app.files.getSupportFragmentManager
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddEmailFragment

internal class EmailSetResultAction(
    private val fragment: AddEmailFragment,
    private val events: AddEmailScreenEvents
) : () -> Unit {
    /**
     * Callers must pass an OnEmailSet event. The email is published under "email_set" before
     * navigating up, on the activity's manager where the previous screen listens.
     */
    override fun invoke() {
        fragment.getSupportFragmentManager().setFragmentResult(
            "email_set",
            bundleOf("email" to (events as AddEmailScreenEvents.OnEmailSet).email)
        )
        fragment.findNavController().navigateUp()
    }
}
