/*
 * Holds one form entry: its type, header text, optional info and form sections, and a list of
 * nested form data. Gson maps it from JSON, and it is copied across Parcels. The parcel
 * constructor and writeToParcel must keep the same order: flag byte, type, header, InfoData,
 * FormData, then the nested list.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DynamicFormInfo implements Parcelable {
    public static final Creator<DynamicFormInfo> CREATOR = new Creator<DynamicFormInfo>() {
        @Override
        public DynamicFormInfo createFromParcel(Parcel in) {
            return new DynamicFormInfo(in);
        }

        @Override
        public DynamicFormInfo[] newArray(int size) {
            return new DynamicFormInfo[size];
        }
    };
    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("type")
    private String type;

    @SerializedName("chip_header")
    private String chipHeader;


    @SerializedName("info_data")
    private InfoData infoData;

    @SerializedName("form_data")
    private FormData formData;

    @SerializedName("nested_form_data")
    private List<NestedFormData> nestedFormDataList;
    /**
     * This field has a default of false and is left out of writeToParcel. Its value is lost on a
     * parcel round trip, and a copy read back from a Parcel starts as false.
     */
    private boolean isClicked = false;

    public DynamicFormInfo(Parcel in) {
        isActive = in.readByte() != 0;
        type = in.readString();
        chipHeader = in.readString();
        // readParcelable needs the nested class's loader to find its CREATOR. A null written by
        // writeParcelable comes back as null, so infoData and formData may both be null.
        infoData = in.readParcelable(InfoData.class.getClassLoader());
        formData = in.readParcelable(FormData.class.getClassLoader());
        // The nested list is read last because writeToParcel writes it last. Adding a field means
        // putting its read and write at the same position in both methods.
        nestedFormDataList = in.createTypedArrayList(NestedFormData.CREATOR);
    }

    public String getChipHeader() {
        return chipHeader;
    }

    public FormData getFormData() {
        return formData;
    }

    public InfoData getInfoData() {
        return infoData;
    }

    public List<NestedFormData> getNestedFormDataList() {
        return nestedFormDataList;
    }

    public String getType() {
        return type;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    /**
     * This overwrites the type that came from JSON. writeToParcel then sends the new value.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(type);
        dest.writeString(chipHeader);
        dest.writeParcelable(infoData, flags);
        dest.writeParcelable(formData, flags);
        dest.writeTypedList(nestedFormDataList);
    }
}
