/*
 * Mutable holder for one contact entry, pairing a nullable type with its value.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.support

class ContactUsData {
    var type: String? = null
    var value: String? = null

    override fun toString(): String {
        // The printed text labels value as object.
        return "ContactUsListBean{type='$type', object='$value'}"
    }
}
