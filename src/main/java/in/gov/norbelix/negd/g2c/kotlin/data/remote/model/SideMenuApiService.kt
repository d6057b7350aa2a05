/*
 * An empty interface that declares no members, so implementing it takes no code.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

interface SideMenuApiService {

}
