/*
 * Holds the fields of an information popup, including two button actions, as nullable serializable
 * values.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.remoteconfig

import java.io.Serializable

/**
 * Each property defaults to null, so readers must null-check every one, the Boolean flags
 * included.
 */
data class PublicInfoPopupData(
        val public_info_btn: String? = null,
        val public_info_btn2: String? = null,
        val public_info_btn2_action: PublicInfoBtn2Action? = null,
        val public_info_btn_action: PublicInfoBtnAction? = null,
        val public_info_heading: String? = null,
        val public_info_imag_url: String? = null,
        val public_info_popup_after_login: Boolean? = null,
        val public_info_popup_pre_login: Boolean? = null,
        val public_info_sub_heading: String? = null,
        val stg_public_info_popup_after_login: Boolean? = null,
        val stg_public_info_popup_pre_login: Boolean? = null
):Serializable{
        /**
         * Serializable, since serializing the outer object with a non-null field of a
         * non-serializable type throws NotSerializableException.
         */
        data class PublicInfoBtn2Action(
                val action: String? = null,
                val action_type: String? = null,
                val action_value: String? = null
        ):Serializable

        /**
         * Same fields as PublicInfoBtn2Action, yet a distinct type, so neither can stand in for
         * the other.
         */
        data class PublicInfoBtnAction(
                val action: String? = null,
                val action_type: String? = null,
                val action_value: String? = null
        ):Serializable

}
