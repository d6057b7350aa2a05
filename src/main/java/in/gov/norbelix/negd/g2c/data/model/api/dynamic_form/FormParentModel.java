/*
 * Wraps the single DynamicFormArrayModel found under the JSON key pd. It parcels that model as one
 * nested Parcelable, so the whole form tree travels in one Parcel through the chained
 * writeToParcel calls.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FormParentModel implements Parcelable {
    public static final Creator<FormParentModel> CREATOR = new Creator<FormParentModel>() {
        @Override
        public FormParentModel createFromParcel(Parcel in) {
            return new FormParentModel(in);
        }

        @Override
        public FormParentModel[] newArray(int size) {
            return new FormParentModel[size];
        }
    };
    @SerializedName("pd")
    private DynamicFormArrayModel formData;

    public FormParentModel(Parcel in) {
        // Uses DynamicFormArrayModel's class loader to locate its CREATOR. A null written by
        // writeParcelable comes back as null.
        formData = in.readParcelable(DynamicFormArrayModel.class.getClassLoader());
    }

    public DynamicFormArrayModel getFormData() {
        return formData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(formData, flags);
    }
}
