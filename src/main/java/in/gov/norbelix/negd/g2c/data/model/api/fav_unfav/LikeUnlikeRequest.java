package in.gov.norbelix.negd.g2c.data.model.api.fav_unfav;

import android.content.Context;

import fa.VerifyMpinNavigator;
import fa.JsonField;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import nc.DataManager;

/**
 * Request body for a favourite toggle. isFav is a String, not a boolean, so the caller picks its
 * textual form. There are no getters.
 */
public class LikeUnlikeRequest extends CommonParams {

    @VerifyMpinNavigator
    @JsonField("sid")
    private String serviceId;

    @VerifyMpinNavigator
    @JsonField("mno")
    private String mobileNumber;

    @VerifyMpinNavigator
    @JsonField("isfav")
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

    /**
     * The setter is named setFav, not setIsFav. Callers must use this name.
     */
    public void setFav(String isFav) {
        this.isFav = isFav;
    }
}
