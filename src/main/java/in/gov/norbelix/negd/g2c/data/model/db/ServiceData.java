/*
 * Represents one service with its category, department, contact, location, rating and state
 * details. Gson decodes it from JSON through the SerializedName on each public field, and it can
 * also go through Java serialization. Most values are Strings, but the hidden, notification and
 * favourite flags are Boolean objects, so each can be null as well as true or false. Getters and
 * setters pass values through unchanged; because Gson writes the fields directly by reflection,
 * checks added to a setter would not affect decoded instances.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping any of these fields changes that value and stops older serialized copies from being
 * read back.
 */
public class ServiceData implements Serializable {

    @SerializedName("categoryId")
    @Expose
    public String categoryId;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    @SerializedName("contact")
    @Expose
    public String contact;

    @SerializedName("deptAddress")
    @Expose
    public String deptAddress;

    @SerializedName("deptDescription")
    @Expose
    public String deptDescription;

    /**
     * dept_id keeps the underscore of its key in both the field and accessor names, while depttype
     * is all lowercase. If either field is renamed, its SerializedName must be kept so the same
     * JSON still matches.
     */
    @SerializedName("dept_id")
    @Expose
    public String dept_id;

    @SerializedName("depttype")
    @Expose
    public String depttype;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("disname")
    @Expose
    public String disname;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("lang")
    @Expose
    public String lang;

    @SerializedName("lat")
    @Expose
    public String lat;

    @SerializedName("log")
    @Expose
    public String log;

    /**
     * multicatid and multicatname are single Strings, independent of categoryId and categoryName,
     * and nothing here keeps the two pairs in step.
     */
    @SerializedName("multicatid")
    @Expose
    public String multicatid;

    @SerializedName("multicatname")
    @Expose
    public String multicatname;

    /**
     * otherState and state come from separate keys, and neither is derived from the other.
     */
    @SerializedName("otherState")
    @Expose
    public String otherState;

    @SerializedName("otherwebsite")
    @Expose
    public String otherwebsite;

    /**
     * The field platforms is bound to the key "platformList", so its accessors are getPlatforms
     * and setPlatforms while the JSON and RecentViewData use platformList. Keep the annotation
     * when renaming.
     */
    @SerializedName("platformList")
    @Expose
    public String platforms;

    /**
     * rating is a String, as is servicePopularity below, so sorting services by either as text
     * puts "10" before "9". Parse the value first, allowing for null from a missing key.
     */
    @SerializedName("rating")
    @Expose
    public String rating;

    @SerializedName("serviceId")
    @Expose
    public String serviceId;

    /**
     * These Boolean objects stay null when their key is missing. Unboxing one directly, as in if
     * (getServiceIsFav()), then throws NullPointerException; Boolean.TRUE.equals(...) returns
     * false instead.
     */
    @SerializedName("serviceIsHidden")
    @Expose
    public Boolean serviceIsHidden;

    @SerializedName("serviceIsNotifEnabled")
    @Expose
    public Boolean serviceIsNotifEnabled;

    @SerializedName("serviceIsFav")
    @Expose
    public Boolean serviceIsFav;

    @SerializedName("serviceName")
    @Expose
    public String serviceName;

    @SerializedName("servicePopularity")
    @Expose
    public String servicePopularity;

    @SerializedName("state")
    @Expose
    public String state;

    @SerializedName("subCategoryName")
    @Expose
    public String subCategoryName;

    /**
     * url, website and otherwebsite are three separate String fields, and the code keeps no
     * relation between them.
     */
    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("website")
    @Expose
    public String website;

    @SerializedName("workingHours")
    @Expose
    public String workingHours;


    /**
     * Getters return the stored reference directly. Strings and Booleans are immutable, so a
     * caller cannot change this object through a returned value.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContact() {
        return contact;
    }

    public String getDeptAddress() {
        return deptAddress;
    }

    public String getDeptDescription() {
        return deptDescription;
    }

    public String getDept_id() {
        return dept_id;
    }

    public String getDepttype() {
        return depttype;
    }

    public String getDescription() {
        return description;
    }

    public String getDisname() {
        return disname;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getLang() {
        return lang;
    }

    public String getLat() {
        return lat;
    }

    public String getLog() {
        return log;
    }

    public String getMulticatid() {
        return multicatid;
    }

    public String getMulticatname() {
        return multicatname;
    }

    public String getOtherState() {
        return otherState;
    }

    public String getOtherwebsite() {
        return otherwebsite;
    }

    public String getPlatforms() {
        return platforms;
    }

    public String getRating() {
        return rating;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Boolean getServiceIsFav() {
        return serviceIsFav;
    }

    public Boolean getServiceIsHidden() {
        return serviceIsHidden;
    }

    public Boolean getServiceIsNotifEnabled() {
        return serviceIsNotifEnabled;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServicePopularity() {
        return servicePopularity;
    }

    public String getState() {
        return state;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getUrl() {
        return url;
    }

    public String getWebsite() {
        return website;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    /**
     * Each setter stores its argument as given, including null or empty text, with no trimming or
     * validation.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    public void setDeptDescription(String deptDescription) {
        this.deptDescription = deptDescription;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public void setDepttype(String depttype) {
        this.depttype = depttype;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisname(String disname) {
        this.disname = disname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setMulticatid(String multicatid) {
        this.multicatid = multicatid;
    }

    public void setMulticatname(String multicatname) {
        this.multicatname = multicatname;
    }

    public void setOtherState(String otherState) {
        this.otherState = otherState;
    }

    public void setOtherwebsite(String otherwebsite) {
        this.otherwebsite = otherwebsite;
    }

    public void setPlatforms(String platforms) {
        this.platforms = platforms;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Passing null here clears the flag back to the same unset state a missing key leaves after
     * decoding.
     */
    public void setServiceIsFav(Boolean serviceIsFav) {
        this.serviceIsFav = serviceIsFav;
    }

    public void setServiceIsHidden(Boolean serviceIsHidden) {
        this.serviceIsHidden = serviceIsHidden;
    }

    public void setServiceIsNotifEnabled(Boolean serviceIsNotifEnabled) {
        this.serviceIsNotifEnabled = serviceIsNotifEnabled;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePopularity(String servicePopularity) {
        this.servicePopularity = servicePopularity;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }
}
