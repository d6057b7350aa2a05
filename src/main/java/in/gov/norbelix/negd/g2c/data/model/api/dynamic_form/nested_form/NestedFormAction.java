/*
 * Describes an action as three strings (action, action_type and action_value) plus a
 * NestedFormActionData, filled by Gson or restored from a Parcel. InfoData and NestedFormData
 * embed it and pass it to writeParcelable, which in turn calls writeToParcel here. The constructor
 * must read the four values in the same order this class writes them.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NestedFormAction implements Parcelable {

    @SerializedName("action")
    private String action;
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("action_value")
    private String actionValue;
    @SerializedName("action_data")
    private NestedFormActionData nestedFormActionData;


    /**
     * The field order must match writeToParcel. The nested data is read with its own class's
     * loader and comes back null if null was written.
     */
    public NestedFormAction(Parcel in) {
        action = in.readString();
        actionType = in.readString();
        actionValue = in.readString();
        nestedFormActionData = in.readParcelable(NestedFormActionData.class.getClassLoader());
    }

    public static final Creator<NestedFormAction> CREATOR = new Creator<NestedFormAction>() {
        @Override
        public NestedFormAction createFromParcel(Parcel in) {
            return new NestedFormAction(in);
        }

        @Override
        public NestedFormAction[] newArray(int size) {
            return new NestedFormAction[size];
        }
    };

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public NestedFormActionData getNestedFormActionData() {
        return nestedFormActionData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(actionType);
        dest.writeString(actionValue);
        // It is written last, so the constructor must read it last.
        dest.writeParcelable(nestedFormActionData, flags);
    }
}
