/*
 * Holds the text, image address, two buttons with actions, and four show flags for a popup. Gson
 * fills it from JSON keys that start with public_info, and it travels between Android components
 * as a Parcelable. There are no setters, so Gson writes the private fields directly. The Parcel
 * constructor and writeToParcel move the same eleven fields in one fixed order, and both must keep
 * that order.
 */
package in.gov.norbelix.negd.g2c.data.model.api.public_popup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormAction;

public class PublicPopupInfoData implements Parcelable {
    /**
     * Rebuilds instances from a Parcel for the platform; newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<PublicPopupInfoData> CREATOR = new Creator<PublicPopupInfoData>() {
        @Override
        public PublicPopupInfoData createFromParcel(Parcel in) {
            return new PublicPopupInfoData(in);
        }

        @Override
        public PublicPopupInfoData[] newArray(int size) {
            return new PublicPopupInfoData[size];
        }
    };
    @SerializedName("public_info_heading")
    @Expose
    private String infoHeadingText;

    @SerializedName("public_info_sub_heading")
    @Expose
    private String infoSubHeading;

    @SerializedName("public_info_imag_url")
    @Expose
    private String infoImageUrl;

    @SerializedName("public_info_btn")
    @Expose
    private String infoBtnText;

    @SerializedName("public_info_btn_action")
    @Expose
    private NestedFormAction infoBtnAction;

    @SerializedName("public_info_btn2")
    @Expose
    private String secondryButtonText;

    @SerializedName("public_info_btn2_action")
    @Expose
    private NestedFormAction secondryButtonAction;


    /**
     * Each of the four flags pairs a login state with an stg-prefixed variant of the same key. A
     * flag is false when the JSON leaves it out.
     */
    @SerializedName("public_info_popup_pre_login")
    @Expose
    private boolean isPreLoginShow;

    @SerializedName("stg_public_info_popup_pre_login")
    @Expose
    private boolean isStgPreLoginShow;

    @SerializedName("public_info_popup_after_login")
    @Expose
    private boolean isPostLoginShow;

    @SerializedName("stg_public_info_popup_after_login")
    @Expose
    private boolean isStgPostLoginShow;

    /**
     * Reads in exactly the order writeToParcel writes. Changing the order in only one of the two
     * methods shifts every later value. Each boolean comes back true for any nonzero byte.
     */
    public PublicPopupInfoData(Parcel in) {
        infoHeadingText = in.readString();
        infoSubHeading = in.readString();
        infoImageUrl = in.readString();
        infoBtnText = in.readString();
        // The NestedFormAction class loader lets the nested object's class be found. A null action
        // written on the other side reads back as null.
        infoBtnAction = in.readParcelable(NestedFormAction.class.getClassLoader());
        secondryButtonText = in.readString();
        secondryButtonAction = in.readParcelable(NestedFormAction.class.getClassLoader());
        isPreLoginShow = in.readByte() != 0;
        isStgPreLoginShow = in.readByte() != 0;
        isPostLoginShow = in.readByte() != 0;
        isStgPostLoginShow = in.readByte() != 0;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public NestedFormAction getInfoBtnAction() {
        return infoBtnAction;
    }

    public String getInfoBtnText() {
        return infoBtnText;
    }

    public String getInfoHeadingText() {
        return infoHeadingText;
    }

    public String getInfoImageUrl() {
        return infoImageUrl;
    }

    public String getInfoSubHeading() {
        return infoSubHeading;
    }

    public NestedFormAction getSecondryButtonAction() {
        return secondryButtonAction;
    }

    public String getSecondryButtonText() {
        return secondryButtonText;
    }

    public boolean isPostLoginShow() {
        return isPostLoginShow;
    }

    public boolean isPreLoginShow() {
        return isPreLoginShow;
    }

    public boolean isStgPostLoginShow() {
        return isStgPostLoginShow;
    }

    public boolean isStgPreLoginShow() {
        return isStgPreLoginShow;
    }

    /**
     * Writes the four strings first, with each action right after its button text, then the flags
     * as bytes 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(infoHeadingText);
        dest.writeString(infoSubHeading);
        dest.writeString(infoImageUrl);
        dest.writeString(infoBtnText);
        dest.writeParcelable(infoBtnAction, flags);
        dest.writeString(secondryButtonText);
        dest.writeParcelable(secondryButtonAction, flags);
        dest.writeByte((byte) (isPreLoginShow ? 1 : 0));
        dest.writeByte((byte) (isStgPreLoginShow ? 1 : 0));
        dest.writeByte((byte) (isPostLoginShow ? 1 : 0));
        dest.writeByte((byte) (isStgPostLoginShow ? 1 : 0));
    }
}
