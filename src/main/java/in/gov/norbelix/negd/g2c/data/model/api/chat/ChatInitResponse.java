package in.gov.norbelix.negd.g2c.data.model.api.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the support chat's init call: status "0" carries the chat account's id and password;
 * status "2" carries, in password, the message to show.
 */
public class ChatInitResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("password")
    private String password;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
