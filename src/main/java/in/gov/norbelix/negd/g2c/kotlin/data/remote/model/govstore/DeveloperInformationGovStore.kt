/*
 * Plain holder of a developer's name, contact information and email address.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

data class DeveloperInformationGovStore(var developedBy: String, var contactInformation: String, var emailId: String)
