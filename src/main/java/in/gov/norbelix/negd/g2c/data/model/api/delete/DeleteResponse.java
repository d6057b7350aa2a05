/*
 * Minimal delete reply holding only the rc and rd strings; either one stays null if the server
 * omits it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.delete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteResponse {

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
