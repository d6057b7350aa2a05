/*
 * Issuer ids, name and logo; Serializable so it can travel in a Bundle.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import java.io.Serializable

data class UIIssuer(val id: String, val orgid:String, val name: String, val logo: String) : Serializable
