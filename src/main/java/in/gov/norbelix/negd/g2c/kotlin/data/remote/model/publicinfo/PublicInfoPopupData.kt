/*
 * Describes an informational popup as plain data: text, image links, up to two buttons and a
 * banner action held as InfoButtonActionData, plus flags for showing it before or after login,
 * with separate stg_ flags. The nested class is also Serializable, because serializing the outer
 * object serializes its action objects too.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.publicinfo

import java.io.Serializable

/**
 * Every property has a default, so an empty instance is valid; only the close icon flag defaults
 * to true, and timestamp and duration stay unparsed strings.
 */
data class
PublicInfoPopupData(
    val public_info_btn2_action: InfoButtonActionData? = null,
    val public_info_btn2_enable: Boolean = false,
    val public_info_btn_action: InfoButtonActionData? = null,
    val public_info_btn_enable: Boolean = false,
    val public_info_banner_action: InfoButtonActionData? = null,
    val public_info_close_icon_enable: Boolean = true,
    val public_info_heading: String? = null,
    val public_info_body: String? = null,
    val public_info_banner_url: String? = null,
    val public_info_logo_url: String? = null,
    val public_info_full_banner_url: String? = null,
    val public_info_popup_after_login: Boolean = false,
    val public_info_popup_pre_login: Boolean = false,
    val stg_public_info_popup_after_login: Boolean = false,
    val stg_public_info_popup_pre_login: Boolean = false,
    val public_info_timestamp: String? = null,
    val public_info_duration: String? = null,
    val public_info_dismissible: Boolean = false
) : Serializable {
    // All fields are nullable except info_btn_stroke, which defaults to false.
    data class InfoButtonActionData(
        val info_btn_action: String? = null,
        val info_btn_action_type: String? = null,
        val info_btn_action_value: String? = null,
        val info_btn_bg_color: String? = null,
        val info_btn_display_name: String? = null,
        val info_btn_text_color: String? = null,
        val info_btn_stroke: Boolean = false
    ) : Serializable
}
