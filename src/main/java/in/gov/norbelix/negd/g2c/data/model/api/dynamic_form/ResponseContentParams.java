/*
 * Carries a list of response keys, a list of labels and a show flag, which Gson fills from the
 * response_keys, key_labels and is_show JSON keys or which are rebuilt from a Parcel. Unlike
 * ResponseParam, this class has setters, so callers can replace the lists and the flag after
 * parsing. The Parcel reads and writes follow one fixed order.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseContentParams implements Parcelable {

    @SerializedName("response_keys")
    private List<String> responseKeysList;
    @SerializedName("key_labels")
    private List<String> responseLabelsList;
    @SerializedName("is_show")
    private boolean isShow;

    /**
     * The flag is stored as one byte, so any nonzero byte reads as true. A null list written by
     * writeStringList comes back as null, not as an empty list.
     */
    public ResponseContentParams(Parcel in) {
        responseKeysList = in.createStringArrayList();
        responseLabelsList = in.createStringArrayList();
        isShow = in.readByte() != 0;
    }

    public static final Creator<ResponseContentParams> CREATOR = new Creator<ResponseContentParams>() {
        @Override
        public ResponseContentParams createFromParcel(Parcel in) {
            return new ResponseContentParams(in);
        }

        @Override
        public ResponseContentParams[] newArray(int size) {
            return new ResponseContentParams[size];
        }
    };

    public List<String> getResponseKeysList() {
        return responseKeysList;
    }

    public List<String> getResponseLabelsList() {
        return responseLabelsList;
    }

    public boolean isShow() {
        return isShow;
    }


    public void setResponseKeysList(List<String> responseKeysList) {
        this.responseKeysList = responseKeysList;
    }

    public void setResponseLabelsList(List<String> responseLabelsList) {
        this.responseLabelsList = responseLabelsList;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(responseKeysList);
        parcel.writeStringList(responseLabelsList);
        parcel.writeByte((byte) (isShow ? 1 : 0));
    }
}
