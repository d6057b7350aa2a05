/*
 * Describes one service entry read from JSON in seventeen public String fields, each with a
 * @SerializedName key identical to its field name. Every field has a getter, and every field
 * except categoryName also has a setter. The class is Serializable, so a whole instance can go
 * into a Bundle or Intent extra.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlagshipData implements Serializable {

    /**
     * No setter exists for this field, so it changes only through Gson or by assigning the public
     * field.
     */
    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("cgid")
    public String cgid;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("flag")
    public String flag;

    @Expose
    @SerializedName("image")
    public String image;

    /**
     * A String, not a boolean, so code must compare its text instead of testing it directly;
     * whatever value the JSON holds is kept verbatim.
     */
    @Expose
    @SerializedName("isfav")
    public String isfav;

    /**
     * lang and language are independent keys; filling one leaves the other null.
     */
    @Expose
    @SerializedName("lang")
    public String lang;

    @Expose
    @SerializedName("language")
    public String language;

    /**
     * A single String, not a list; if it holds several values, splitting them is up to the caller.
     */
    @Expose
    @SerializedName("platformList")
    public String platformList;

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    @Expose
    @SerializedName("serviceName")
    public String serviceName;

    @Expose
    @SerializedName("shortDes")
    public String shortDes;

    @Expose
    @SerializedName("source")
    public String source;

    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("tag")
    public String tag;

    @Expose
    @SerializedName("uid")
    public String uid;

    @Expose
    @SerializedName("url")
    public String url;


    /**
     * Plain accessors with no defaults or checks, so each returns null for any key the JSON
     * lacked.
     */
    public String getCategoryName() { return categoryName; }
    public String getCgid() { return cgid; }
    public String getDescription() { return description; }
    public String getFlag() { return flag; }
    public String getImage() { return image; }
    public String getIsfav() { return isfav; }
    public String getLang() { return lang; }
    public String getLanguage() { return language; }
    public String getPlatformList() { return platformList; }
    public String getServiceId() { return serviceId; }
    public String getServiceName() { return serviceName; }
    public String getShortDes() { return shortDes; }
    public String getSource() { return source; }
    public String getState() { return state; }
    public String getTag() { return tag; }
    public String getUid() { return uid; }
    public String getUrl() { return url; }
    public void setCgid(String cgid) { this.cgid = cgid; }
    public void setDescription(String description) { this.description = description; }
    public void setFlag(String flag) { this.flag = flag; }
    public void setImage(String image) { this.image = image; }
    public void setIsfav(String isfav) { this.isfav = isfav; }
    public void setLang(String lang) { this.lang = lang; }
    public void setLanguage(String language) { this.language = language; }
    public void setPlatformList(String platformList) { this.platformList = platformList; }
    public void setServiceId(String serviceId) { this.serviceId = serviceId; }
    public void setServiceName(String serviceName) { this.serviceName = serviceName; }
    public void setShortDes(String shortDes) {  this.shortDes = shortDes; }
    public void setSource(String source) { this.source = source; }
    public void setState(String state) { this.state = state; }
    public void setTag(String tag) { this.tag = tag; }
    public void setUid(String uid) { this.uid = uid; }
    public void setUrl(String url) { this.url = url; }
}
