/*
 * Holds a parsed list of devices, each with text for app, registration and help sections plus a
 * list of related apps. Every class is Java-serializable, so nested lists and items must stay
 * Serializable.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Without a SerializedName annotation, Gson matches this field to the JSON key deviceList by its
 * name.
 */
class DeviceListPd(val deviceList: List<DeviceData>? = null) : Serializable {

    /**
     * All parameters default to null, so missing JSON keys stay null; name, img and userManual are
     * mutable after parsing.
     */
    data class DeviceData(
        @SerializedName("name") var name: String? = null, @SerializedName("img") var img: String? = null,
        @SerializedName("make") val make: String? = null,
        @SerializedName("appHeading") val appHeading: String? = null,
        @SerializedName("appDesc") val appDesc: String? = null,
        @SerializedName("appList") val appList: List<AppData>? = null,
        @SerializedName("note") val note: String? = null,
        @SerializedName("regDevHeading") val regDevHeading: String? = null,
        @SerializedName("regDevDesc") val regDevDesc: String? = null,
        @SerializedName("helpHeading") val helpHeading: String? = null,
        @SerializedName("helpDesc") val helpDesc: String? = null,
        @SerializedName("email") val email: String? = null, @SerializedName("phone") val phone: String? = null,
        @SerializedName("userManual") var userManual: String? = null
    ) : Serializable {
        /**
         * Pairs an app's name with its pkgName.
         */
        data class AppData(
            @SerializedName("name") val name: String? = null,
            @SerializedName("pkgName") val pkgName: String? = null
        ) : Serializable
    }
}
