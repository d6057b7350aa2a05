/*
 * Wraps the list found under the JSON key subscription so that a parent reply can hold it as its
 * single pd object; like its NotifyMeData elements, it is Serializable.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotifyListData implements Serializable {
    @SerializedName("subscription")
    @Expose
    private List<NotifyMeData> listData;

    public List<NotifyMeData> getListData() {
        return listData;
    }

    public void setListData(List<NotifyMeData> listData) {
        this.listData = listData;
    }
}
