/*
 * Handles a pick from the feedback screen's service list: it looks up the chosen entry's service
 * id by index, stores it on the fragment and shows the picked name in the message service field.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment

class ServiceSelectionHandler(
    private val fragment: SendFeedbackFragment,
    private val events: SendFeedbackEvents
) : Function3<String, Int, DialogInterface, Unit> {
    override fun invoke(name: String, index: Int, dialog: DialogInterface) {
        // This assumes the events are OnFetchServices and the entry at index is a
        // DepartmentServiceData; otherwise ClassCastException is thrown, and an index outside the
        // list throws as well.
        val serviceID =
            ((events as SendFeedbackEvents.OnFetchServices).services[index] as DepartmentServicesPdData.DepartmentServiceData).serviceID
        fragment.serviceId = serviceID
        fragment.viewDataBinding.messageServiceContainer.setText(name)
    }
}
