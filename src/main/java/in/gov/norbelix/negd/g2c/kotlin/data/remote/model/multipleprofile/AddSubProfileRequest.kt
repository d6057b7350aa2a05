/*
 * Model extending CommonParams with seven string fields; without @SerializedName, Gson uses each
 * property name as its JSON key.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.multipleprofile

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class AddSubProfileRequest(
    val dob: String,
    val name: String,
    val relation: String,
    val pic: String,
    val spmno: String,
    val uid: String,
    var gndr: String
) : CommonParams()
