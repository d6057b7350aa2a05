/*
 * Stores eleven String fields describing a service, each mapped by Gson to a JSON key of the same
 * name. It implements Serializable so Java serialization can carry an instance whole. The setters
 * come before the getters here, and both only pass field values through, since Gson fills the
 * public fields directly.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the value Java derives changes whenever fields change, and
 * copies serialized before that change can then no longer be read back.
 */
public class RecentViewData implements Serializable {

    @SerializedName("cgid")
    @Expose
    public String cgid;

    @SerializedName("serviceId")
    @Expose
    public String serviceId;

    @SerializedName("serviceName")
    @Expose
    public String serviceName;

    @SerializedName("deptType")
    @Expose
    public String deptType;

    @SerializedName("catlgType")
    @Expose
    public String catlgType;

    /**
     * platformList is one String, not a list; any separators inside it are left for callers to
     * split, and a missing key gives null.
     */
    @SerializedName("platformList")
    @Expose
    public String platformList;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("url")
    @Expose
    public String url;

    /**
     * lang and language are separate fields read from separate keys. Nothing here keeps them
     * consistent, so setting one leaves the other unchanged.
     */
    @SerializedName("lang")
    @Expose
    public String lang;

    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("tag")
    @Expose
    public String tag;


    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public void setCatlgType(String catlgType) {
        this.catlgType = catlgType;
    }

    public void setPlatformList(String platformList) {
        this.platformList = platformList;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCgid() {
        return cgid;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getDeptType() {
        return deptType;
    }

    public String getCatlgType() {
        return catlgType;
    }

    public String getPlatformList() {
        return platformList;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public String getTag() {
        return tag;
    }
}
