/*
 * Reads the "rc" and "rd" strings of a notification setting reply; a key missing from the JSON
 * makes its getter return null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.notification_setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettingResponse {

    @SerializedName("rc")
    @Expose
    private String rc;
    @SerializedName("rd")
    @Expose
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
