package app.sidemenu.callbacks

import android.app.Dialog
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment

/**
 * A service picked in the feedback screen's service sheet: keeps its id for the request, shows its
 * name on the service chip and closes the sheet.
 */
class ServiceOptionSelectedListener(
    private val fragment: SendFeedbackFragment,
    private val event: SendFeedbackEvents
) : (Dialog, String, Int) -> Unit {
    override fun invoke(dialog: Dialog, option: String, index: Int) {
        val services = (event as SendFeedbackEvents.OnFetchServices).services
        fragment.serviceId = services[index].serviceID
        fragment.viewDataBinding.messageServiceContainer.text = option
        dialog.dismiss()
    }
}
