/*
 * Turns each add-email event into feedback on the given activity. When the email is set, it shows
 * a toast with the message. On failure, it shows an information dialog with the message, and the
 * dialog's callback does nothing.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import app.files.DialogUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents
import kotlinx.coroutines.flow.FlowCollector
import app.files.showToast

class EmailScreenEventCollector(private val activity: AddAlternateEmailActivity) :
    FlowCollector<AddEmailScreenEvents> {
    override suspend fun emit(value: AddEmailScreenEvents) {
        with(activity) {

            when (value) {
                is AddEmailScreenEvents.OnEmailSet -> {
                    showToast(value.message)
                }
                is AddEmailScreenEvents.Failure -> {
                    DialogUtils.showInfoDialog(context = this, descText = value.message) {
                        // do nothing
                    }
                }
            }


        }
    }

}
