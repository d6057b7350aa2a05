/*
 * Holds the content of an info screen as Gson parses it from the JSON keys named in
 * @SerializedName: a heading, a sub-heading, an image URL and two buttons, each with a
 * NestedFormAction. The Parcel constructor and writeToParcel carry the same seven values between
 * Android components. They must keep the same order, because a Parcel stores values by position,
 * not by name. Only getters are exposed, so an instance's values come solely from JSON or from a
 * Parcel.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormAction;

import com.google.gson.annotations.SerializedName;

public class InfoData implements Parcelable {

    @SerializedName("info_heading")
    private String infoHeadingText;

    @SerializedName("info_sub_heading")
    private String infoSubHeading;

    @SerializedName("info_imag_url")
    private String infoImageUrl;

    @SerializedName("info_btn")
    private String infoBtnText;

    @SerializedName("info_btn_action")
    private NestedFormAction infoBtnAction;

    @SerializedName("info_btn2")
    private String secondryButtonText;

    @SerializedName("info_btn2_action")
    private NestedFormAction secondryButtonAction;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing the order on either
     * side shifts every later value into the wrong field. Each action is read with
     * NestedFormAction's class loader so that the class name stored with it can be resolved.
     */
    public InfoData(Parcel in) {
        infoHeadingText = in.readString();
        infoSubHeading = in.readString();
        infoImageUrl = in.readString();
        infoBtnText = in.readString();
        infoBtnAction = in.readParcelable(NestedFormAction.class.getClassLoader());
        secondryButtonText = in.readString();
        secondryButtonAction = in.readParcelable(NestedFormAction.class.getClassLoader());
    }

    public static final Creator<InfoData> CREATOR = new Creator<InfoData>() {
        @Override
        public InfoData createFromParcel(Parcel in) {
            return new InfoData(in);
        }

        @Override
        public InfoData[] newArray(int size) {
            return new InfoData[size];
        }
    };

    public String getInfoHeadingText() {
        return infoHeadingText;
    }

    public String getInfoSubHeading() {
        return infoSubHeading;
    }

    public String getInfoImageUrl() {
        return infoImageUrl;
    }

    public String getInfoBtnText() {
        return infoBtnText;
    }

    public NestedFormAction getInfoBtnAction() {
        return infoBtnAction;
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
        dest.writeString(infoHeadingText);
        dest.writeString(infoSubHeading);
        dest.writeString(infoImageUrl);
        dest.writeString(infoBtnText);
        // writeParcelable stores the class name ahead of the contents, and a null action is
        // written as a null marker that reads back as null.
        dest.writeParcelable(infoBtnAction, flags);
        dest.writeString(secondryButtonText);
        dest.writeParcelable(secondryButtonAction, flags);
    }
}
