/*
 * Carries the detail record of one service as read from or written to JSON by Gson, with one
 * public field per SerializedName key. Most values are Strings, but the three flags serviceIsFav,
 * serviceIsHidden and serviceIsNotifEnabled are Boolean objects, so each can be true, false or
 * null when the JSON leaves it out. The getters and setters only read and write those fields;
 * nothing is computed, checked or kept in step between them. Key spelling mixes camel case
 * (categoryName, categoryId) and lower case (otherwebsite, multicatid), and Gson matches keys
 * case-sensitively, so each annotation must match the payload exactly.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares several keys with the directory entry class in this package, such as serviceId, disname
 * and deptAddress, but it is a separate type, and neither class copies values into the other.
 */
public class ServiceInfoData
{
    @Expose
    @SerializedName("disname")
    public String disname;

    @Expose
    @SerializedName("depttype")
    public String depttype;

    /**
     * The key here is "categoryName", while the directory entry class uses "categoryname", so a
     * payload shaped for one does not fill this field in the other.
     */
    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("deptAddress")
    public String deptAddress;

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    /**
     * Stored as a String even when the payload sends a number; code that sorts or averages ratings
     * must parse it and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("deptDescription")
    public String deptDescription;

    @Expose
    @SerializedName("servicePopularity")
    public String servicePopularity;

    @Expose
    @SerializedName("serviceName")
    public String serviceName;

    @Expose
    @SerializedName("workingHours")
    public String workingHours;

    /**
     * A Boolean object rather than boolean, so an absent key leaves it null. Unboxing it in an if
     * or a boolean assignment then throws NullPointerException, so test it with
     * Boolean.TRUE.equals instead.
     */
    @Expose
    @SerializedName("serviceIsFav")
    public Boolean serviceIsFav;

    /**
     * Follows the same three-state rule as serviceIsFav: true, false, or null when absent.
     */
    @Expose
    @SerializedName("serviceIsHidden")
    public Boolean serviceIsHidden;

    @Expose
    @SerializedName("serviceIsNotifEnabled")
    public Boolean serviceIsNotifEnabled;

    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("website")
    public String website;

    @Expose
    @SerializedName("lang")
    public String lang;

    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("categoryId")
    public String categoryId;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("otherState")
    public String otherState;

    @Expose
    @SerializedName("otherwebsite")
    public String otherwebsite;

    @Expose
    @SerializedName("log")
    public String log;

    @Expose
    @SerializedName("subCategoryName")
    public String subCategoryName;

    /**
     * Its partner multicatname is declared at the very end of the class; Gson matches by key, not
     * by position, so field order has no effect on parsing.
     */
    @Expose
    @SerializedName("multicatid")
    public String multicatid;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("contact")
    public String contact;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("email")
    public String email;

    /**
     * Each getter returns its field unchanged, and none supplies a fallback for a missing key; the
     * getters are ordered alphabetically rather than in field order.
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

    /**
     * Reads a field declared after all the methods; Java resolves fields anywhere in the class
     * body, so this forward reference compiles.
     */
    public String getMulticatname() {
        return multicatname;
    }

    public String getOtherState() {
        return otherState;
    }

    public String getOtherwebsite() {
        return otherwebsite;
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
     * Setters replace fields directly with no checks. When an object built this way is serialized
     * by Gson with default settings, only the keys whose values are non-null appear.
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

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Passing null returns the flag to the unknown state, which is distinct from false; under
     * default Gson settings the key is then omitted from output.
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

    /**
     * Serialized under "multicatname", the same key the directory entry class uses, and reached
     * through getMulticatname and setMulticatname above.
     */
    @Expose
    @SerializedName("multicatname")
    public String multicatname;

}
