package in.gov.norbelix.negd.g2c.data.model.api.bearer;

import com.google.gson.annotations.SerializedName;

/** The reply of the bearer refresh: the token, its type and its lifetime in seconds. */
public class BearerResponse {

    @SerializedName("access_token")
    public String mAccessToken;

    @SerializedName("token_type")
    public String mTokenType;

    @SerializedName("expires_in")
    public long mExpiresin;

    public String getmAccessToken() {
        return mAccessToken;
    }

    public String getmTokenType() {
        return mTokenType;
    }

    public long getmExpiresin() {
        return mExpiresin;
    }
}
