/*
 * Carries the one url value Gson reads from the pd object of an init reply; it stays null when
 * that key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TorvoLinInitData {

    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
