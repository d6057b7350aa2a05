/*
 * Maps a JSON record of linked social accounts onto one Gson data class: an id, name and image
 * string for each of the go, fb and twit prefixes, plus status and two date strings.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

/**
 * All properties are private and have no accessors, so outside code sees the values only through
 * the generated toString, equals and hashCode; a field stays null when its key is absent.
 */
data class UserSocialPdData(

    @SerializedName("goid")
    private var goid: String? = null,

    @SerializedName("goname")
    private val goname: String? = null,

    @SerializedName("goimg")
    private val goimg: String? = null,

    @SerializedName("fbid")
    private val fbid: String? = null,

    @SerializedName("fbname")
    private val fbname: String? = null,

    @SerializedName("fbimg")
    private val fbimg: String? = null,

    @SerializedName("twitid")
    private val twitid: String? = null,

    @SerializedName("twitname")
    private val twitname: String? = null,

    @SerializedName("twitimg")
    private val twitimg: String? = null,

    @SerializedName("status")
    private val status: String? = null,

    @SerializedName("cdate")
    private val cdate: String? = null,

    @SerializedName("mdate")
    private val mdate: String? = null
)
