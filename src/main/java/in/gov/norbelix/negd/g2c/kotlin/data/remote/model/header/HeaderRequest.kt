/*
 * Gathers tokens, a session id, personal and EPFO data, display preferences and tab or source
 * tracking fields into one Gson-mapped object extending CommonParams. Each property's JSON key
 * comes from @SerializedName, not its Kotlin name. Callers set the mutable properties before
 * serializing; nothing here orders or checks them.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import com.google.gson.annotations.SerializedName

/**
 * Unset fields start as either an empty string or null, depending on the field.
 */
class HeaderRequest : CommonParams() {

    /**
     * Here and for ms and mno, renaming the property leaves the JSON unchanged, while editing the
     * annotation changes the key.
     */
    @SerializedName("utkn")
    var digiUtkn: String? = ""
    @SerializedName("rtkn")
    var digiRtkn: String? = ""
    @SerializedName("sessionId")
    var sessionId: String? = ""
    @SerializedName("isCheckEligibility")
    var isCheckEligibility: String? = null
    @SerializedName("adhrinfo")
    var adhrinfo: AadharInfoHeader? = null

    @SerializedName("torvolin")
    var torvolin: DigiParamHeader? = null

    @SerializedName("userinfo")
    var userinfo : GeneralPdData? = null
    @SerializedName("isDyslexiaFontEnabled")
    var isDyslexiaEnable : String? = null
    @SerializedName("isDarkModeEnabled")
    var isDarkModeEnable : String? = null
    /**
     * The hyphenated key font-option cannot be a Kotlin identifier, so only the annotation
     * supplies it.
     */
    @SerializedName("font-option")
    var fontOption : String? = null
    @SerializedName("ms")
    var mpinSet: String? = ""
    @SerializedName("mno")
    var mobileNumber: String? = ""
    @SerializedName("isApply")
    var isApply: String? = null
    @SerializedName("epfoData")
    var epfoData: EpfoPassbookDetails? = null
    @SerializedName("schemeData")
    var schemeData: String? = null
    @SerializedName("tab_state_id")
    var tab_state_id: String? = ""
    @SerializedName("tab_state_name")
    var tab_state_name: String? = ""
    @SerializedName("source_tab")
    var source_tab: String? = ""
    @SerializedName("source_section")
    var source_section: String? = ""
    @SerializedName("source_state")
    var source_state: String? = ""
    @SerializedName("source_banner")
    var source_banner: String? = ""
    @SerializedName("service_id")
    var service_id: String? = ""
    @SerializedName("network_type")
    var network_type: String? = ""
}
