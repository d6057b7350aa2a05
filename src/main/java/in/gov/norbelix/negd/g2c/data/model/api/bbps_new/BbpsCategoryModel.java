package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The category a biller belongs to, as a parcelable slot of the biller. Nothing fills it yet: the
 * screens read the category name from the biller itself (getCategoryName).
 */
public class BbpsCategoryModel implements Parcelable {

    public static final Creator<BbpsCategoryModel> CREATOR = new Creator<BbpsCategoryModel>() {
        @Override
        public BbpsCategoryModel createFromParcel(Parcel in) {
            return new BbpsCategoryModel();
        }

        @Override
        public BbpsCategoryModel[] newArray(int size) {
            return new BbpsCategoryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
