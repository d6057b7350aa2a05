/*
 * Wraps the "listMsg" array of a "pd" payload and parses each element as a Msg.
 */
package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareMessages {

    @SerializedName("listMsg")
    @Expose
    private List<Msg> listMsg;

    public List<Msg> getListMsg() {
        return listMsg;
    }
}
