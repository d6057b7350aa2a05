/*
 * Read-only view of a banner parsed from JSON. Its keys match BannerData exactly, but it has no
 * setters and is not Serializable, so it cannot be passed as a Serializable extra. Its fields are
 * public, so they can still be assigned directly.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerInfoData {

    @Expose
    @SerializedName("actionType")
    public String actionType;

    @Expose
    @SerializedName("actionURL")
    public String actionUrl;

    @Expose
    @SerializedName("bannerid")
    public String bannerId;

    @Expose
    @SerializedName("desc")
    public String desc;

    @Expose
    @SerializedName("imageUrl")
    public String imgUrl;

    @Expose
    @SerializedName("serviceType")
    public String serviceType;


    public String getActionType() { return actionType; }
    public String getActionUrl() { return actionUrl; }
    public String getBannerId() { return bannerId; }
    public String getDesc() { return desc; }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getServiceType() {
        return serviceType;
    }

}
