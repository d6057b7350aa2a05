/*
 * Describes how a form's submit response is read and shown: a response code and key, a view type,
 * header and sub-header texts, a header image, two flags, and two parameter lists, one for the
 * header and one for the content. The parcel constructor and writeToParcel move six strings, then
 * the two booleans as bytes, then the two typed lists, in one fixed order. It has getters but no
 * setters, so after loading it changes only through unparcelling.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FormResponse implements Parcelable {
    public static final Creator<FormResponse> CREATOR = new Creator<FormResponse>() {
        @Override
        public FormResponse createFromParcel(Parcel in) {
            return new FormResponse(in);
        }

        @Override
        public FormResponse[] newArray(int size) {
            return new FormResponse[size];
        }
    };
    @SerializedName("res_code")
    private String resCode;

    @SerializedName("res_key")
    private String resKey;

    @SerializedName("res_view")
    private String resViewType;

    @SerializedName("res_header_text")
    private String resHeaderText;

    @SerializedName("res_sub_header_text")
    private String resSubHeaderText;

    @SerializedName("res_header_img")
    private String resHeaderImage;

    @SerializedName("res_is_dynamic")
    private boolean resIsDynamic;

    @SerializedName("res_is_header_show")
    private boolean resHeaderShow;

    /**
     * The header parameters reuse ResponseParam, the same type FormData keeps under
     * response_params. The content parameters use ResponseContentParams.
     */
    @SerializedName("res_header_params")
    private List<ResponseParam> resHeaderParamList;

    @SerializedName("res_content_params")
    private List<ResponseContentParams> resContentParamList;

    /**
     * Reads exactly what writeToParcel wrote, position by position. Each boolean byte becomes true
     * for any non-zero value.
     */
    public FormResponse(Parcel in) {
        resCode = in.readString();
        resKey = in.readString();
        resViewType = in.readString();
        resHeaderText = in.readString();
        resSubHeaderText = in.readString();
        resHeaderImage = in.readString();
        resIsDynamic = in.readByte() != 0;
        resHeaderShow = in.readByte() != 0;
        resHeaderParamList = in.createTypedArrayList(ResponseParam.CREATOR);
        resContentParamList = in.createTypedArrayList(ResponseContentParams.CREATOR);
    }

    public String getResCode() {
        return resCode;
    }

    public List<ResponseContentParams> getResContentParamList() {
        return resContentParamList;
    }

    public String getResHeaderImage() {
        return resHeaderImage;
    }

    public List<ResponseParam> getResHeaderParamList() {
        return resHeaderParamList;
    }

    public String getResHeaderText() {
        return resHeaderText;
    }

    public String getResKey() {
        return resKey;
    }

    public String getResSubHeaderText() {
        return resSubHeaderText;
    }

    public String getResViewType() {
        return resViewType;
    }

    public boolean isResHeaderShow() {
        return resHeaderShow;
    }

    public boolean isResIsDynamic() {
        return resIsDynamic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resCode);
        dest.writeString(resKey);
        dest.writeString(resViewType);
        dest.writeString(resHeaderText);
        dest.writeString(resSubHeaderText);
        dest.writeString(resHeaderImage);
        // The booleans go as bytes, 1 for true and 0 for false, placed between the strings and the
        // lists.
        dest.writeByte((byte) (resIsDynamic ? 1 : 0));
        dest.writeByte((byte) (resHeaderShow ? 1 : 0));
        dest.writeTypedList(resHeaderParamList);
        dest.writeTypedList(resContentParamList);
    }
}
