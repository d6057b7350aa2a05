package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

/**
 * One row of likedTable: a service the user liked, as the server lists it.
 */
public class LikedData {

    @Expose
    public String serviceId;

    @Expose
    public String uid;

    @Expose
    public String serviceName;

    @Expose
    public String cgid;

    @Expose
    public String description;

    @Expose
    public String shortDes;

    @Expose
    public String url;

    @Expose
    public String state;

    @Expose
    public String tag;

    @Expose
    public String image;

    @Expose
    public String lang;

    @Expose
    public String flag;

    @Expose
    public String source;

    @Expose
    public String isfav;

    @Expose
    public String language;

    @Expose
    public String platformList;

    public LikedData() {
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCgid() {
        return cgid;
    }

    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDes() {
        return shortDes;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIsfav() {
        return isfav;
    }

    public void setIsfav(String isfav) {
        this.isfav = isfav;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPlatformList() {
        return platformList;
    }

    public void setPlatformList(String platformList) {
        this.platformList = platformList;
    }
}
