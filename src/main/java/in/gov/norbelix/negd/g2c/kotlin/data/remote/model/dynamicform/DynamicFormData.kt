package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.dynamicform

import java.io.Serializable
import kd.b_2

/**
 * Every property of every class here has a default, so an instance can be built with no arguments
 * except for pd. Lists default to null, not to an empty list, so callers must handle null before
 * iterating. None of these Serializable classes declares a serialVersionUID, so Java derives one
 * from the class shape. Adding, removing or retyping a property makes earlier serialized instances
 * unreadable.
 */
data class DynamicFormData(
    val pd: DynamicFormPdData
) : Serializable {

    /**
     * isActive is a var inside a data class, so it takes part in equals and hashCode. Changing it
     * after the instance is stored in a hash-based set or map breaks lookup of that entry.
     */
    data class DynamicFormPdData(
        @b_2("is_active")
        var isActive: Boolean = false,
        @b_2("chip_data")
        val dynamicFormInfoList: List<DynamicFormInfo>? = null,
    ) : Serializable {

        /**
         * isClicked is the only property here without a b_2 annotation. It is a val, so changing
         * it needs copy(). Because it is part of equals, two otherwise equal chips differ once one
         * is clicked.
         */
        data class DynamicFormInfo(
            @b_2("is_active")
            var isActive: Boolean = false,
            @b_2("type")
            val type: String? = null,
            @b_2("chip_header")
            val chipHeader: String? = null,
            @b_2("info_data")
            val infoData: InfoData? = null,
            @b_2("form_data")
            val formData: FormData? = null,
            val isClicked: Boolean = false,
            @b_2("nested_form_data")
            val nestedFormDataList: List<NestedFormData>? = null
        ) : Serializable

        data class InfoData(
            @b_2("info_heading")
            var infoHeadingText: String? = null,
            @b_2("info_sub_heading")
            val infoSubHeading: String? = null,
            @b_2("info_imag_url")
            val infoImageUrl: String? = null,
            @b_2("info_btn")
            val infoBtnText: String? = null,
            @b_2("info_btn_action")
            val infoBtnAction: ActionButtonData? = null,
            @b_2("info_btn2")
            val secondryButtonText: String? = null,
            @b_2("info_btn2_action")
            val secondryButtonAction: ActionButtonData? = null,
        ) : Serializable

        /**
         * Inside this class, the FormHeader used by formHeaderList resolves to
         * FormData.FormHeader, which holds field descriptions. It does not resolve to
         * NestedFormData.FormHeader, which holds key and value pairs. formResponse reuses
         * NestedFormData.FormResponse under the same "response_structure" key, so a change to that
         * class affects both top-level forms and nested forms.
         */
        data class FormData(
            @b_2("form_show_info")
            var isFromHaveInfo: Boolean = false,
            @b_2("form_info_heading")
            val formInfoHeading: String? = null,
            @b_2("form_info_sub_heading")
            val formInfoSubHeading: String? = null,
            @b_2("form_info_img_url")
            val formInfoImageUrl: String? = null,
            @b_2("form_info_btn")
            val formInfoButton: String? = null,
            @b_2("form_header")
            val formHeaderText: String? = null,
            @b_2("form_img_url")
            val formImageUrl: String? = null,
            @b_2("form_btn")
            val formBtnText: String? = null,
            @b_2("form_fields")
            val formFieldDataList: List<FormFieldData>? = null,
            @b_2("submit_url")
            val formSubmitApiUrl: String? = null,
            @b_2("submit_type")
            val formSumbitMethod: String? = null,
            @b_2("submit_request_params")
            val formSubmitRequestParamsList: List<String>? = null,
            @b_2("submit_headers")
            val formHeaderList: List<FormHeader>? = null,
            @b_2("response_params")
            val formResponseParamList: List<ResponseParam>? = null,
            @b_2("response_structure")
            val formResponse: NestedFormData.FormResponse? = null,
            @b_2("form_btn2")
            val secondryButtonText: String? = null,
            @b_2("form_btn2_action")
            var secondryButtonAction: ActionButtonData? = null,
        ) : Serializable {

            // This class has the same properties and annotation keys as FormFieldData but is a
            // separate type. A change to one is not picked up by the other, and instances of the
            // two never compare equal.
            data class FormHeader(
                @b_2("field_type")
                val fieldType: String? = null,
                @b_2("field_label")
                val fieldLabel: String? = null,
                @b_2("field_desc")
                val fieldDescription: String? = null,
                @b_2("field_placeholder")
                val fieldPlaceHolder: String? = null,
                @b_2("field_min_length")
                val fieldMinLength: Int = 0,
                @b_2("field_max_length")
                val fieldMaxLength: Int = 0,
                @b_2("field_input")
                val fieldInputType: String? = null,
                @b_2("field_is_mandatory")
                val fieldIsMandatory: Boolean = false,
                @b_2("field_submit_key")
                val fieldSubmitKey: String? = null,
                @b_2("field_is_show")
                val fieldIsShow: Boolean = false,
                @b_2("field_default_value")
                val fieldDefaultValue: String? = null,
                @b_2("field_future_date_select")
                val isFutureDateSelect: Boolean = false,
                @b_2("field_values")
                val selectValuesList: List<FormSelectValue>? = null,
                @b_2("field_form_index")
                val fieldFormIndex: Int = 0,
                @b_2("is_pre_res_depend")
                val is_pre_res_depend: Boolean = false,
                @b_2("field_submit_input")
                val fieldSubmitInputType: String? = null
            ) : Serializable {

                data class FormSelectValue(
                    @b_2("key")
                    var selectKey: String? = null,
                    @b_2("value")
                    var selectValue: String? = null,
                )
            }
        }

        /**
         * Inside this class, FormHeader means NestedFormData.FormHeader, the key and value pair.
         * That differs from FormData.formHeaderList, whose elements are field descriptions.
         */
        data class NestedFormData(
            @b_2("nested_form_type")
            var type: String? = null,
            @b_2("nested_form_heading")
            val heading: String? = null,
            @b_2("nested_form_sub_heading")
            val subHeading: String? = null,
            @b_2("nested_form_img_url")
            val imgUrl: String? = null,
            @b_2("nested_form_btn")
            val btnText: String? = null,
            @b_2("nested_form_end_btn")
            val btnEndText: String? = null,
            @b_2("nested_form_is_popup")
            val isPopup: Boolean = false,
            @b_2("nested_form_submit_type")
            val formSubmitType: String? = null,
            @b_2("response_structure")
            val formResponse: FormResponse? = null,
            @b_2("nested_form_submit_url")
            val formSubmitUrl: String? = null,
            @b_2("nested_form_submit_request_params")
            val formRequestParamsList: List<String>? = null,
            @b_2("nested_form_submit_headers")
            val formHeaderList: List<FormHeader>? = null,
            @b_2("nested_form_fields")
            val formParamList: List<FormFieldData>? = null,
            @b_2("isValid")
            val isValid: Boolean = false,
            @b_2("nested_form_response_action")
            val responseActionData: ActionButtonData? = null,
            @b_2("is_otp")
            val isOtpWait: Boolean = false,
            @b_2("otp_time")
            val otpTime: Int = 0,
            @b_2("nested_form_btn2")
            val secondryButtonText: String? = null,
            @b_2("nested_form_btn2_action")
            val secondryButtonAction: ActionButtonData? = null,
        ) : Serializable {

            data class FormHeader(
                @b_2("header_key")
                var headerKey: String? = null,
                @b_2("header_value")
                var headerValue: String? = null,
            )

            // This type is shared by FormData.formResponse and NestedFormData.formResponse, so its
            // properties must suit both.
            data class FormResponse(
                @b_2("res_code")
                var resCode: String? = null,
                @b_2("res_key")
                val resKey: String? = null,
                @b_2("res_view")
                val resViewType: String? = null,
                @b_2("res_header_text")
                val resHeaderText: String? = null,
                @b_2("res_sub_header_text")
                val resSubHeaderText: String? = null,
                @b_2("res_header_img")
                val resHeaderImage: String? = null,
                @b_2("res_is_dynamic")
                val resIsDynamic: Boolean = false,
                @b_2("res_is_header_show")
                val resHeaderShow: Boolean = false,
                @b_2("res_header_params")
                val resHeaderParamList: List<ResponseParam>? = null,
                @b_2("res_content_params")
                var resContentParamList: List<ResponseContentParams>? = null,
            )
        }

        data class ActionButtonData(
            @b_2("action")
            var action: String? = null,
            @b_2("action_type")
            val actionType: String? = null,
            @b_2("action_value")
            val actionValue: String? = null,
            @b_2("action_data")
            var actionData: ActionData? = null,
        ) : Serializable {

            data class ActionData(
                @b_2("dept_id")
                var deptId: String? = null
            )
        }

        data class ResponseContentParams(
            @b_2("response_keys")
            var responseKeysList: List<String>? = null,
            @b_2("key_labels")
            val responseLabelsList: List<String>? = null,
            @b_2("is_show")
            var isShow: Boolean = false
        )

        data class ResponseParam(
            @b_2("response_key")
            var responseKey: String? = null,
            @b_2("key_label")
            val responseKeyLabel: String? = null,
            @b_2("is_show")
            var isShow: Boolean = false,
        )

        /**
         * The integer and boolean properties default to 0 and false. Code that reads an instance
         * cannot tell a default from an explicit 0 or false.
         */
        data class FormFieldData(
            @b_2("field_type")
            var fieldType: String? = null,
            @b_2("field_label")
            val fieldLabel: String? = null,
            @b_2("field_desc")
            val fieldDescription: String? = null,
            @b_2("field_placeholder")
            val fieldPlaceHolder: String? = null,
            @b_2("field_min_length")
            val fieldMinLength: Int = 0,
            @b_2("field_max_length")
            val fieldMaxLength: Int = 0,
            @b_2("field_input")
            val fieldInputType: String? = null,
            @b_2("field_is_mandatory")
            val fieldIsMandatory: Boolean = false,
            @b_2("field_submit_key")
            val fieldSubmitKey: String? = null,
            @b_2("field_is_show")
            val fieldIsShow: Boolean = false,
            @b_2("field_default_value")
            val fieldDefaultValue: String? = null,
            @b_2("field_future_date_select")
            val isFutureDateSelect: Boolean = false,
            @b_2("field_values")
            val selectValuesList: List<FormSelectValues>? = null,
            @b_2("field_form_index")
            val fieldFormIndex: Int = 0,
            @b_2("is_pre_res_depend")
            val is_pre_res_depend: Boolean = false,
            @b_2("field_submit_input")
            var fieldSubmitInputType: String? = null,
        ) : Serializable {

            // This class has the same keys as FormData.FormHeader.FormSelectValue but is a
            // distinct type. Lists of one cannot be assigned to properties typed with the other.
            data class FormSelectValues(
                @b_2("key")
                var selectKey: String? = null,
                @b_2("value")
                var selectValue: String? = null,
            )
        }


    }
}
