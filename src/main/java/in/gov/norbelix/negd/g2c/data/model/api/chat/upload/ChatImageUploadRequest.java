package in.gov.norbelix.negd.g2c.data.model.api.chat.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The text parts that go with an image sent in the support chat: its file name and the user's
 * token.
 */
public class ChatImageUploadRequest {

    @Expose
    @SerializedName("filename")
    private String filename;

    @Expose
    @SerializedName("userid")
    private String userid;

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
