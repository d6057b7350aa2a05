/*
 * Holds one document record's display and lookup fields as strings, where only the content URI and
 * issuer id may be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class MightNeedDoc(
        val name:String,
        val status:String,
        val type:String,
        val id:String,
        val logo:String,
        val doctype:String,
        val orgid:String,
        val department:String,
        val contentUri:String?,
        val issuerid:String?
)
