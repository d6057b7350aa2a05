package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation
import java.io.Serializable

/**
 * Data class representing service details.
 */
data class ServiceData(
    // The unique identifier of the service
    val serviceId: String,

    // The name of the service
    var serviceName: String,

    // The description of the service
    val description: String,

    // The image related to the service
    val image: String,

    // The category name of the service
    val categoryName: String,

    // The sub-category name of the service
    val subCategoryName: String,

    // The rating for the service
    val rating: String,

    // The URL for accessing the service
    val url: String,

    // The state where the service is available
    val state: String,

    // The latitude coordinate of the service location
    val lat: String,

    // The longitude coordinate of the service location
    val log: String,

    // Indicates whether the service is hidden
    val serviceIsHidden: Boolean,

    // The contact information for the service
    val contact: String,

    // Indicates whether notifications for the service are enabled
    val serviceIsNotifEnabled: Boolean,

    // The website URL for the service
    val website: String,

    // The email address for the service
    val email: String,

    // The department address for the service
    val deptAddress: String,

    // The working hours for the service
    val workingHours: String,

    // The language of the service
    val lang: String,

    // The popularity of the service
    val servicePopularity: String?,

    // The category ID of the service
    val categoryId: String,

    // The description of the department providing the service
    val deptDescription: String,

    var otherState: String,

    val otherwebsite: String,

    // The type of department
    val depttype: String,

    val disname: String,

    // The multiple category ID for the service
    val multicatid: String?,

    // The multiple category name for the service
    val multicatname: String,

    // The platform list supporting the service
    val platformList: String,

    // The department id
    val dept_id: String?,

    // Indicates whether the service is bookmarked
    var serviceIsBookmarked: Boolean,

    // The list of sub-services
    val services: List<SubServiceInformation>? = emptyList()

) : Serializable
