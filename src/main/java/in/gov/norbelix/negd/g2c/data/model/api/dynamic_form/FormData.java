/*
 * Describes one submittable form. It holds an optional info screen with its own heading,
 * sub-heading, image and button text; the form's header, image and button texts; a second button
 * and its action; the submit URL and submit type; the input fields; submit headers; the response
 * layout; and response parameters. The parcel constructor and writeToParcel must read and write
 * the same seventeen fields in the same order. That order is not the declaration order, because
 * the second button's text and action come last. Only the submit URL, submit type, request
 * parameter names, headers and response parameters have setters, so only those can be replaced
 * after loading.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormAction;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FormData implements Parcelable {
    public static final Creator<FormData> CREATOR = new Creator<FormData>() {
        @Override
        public FormData createFromParcel(Parcel in) {
            return new FormData(in);
        }

        @Override
        public FormData[] newArray(int size) {
            return new FormData[size];
        }
    };
    /**
     * This flag is read from form_show_info. The four form_info_* strings below belong with it.
     */
    @SerializedName("form_show_info")
    private boolean isFromHaveInfo;

    @SerializedName("form_info_heading")
    private String formInfoHeading;

    @SerializedName("form_info_sub_heading")
    private String formInfoSubHeading;

    @SerializedName("form_info_img_url")
    private String formInfoImageUrl;

    @SerializedName("form_info_btn")
    private String formInfoButton;

    /**
     * This nested Parcelable is written with writeParcelable and read with readParcelable, so a
     * null value survives the round trip as null.
     */
    @SerializedName("response_structure")
    private FormResponse formResponse;

    @SerializedName("form_header")
    private String formHeaderText;

    @SerializedName("form_img_url")
    private String formImageUrl;

    @SerializedName("form_btn")
    private String formBtnText;

    @SerializedName("form_btn2")
    private String secondryButtonText;

    /**
     * This action uses NestedFormAction from the nested_form package. It is parcelled right after
     * its button text, at the very end of the parcel.
     */
    @SerializedName("form_btn2_action")
    private NestedFormAction secondryButtonAction;

    @SerializedName("submit_url")
    private String formSubmitApiUrl;

    @SerializedName("submit_type")
    private String formSumbitMethod;

    /**
     * These are plain strings, so they go through writeStringList and createStringArrayList rather
     * than the typed-list calls used for the three lists that follow.
     */
    @SerializedName("submit_request_params")
    private List<String> formSubmitRequestParamsList;

    @SerializedName("form_fields")
    private List<FormFieldData> formFieldDataList;

    @SerializedName("submit_headers")
    private List<FormHeader> formHeaderList;

    @SerializedName("response_params")
    private List<ResponseParam> formResponseParamList;


    /**
     * The read order here defines the parcel layout. To add a field, insert the matching read and
     * write at the same position in both methods; otherwise every later field shifts and is read
     * from the wrong bytes.
     */
    public FormData(Parcel in) {
        isFromHaveInfo = in.readByte() != 0;
        formInfoHeading = in.readString();
        formInfoSubHeading = in.readString();
        formInfoImageUrl = in.readString();
        formInfoButton = in.readString();
        formResponse = in.readParcelable(FormResponse.class.getClassLoader());
        formHeaderText = in.readString();
        formImageUrl = in.readString();
        formBtnText = in.readString();
        formSubmitApiUrl = in.readString();
        formSumbitMethod = in.readString();
        formSubmitRequestParamsList = in.createStringArrayList();
        formFieldDataList = in.createTypedArrayList(FormFieldData.CREATOR);
        formHeaderList = in.createTypedArrayList(FormHeader.CREATOR);
        formResponseParamList = in.createTypedArrayList(ResponseParam.CREATOR);
        // The second button's text and action are read last because writeToParcel writes them
        // last, even though they are declared earlier.
        secondryButtonText = in.readString();
        secondryButtonAction = in.readParcelable(NestedFormAction.class.getClassLoader());
    }

    /**
     * This constructor leaves every reference field null and the flag false until they are
     * assigned.
     */
    public FormData() {
    }

    public String getFormBtnText() {
        return formBtnText;
    }

    public List<FormFieldData> getFormFieldDataList() {
        return formFieldDataList;
    }

    public List<FormHeader> getFormHeaderList() {
        return formHeaderList;
    }

    public String getFormHeaderText() {
        return formHeaderText;
    }

    public String getFormImageUrl() {
        return formImageUrl;
    }

    public String getFormInfoButton() {
        return formInfoButton;
    }

    public String getFormInfoHeading() {
        return formInfoHeading;
    }

    public String getFormInfoImageUrl() {
        return formInfoImageUrl;
    }

    public String getFormInfoSubHeading() {
        return formInfoSubHeading;
    }

    public FormResponse getFormResponse() {
        return formResponse;
    }

    public List<ResponseParam> getFormResponseParamList() {
        return formResponseParamList;
    }

    public String getFormSubmitApiUrl() {
        return formSubmitApiUrl;
    }

    public List<String> getFormSubmitRequestParamsList() {
        return formSubmitRequestParamsList;
    }

    public String getFormSumbitMethod() {
        return formSumbitMethod;
    }

    public NestedFormAction getSecondryButtonAction() {
        return secondryButtonAction;
    }

    public String getSecondryButtonText() {
        return secondryButtonText;
    }

    public boolean isFromHaveInfo() {
        return isFromHaveInfo;
    }

    public void setFormHeaderList(List<FormHeader> formHeaderList) {
        this.formHeaderList = formHeaderList;
    }

    public void setFormResponseParamList(List<ResponseParam> formResponseParamList) {
        this.formResponseParamList = formResponseParamList;
    }

    public void setFormSubmitApiUrl(String formSubmitApiUrl) {
        this.formSubmitApiUrl = formSubmitApiUrl;
    }

    public void setFormSubmitRequestParamsList(List<String> formSubmitRequestParamsList) {
        this.formSubmitRequestParamsList = formSubmitRequestParamsList;
    }

    public void setFormSumbitMethod(String formSumbitMethod) {
        this.formSumbitMethod = formSumbitMethod;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFromHaveInfo ? 1 : 0));
        dest.writeString(formInfoHeading);
        dest.writeString(formInfoSubHeading);
        dest.writeString(formInfoImageUrl);
        dest.writeString(formInfoButton);
        dest.writeParcelable(formResponse, flags);
        dest.writeString(formHeaderText);
        dest.writeString(formImageUrl);
        dest.writeString(formBtnText);
        dest.writeString(formSubmitApiUrl);
        dest.writeString(formSumbitMethod);
        dest.writeStringList(formSubmitRequestParamsList);
        dest.writeTypedList(formFieldDataList);
        dest.writeTypedList(formHeaderList);
        dest.writeTypedList(formResponseParamList);
        dest.writeString(secondryButtonText);
        dest.writeParcelable(secondryButtonAction, flags);
    }
}
