/*
 * Holds an optional list of messages, each pairing a department message text with an sid; both
 * levels are Serializable.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sharedepartment

import java.io.Serializable

data class ShareDepartmentMessage(
    val listMsg: List<Msg>? = null
) : Serializable {
    data class Msg(
        val deptMsg: String? = null,
        val sid: String? = null
    ) : Serializable
}
