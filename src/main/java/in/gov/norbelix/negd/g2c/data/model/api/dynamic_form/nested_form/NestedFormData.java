/*
 * Describes one nested form as delivered in JSON: its display texts, popup and OTP settings, where
 * and how to submit, the fields to show, and actions for the response and for a second button.
 * Gson fills it from the @SerializedName keys. The Parcel constructor and writeToParcel move all
 * nineteen values between components in one fixed order. isValid is the only field with a setter,
 * so it can change after parsing while every other field keeps its parsed or unparcelled value.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form;

import android.os.Parcel;
import android.os.Parcelable;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormFieldData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormHeader;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NestedFormData implements Parcelable {

    @SerializedName("nested_form_type")
    private String type;

    @SerializedName("nested_form_heading")
    private String heading;

    @SerializedName("nested_form_sub_heading")
    private String subHeading;

    @SerializedName("nested_form_img_url")
    private String imgUrl;

    @SerializedName("nested_form_btn")
    private String btnText;

    @SerializedName("nested_form_end_btn")
    private String btnEndText;

    @SerializedName("nested_form_is_popup")
    private boolean isPopup;

    @SerializedName("nested_form_submit_type")
    private String formSubmitType;

    @SerializedName("response_structure")
    private FormResponse formResponse;

    @SerializedName("nested_form_submit_url")
    private String formSubmitUrl;

    @SerializedName("nested_form_submit_request_params")
    private List<String> formRequestParamsList;

    @SerializedName("nested_form_submit_headers")
    private List<FormHeader> formHeaderList;

    @SerializedName("nested_form_fields")
    private List<FormFieldData> formParamList;

    /**
     * Taken from the isValid JSON key and left false when the key is absent. setValid can change
     * it later, and writeToParcel sends the changed value on.
     */
    @SerializedName("isValid")
    private boolean isValid;

    @SerializedName("nested_form_response_action")
    private NestedFormAction responseActionData;

    @SerializedName("is_otp")
    private boolean isOtpWait;

    /**
     * A plain int from the otp_time key. It stays 0 when the key is missing, and the Parcel
     * carries it with writeInt.
     */
    @SerializedName("otp_time")
    private int otpTime;

    @SerializedName("nested_form_btn2")
    private String secondryButtonText;

    @SerializedName("nested_form_btn2_action")
    private NestedFormAction secondryButtonAction;


    /**
     * Each read here mirrors the write in writeToParcel at the same position. Adding, removing or
     * moving a field therefore means changing both methods together; otherwise later values land
     * in the wrong fields or the read runs past the data.
     */
    public NestedFormData(Parcel in) {
        type = in.readString();
        heading = in.readString();
        subHeading = in.readString();
        imgUrl = in.readString();
        btnText = in.readString();
        btnEndText = in.readString();
        isPopup = in.readByte() != 0;
        formSubmitType = in.readString();
        // readParcelable needs a loader that can find FormResponse, because writeParcelable stored
        // that class name ahead of its contents.
        formResponse = in.readParcelable(FormResponse.class.getClassLoader());
        formSubmitUrl = in.readString();
        // A list written as null comes back as null rather than empty, because writeStringList and
        // writeTypedList write a negative length that these create methods turn into null.
        formRequestParamsList = in.createStringArrayList();
        // createTypedArrayList builds each element with the given CREATOR. This matches
        // writeTypedList, which writes the elements without their class names.
        formHeaderList = in.createTypedArrayList(FormHeader.CREATOR);
        formParamList = in.createTypedArrayList(FormFieldData.CREATOR);
        isValid = in.readByte() != 0;
        responseActionData = in.readParcelable(NestedFormAction.class.getClassLoader());
        isOtpWait = in.readByte() != 0;
        otpTime = in.readInt();
        secondryButtonText = in.readString();
        secondryButtonAction = in.readParcelable(NestedFormAction.class.getClassLoader());
    }

    public static final Creator<NestedFormData> CREATOR = new Creator<NestedFormData>() {
        @Override
        public NestedFormData createFromParcel(Parcel in) {
            return new NestedFormData(in);
        }

        @Override
        public NestedFormData[] newArray(int size) {
            return new NestedFormData[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getBtnEndText() {
        return btnEndText;
    }

    public boolean isPopup() {
        return isPopup;
    }

    public String getFormSubmitType() {
        return formSubmitType;
    }

    public FormResponse getFormResponse() {
        return formResponse;
    }

    public String getFormSubmitUrl() {
        return formSubmitUrl;
    }

    public List<String> getFormRequestParamsList() {
        return formRequestParamsList;
    }

    public List<FormHeader> getFormHeaderList() {
        return formHeaderList;
    }

    public List<FormFieldData> getFormParamList() {
        return formParamList;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public NestedFormAction getResponseActionData() {
        return responseActionData;
    }

    /**
     * getOtpWait and isOtpWait both return the isOtpWait field.
     */
    public boolean getOtpWait() {
        return isOtpWait;
    }

    public int getOtpTime() {
        return otpTime;
    }

    public boolean isOtpWait() {
        return isOtpWait;
    }

    public String getSecondryButtonText() {
        return secondryButtonText;
    }

    public NestedFormAction getSecondryButtonAction() {
        return secondryButtonAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(heading);
        dest.writeString(subHeading);
        dest.writeString(imgUrl);
        dest.writeString(btnText);
        dest.writeString(btnEndText);
        dest.writeByte((byte) (isPopup ? 1 : 0));
        dest.writeString(formSubmitType);
        dest.writeParcelable(formResponse, flags);
        dest.writeString(formSubmitUrl);
        dest.writeStringList(formRequestParamsList);
        dest.writeTypedList(formHeaderList);
        dest.writeTypedList(formParamList);
        // Booleans are written as one byte, 1 for true and 0 for false, and the constructor turns
        // them back with a nonzero test.
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeParcelable(responseActionData, flags);
        dest.writeByte((byte) (isOtpWait ? 1 : 0));
        dest.writeInt(otpTime);
        dest.writeString(secondryButtonText);
        dest.writeParcelable(secondryButtonAction, flags);
    }
}
