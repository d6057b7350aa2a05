/*
 * Opens an email for a tapped state contact: an id holding several comma-separated addresses first
 * shows a picker dialog, while a single address goes straight to the sheet's composer.
 */
package app.emergency

import app.files.showOptionsDialog
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.StateEmails

class EmailSelectionLambda(private val fragment: EmergencyContactSheet) : (StateEmails) -> Unit {
    override fun invoke(email: StateEmails) {
        // Splitting never returns an empty list, so mails[0] always exists; an id with no comma,
        // even an empty one, takes the single-address path.
        val mails = email.id.split(',')
        if (mails.size > 1) {
            // Several addresses: let the user pick the one to write to
            fragment.showOptionsDialog(null, mails) { selected -> fragment.composeEmail(selected) }
        } else {
            fragment.composeEmail(mails[0])
        }
    }
}
