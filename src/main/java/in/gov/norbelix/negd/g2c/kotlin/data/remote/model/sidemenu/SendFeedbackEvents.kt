/*
 * Models three outcomes as events: a fetched list of department services, a failure message, or a
 * feedback-submitted message.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData

/**
 * Because the class is sealed, a when over its subclasses can cover every case without an else
 * branch.
 */
sealed class SendFeedbackEvents {
    data class OnFetchServices(val services: List<DepartmentServicesPdData.DepartmentServiceData>) :
        SendFeedbackEvents()

    data class Failure(val message: String) : SendFeedbackEvents()
    data class FeedbackSubmitted(val message: String) : SendFeedbackEvents()
}
