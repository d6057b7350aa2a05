/*
 * Describes one banner with the same six JSON keys as BannerInfoData. Unlike that class it has
 * setters and is Serializable, so a whole instance can be passed as a Serializable Intent extra or
 * Bundle value.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerData implements Serializable {

    @Expose
    @SerializedName("actionType")
    public String actionType;

    /**
     * The Java names differ from the JSON keys: actionUrl maps to "actionURL", bannerId to
     * "bannerid" and imgUrl to "imageUrl".
     */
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


    /**
     * The fields are also public, so the accessors are not the only way their values change.
     */
    public String getActionType() { return actionType; }
    public String getActionUrl() { return actionUrl; }
    public String getBannerId() { return bannerId; }
    public String getDesc() { return desc; }
    public String getImgUrl() { return imgUrl; }
    public String getServiceType() { return serviceType; }
    public void setActionType(String actionType) { this.actionType = actionType; }
    public void setActionUrl(String actionUrl) { this.actionUrl = actionUrl; }
    public void setBannerId(String bannerId) { this.bannerId = bannerId; }
    public void setDesc(String desc) { this.desc = desc; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setServiceType(String serviceType) { this.serviceType = serviceType; }
}
