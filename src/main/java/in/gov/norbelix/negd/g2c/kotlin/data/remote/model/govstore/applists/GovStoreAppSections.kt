/*
 * Names the app-list sections; three are singletons, and the state-wise one carries the state as a
 * string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists

sealed class GovStoreAppSections {
    object AllApps : GovStoreAppSections()
    object EssentialGovApps : GovStoreAppSections()
    object TopApps : GovStoreAppSections()
    data class TopAppsByState(val state:String) : GovStoreAppSections()
}
