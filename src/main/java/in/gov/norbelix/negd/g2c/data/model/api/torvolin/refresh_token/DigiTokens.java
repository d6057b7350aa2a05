/*
 * Token pair read from the pd object of a refresh reply, under the keys access_token and
 * refresh_token rather than the short atkn and rtkn.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiTokens {


    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
