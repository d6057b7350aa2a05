/*
 * Holds the "sessionList" array of a "pd" payload, with each entry parsed into a SessionData; the
 * list stays null when that key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveSessionData {

    @SerializedName("sessionList")
    @Expose
    private List<SessionData> sessionDataList;

    public List<SessionData> getSessionDataList() {

        return sessionDataList;
    }
}
