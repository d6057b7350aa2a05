/*
 * Wraps a list of form groups so it can travel through a Parcel as one typed list.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BbpsFormGroupModel implements Parcelable {
    /**
     * After the no-argument constructor the list is null; writeTypedList records the null and the
     * Parcel constructor reads it back as null.
     */
    List<BbpsFormGroupInnerModel> groupList;

    public static final Creator<BbpsFormGroupModel> CREATOR = new Creator<BbpsFormGroupModel>() {
        @Override
        public BbpsFormGroupModel createFromParcel(Parcel in) {
            return new BbpsFormGroupModel(in);
        }

        @Override
        public BbpsFormGroupModel[] newArray(int size) {
            return new BbpsFormGroupModel[size];
        }
    };

    public BbpsFormGroupModel() {
    }

    public BbpsFormGroupModel(Parcel in) {
        groupList = in.createTypedArrayList(BbpsFormGroupInnerModel.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(groupList);
    }
}
