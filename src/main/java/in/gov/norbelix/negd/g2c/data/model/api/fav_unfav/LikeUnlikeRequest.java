/*
 * Request body holding a service id, a mobile number and an isfav value, which Gson writes under
 * the keys sid, mno and isfav, plus any fields inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fav_unfav;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class LikeUnlikeRequest extends CommonParams {

    @Expose
    @SerializedName("sid")
    private String serviceId;

    @Expose
    @SerializedName("mno")
    private String mobileNumber;

    @Expose
    @SerializedName("isfav")
    private String isFav;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setFav(String isFav) {
        this.isFav = isFav;
    }
}
