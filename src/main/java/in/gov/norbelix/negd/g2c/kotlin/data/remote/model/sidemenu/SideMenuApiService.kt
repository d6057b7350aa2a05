/*
 * An empty interface that declares no members for implementers to provide.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

public interface SideMenuApiService
