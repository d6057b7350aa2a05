/*
 * Holds one form group: a name, an element count kept as text, and a list of parameter names, all
 * of which can pass through a Parcel. The biller JSON parsing fills the count from "input" and the
 * names from "param" but does not set groupName, so groupName stays null there.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BbpsFormGroupInnerModel implements Parcelable {
    String groupName;
    String groupElementCount;
    List<String> grpParamNameList;

    public BbpsFormGroupInnerModel() {
    }

    /**
     * Reads the three fields in the same order writeToParcel writes them; a list written as null
     * comes back null.
     */
    public BbpsFormGroupInnerModel(Parcel in) {
        groupName = in.readString();
        groupElementCount = in.readString();
        grpParamNameList = in.createStringArrayList();
    }

    public static final Creator<BbpsFormGroupInnerModel> CREATOR = new Creator<BbpsFormGroupInnerModel>() {
        @Override
        public BbpsFormGroupInnerModel createFromParcel(Parcel in) {
            return new BbpsFormGroupInnerModel(in);
        }

        @Override
        public BbpsFormGroupInnerModel[] newArray(int size) {
            return new BbpsFormGroupInnerModel[size];
        }
    };

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupElementCount() {
        return groupElementCount;
    }

    /**
     * The count is text such as "1" and is neither checked nor converted here.
     */
    public void setGroupElementCount(String groupElementCount) {
        this.groupElementCount = groupElementCount;
    }

    public List<String> getGrpParamNameList() {
        return grpParamNameList;
    }

    public void setGrpParamNameList(List<String> grpParamNameList) {
        this.grpParamNameList = grpParamNameList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(groupElementCount);
        dest.writeStringList(grpParamNameList);
    }
}
