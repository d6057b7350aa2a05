/*
 * Holds one service entry from a side-menu JSON response, which Gson fills from the keys named in
 * each annotation. Every value except serviceId is nullable, and the numeric-looking values such
 * as rating, lat and servicePopularity are kept as strings, so callers must check for null and
 * parse them. Implementing Serializable lets a whole entry pass through Java serialization.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * serviceId is the only property with no default and no annotation, so it must be given to the
 * constructor, and Gson binds it by field name. The Kotlin names platforms and deptId read the
 * keys platformList and dept_id. Since every property is a var that equals and hashCode use,
 * changing one alters the hash.
 */
data class Service (
    var serviceId: String,
    @SerializedName("serviceName")
    var serviceName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("subCategoryName")
    var subCategoryName: String? = null,
    @SerializedName("rating")
    var rating: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("log")
    var log: String? = null,
    @SerializedName("serviceIsFav")
    var serviceIsFav: Boolean? = false,
    @SerializedName("serviceIsHidden")
    var serviceIsHidden: Boolean? = null,
    @SerializedName("contact")
    var contact: String? = null,
    @SerializedName("serviceIsNotifEnabled")
    var serviceIsNotifEnabled: Boolean? = null,
    @SerializedName("website")
    var website: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("deptAddress")
    var deptAddress: String? = null,
    @SerializedName("workingHours")
    var workingHours: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("servicePopularity")
    var servicePopularity: String? = null,
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("deptDescription")
    var deptDescription: String? = null,
    @SerializedName("otherState")
    var otherState: String? = null,
    @SerializedName("otherwebsite")
    var otherwebsite: String? = null,
    @SerializedName("depttype")
    var depttype: String? = null,
    @SerializedName("disname")
    var disname: String? = null,
    @SerializedName("multicatid")
    var multicatid: String? = null,
    @SerializedName("multicatname")
    var multicatname: String? = null,
    @SerializedName("platformList")
    var platforms: String? = null,
    @SerializedName("dept_id")
    var deptId: String? = null
) :
    Serializable
