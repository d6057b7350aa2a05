/*
 * Models the JSON payload for server-driven forms as nested Kotlin data classes, which Gson fills
 * through the @SerializedName keys. The root holds one pd object with an active flag and a list of
 * chips. Each chip can carry an info card, a single form and a list of nested form steps. Forms
 * and nested steps both list their fields as FormFieldData, give their submit URL and method as
 * plain strings, and describe the reply through FormResponse, ResponseParam and
 * ResponseContentParams. The classes hold no logic, and every one implements java.io.Serializable,
 * so the whole tree can pass through Java serialization.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.dynamicform

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Root wrapper around the pd block. pd has no default and is non-null, so Kotlin code building
 * this class must always supply it.
 */
data class DynamicFormData(
    val pd: DynamicFormPdData
) : Serializable {

    /**
     * Top-level content block. isActive is a var and can be flipped after parsing. Because it is a
     * data class property, changing it also changes equals and hashCode.
     */
    data class DynamicFormPdData(
        @SerializedName("is_active")
        var isActive: Boolean = false,
        @SerializedName("chip_data")
        val dynamicFormInfoList: List<DynamicFormInfo>? = null,
    ) : Serializable {

        data class DynamicFormInfo(
            @SerializedName("is_active")
            var isActive: Boolean = false,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("chip_header")
            val chipHeader: String? = null,
            @SerializedName("info_data")
            val infoData: InfoData? = null,
            @SerializedName("form_data")
            val formData: FormData? = null,
            val isClicked: Boolean = false,
            @SerializedName("nested_form_data")
            val nestedFormDataList: List<NestedFormData>? = null
        ) : Serializable

        /**
         * Info card content. The primary and secondary buttons each pair a label string with an
         * optional ActionButtonData. Either half of a pair can be null without the other.
         */
        data class InfoData(
            @SerializedName("info_heading")
            var infoHeadingText: String? = null,
            @SerializedName("info_sub_heading")
            val infoSubHeading: String? = null,
            @SerializedName("info_imag_url")
            val infoImageUrl: String? = null,
            @SerializedName("info_btn")
            val infoBtnText: String? = null,
            @SerializedName("info_btn_action")
            val infoBtnAction: ActionButtonData? = null,
            @SerializedName("info_btn2")
            val secondryButtonText: String? = null,
            @SerializedName("info_btn2_action")
            val secondryButtonAction: ActionButtonData? = null,
        ) : Serializable

        /**
         * A single-page form. formFieldDataList holds the visible fields, while the submit_* keys
         * give the endpoint, method, request param names and headers. formResponse reuses
         * NestedFormData.FormResponse, so forms and nested steps parse replies the same way. Here
         * FormHeader resolves to FormData.FormHeader, the field-like type below, not the key/value
         * NestedFormData.FormHeader. isFromHaveInfo and secondryButtonAction are vars and can
         * change after parsing.
         */
        data class FormData(
            @SerializedName("form_show_info")
            var isFromHaveInfo: Boolean = false,
            @SerializedName("form_info_heading")
            val formInfoHeading: String? = null,
            @SerializedName("form_info_sub_heading")
            val formInfoSubHeading: String? = null,
            @SerializedName("form_info_img_url")
            val formInfoImageUrl: String? = null,
            @SerializedName("form_info_btn")
            val formInfoButton: String? = null,
            @SerializedName("form_header")
            val formHeaderText: String? = null,
            @SerializedName("form_img_url")
            val formImageUrl: String? = null,
            @SerializedName("form_btn")
            val formBtnText: String? = null,
            @SerializedName("form_fields")
            val formFieldDataList: List<FormFieldData>? = null,
            @SerializedName("submit_url")
            val formSubmitApiUrl: String? = null,
            @SerializedName("submit_type")
            val formSumbitMethod: String? = null,
            @SerializedName("submit_request_params")
            val formSubmitRequestParamsList: List<String>? = null,
            @SerializedName("submit_headers")
            val formHeaderList: List<FormHeader>? = null,
            @SerializedName("response_params")
            val formResponseParamList: List<ResponseParam>? = null,
            @SerializedName("response_structure")
            val formResponse: NestedFormData.FormResponse? = null,
            @SerializedName("form_btn2")
            val secondryButtonText: String? = null,
            @SerializedName("form_btn2_action")
            var secondryButtonAction: ActionButtonData? = null,
        ) : Serializable {

            // Element type of FormData.formHeaderList. It has the same keys as FormFieldData, so a
            // submit_headers entry is parsed as a full field description rather than a
            // header_key/header_value pair. Its options use FormSelectValue, and every property is
            // val. fieldMinLength and fieldMaxLength default to 0, and nothing here checks that
            // min does not exceed max.
            data class FormHeader(
                @SerializedName("field_type")
                val fieldType: String? = null,
                @SerializedName("field_label")
                val fieldLabel: String? = null,
                @SerializedName("field_desc")
                val fieldDescription: String? = null,
                @SerializedName("field_placeholder")
                val fieldPlaceHolder: String? = null,
                @SerializedName("field_min_length")
                val fieldMinLength: Int = 0,
                @SerializedName("field_max_length")
                val fieldMaxLength: Int = 0,
                @SerializedName("field_input")
                val fieldInputType: String? = null,
                @SerializedName("field_is_mandatory")
                val fieldIsMandatory: Boolean = false,
                @SerializedName("field_submit_key")
                val fieldSubmitKey: String? = null,
                @SerializedName("field_is_show")
                val fieldIsShow: Boolean = false,
                @SerializedName("field_default_value")
                val fieldDefaultValue: String? = null,
                @SerializedName("field_future_date_select")
                val isFutureDateSelect: Boolean = false,
                @SerializedName("field_values")
                val selectValuesList: List<FormSelectValue>? = null,
                @SerializedName("field_form_index")
                val fieldFormIndex: Int = 0,
                @SerializedName("is_pre_res_depend")
                val is_pre_res_depend: Boolean = false,
                @SerializedName("field_submit_input")
                val fieldSubmitInputType: String? = null
            ) : Serializable {

                // One option of a select-style header field. It is parsed from key and value and
                // stays mutable after parsing.
                data class FormSelectValue(
                    @SerializedName("key")
                    var selectKey: String? = null,
                    @SerializedName("value")
                    var selectValue: String? = null,
                ) : Serializable
            }
        }

        /**
         * One step in a chip's nested flow. It carries its own submit URL, method, request param
         * names and key/value headers, plus fields in formParamList. otpTime defaults to 0 and
         * isOtpWait to false when built in Kotlin without arguments. isValid is mapped to the JSON
         * key isValid, unlike the snake_case keys around it.
         */
        data class NestedFormData(
            @SerializedName("nested_form_type")
            var type: String? = null,
            @SerializedName("nested_form_heading")
            val heading: String? = null,
            @SerializedName("nested_form_sub_heading")
            val subHeading: String? = null,
            @SerializedName("nested_form_img_url")
            val imgUrl: String? = null,
            @SerializedName("nested_form_btn")
            val btnText: String? = null,
            @SerializedName("nested_form_end_btn")
            val btnEndText: String? = null,
            @SerializedName("nested_form_is_popup")
            val isPopup: Boolean = false,
            @SerializedName("nested_form_submit_type")
            val formSubmitType: String? = null,
            @SerializedName("response_structure")
            val formResponse: FormResponse? = null,
            @SerializedName("nested_form_submit_url")
            val formSubmitUrl: String? = null,
            @SerializedName("nested_form_submit_request_params")
            val formRequestParamsList: List<String>? = null,
            @SerializedName("nested_form_submit_headers")
            val formHeaderList: List<FormHeader>? = null,
            @SerializedName("nested_form_fields")
            val formParamList: List<FormFieldData>? = null,
            @SerializedName("isValid")
            val isValid: Boolean = false,
            @SerializedName("nested_form_response_action")
            val responseActionData: ActionButtonData? = null,
            @SerializedName("is_otp")
            val isOtpWait: Boolean = false,
            @SerializedName("otp_time")
            val otpTime: Int = 0,
            @SerializedName("nested_form_btn2")
            val secondryButtonText: String? = null,
            @SerializedName("nested_form_btn2_action")
            val secondryButtonAction: ActionButtonData? = null,
        ) : Serializable {

            // Header entry for nested_form_submit_headers, stored as a plain key and value. Both
            // parts are nullable, so an entry can arrive with either side missing.
            data class FormHeader(
                @SerializedName("header_key")
                var headerKey: String? = null,
                @SerializedName("header_value")
                var headerValue: String? = null,
            ) : Serializable

            // Describes how a submit reply should be read and shown. It is shared by FormData and
            // NestedFormData. Header params are ResponseParam entries (one key each), while
            // content params are ResponseContentParams entries that each hold lists of keys and
            // labels. resCode and resContentParamList are vars, so callers can replace them after
            // parsing.
            data class FormResponse(
                @SerializedName("res_code")
                var resCode: String? = null,
                @SerializedName("res_key")
                val resKey: String? = null,
                @SerializedName("res_view")
                val resViewType: String? = null,
                @SerializedName("res_header_text")
                val resHeaderText: String? = null,
                @SerializedName("res_sub_header_text")
                val resSubHeaderText: String? = null,
                @SerializedName("res_header_img")
                val resHeaderImage: String? = null,
                @SerializedName("res_is_dynamic")
                val resIsDynamic: Boolean = false,
                @SerializedName("res_is_header_show")
                val resHeaderShow: Boolean = false,
                @SerializedName("res_header_params")
                val resHeaderParamList: List<ResponseParam>? = null,
                @SerializedName("res_content_params")
                var resContentParamList: List<ResponseContentParams>? = null,
            ) : Serializable
        }

        /**
         * Target of a button tap. action, actionType and actionValue are free-form strings, and
         * only action and actionData are mutable. actionData holds extra values for the action.
         */
        data class ActionButtonData(
            @SerializedName("action")
            var action: String? = null,
            @SerializedName("action_type")
            val actionType: String? = null,
            @SerializedName("action_value")
            val actionValue: String? = null,
            @SerializedName("action_data")
            var actionData: ActionData? = null,
        ) : Serializable {

            /**
             * Extra action payload that currently carries only a department id string, read from
             * dept_id.
             */
            data class ActionData(
                @SerializedName("dept_id")
                var deptId: String? = null
            ) : Serializable
        }

        /**
         * Groups several response keys with their labels as two separate lists. Nothing here makes
         * the two lists the same length. isShow is mutable and defaults to false.
         */
        data class ResponseContentParams(
            @SerializedName("response_keys")
            var responseKeysList: List<String>? = null,
            @SerializedName("key_labels")
            val responseLabelsList: List<String>? = null,
            @SerializedName("is_show")
            var isShow: Boolean = false
        ) : Serializable

        /**
         * One response key with its display label. isShow is a var defaulting to false, so code
         * can toggle visibility after parsing, which also changes equality.
         */
        data class ResponseParam(
            @SerializedName("response_key")
            var responseKey: String? = null,
            @SerializedName("key_label")
            val responseKeyLabel: String? = null,
            @SerializedName("is_show")
            var isShow: Boolean = false,
        ) : Serializable

        /**
         * Field description shared by FormData and NestedFormData. Its keys match
         * FormData.FormHeader, but options use FormSelectValues and fieldSubmitInputType is a var.
         * fieldFormIndex defaults to 0, and fieldIsShow and fieldIsMandatory default to false when
         * built in Kotlin.
         */
        data class FormFieldData(
            @SerializedName("field_type")
            var fieldType: String? = null,
            @SerializedName("field_label")
            val fieldLabel: String? = null,
            @SerializedName("field_desc")
            val fieldDescription: String? = null,
            @SerializedName("field_placeholder")
            val fieldPlaceHolder: String? = null,
            @SerializedName("field_min_length")
            val fieldMinLength: Int = 0,
            @SerializedName("field_max_length")
            val fieldMaxLength: Int = 0,
            @SerializedName("field_input")
            val fieldInputType: String? = null,
            @SerializedName("field_is_mandatory")
            val fieldIsMandatory: Boolean = false,
            @SerializedName("field_submit_key")
            val fieldSubmitKey: String? = null,
            @SerializedName("field_is_show")
            val fieldIsShow: Boolean = false,
            @SerializedName("field_default_value")
            val fieldDefaultValue: String? = null,
            @SerializedName("field_future_date_select")
            val isFutureDateSelect: Boolean = false,
            @SerializedName("field_values")
            val selectValuesList: List<FormSelectValues>? = null,
            @SerializedName("field_form_index")
            val fieldFormIndex: Int = 0,
            @SerializedName("is_pre_res_depend")
            val is_pre_res_depend: Boolean = false,
            @SerializedName("field_submit_input")
            var fieldSubmitInputType: String? = null,
        ) : Serializable {

            // One option of a select-style field, read from key and value. It matches
            // FormSelectValue in shape but is a separate type, so the two cannot be assigned to
            // each other.
            data class FormSelectValues(
                @SerializedName("key")
                var selectKey: String? = null,
                @SerializedName("value")
                var selectValue: String? = null,
            ) : Serializable
        }


    }
}
