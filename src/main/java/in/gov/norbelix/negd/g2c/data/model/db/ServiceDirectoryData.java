/*
 * Carries one service directory entry as plain strings that Gson fills from JSON, or writes back
 * to it, through the SerializedName key on each public field. Gson sets the fields by reflection,
 * so the getters and setters are only a second route to the same values, and no method checks,
 * converts or derives anything. Every field is a String, so numeric-looking values such as lat and
 * lon stay text. A caller that needs numbers must parse them and handle null, since a key missing
 * from the JSON leaves its field null.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is what creates an empty instance;
 * declaring a constructor with parameters would remove that implicit one.
 */
public class ServiceDirectoryData
{
    /**
     * The Java name differs from the JSON key, so Gson reads and writes this field as
     * "platformList"; renaming the field is harmless, but editing the annotation breaks the match
     * with the payload.
     */
    @Expose
    @SerializedName("platformList")
    public String platforms;

    /**
     * Expose changes nothing unless the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; in that setup, a field added here without it would be
     * skipped on both read and write.
     */
    @Expose
    @SerializedName("multicatid")
    public String multicatid;

    @Expose
    @SerializedName("andlink")
    public String andlink;

    @Expose
    @SerializedName("logo")
    public String logo;

    @Expose
    @SerializedName("nativeApp")
    public String nativeApp;

    @Expose
    @SerializedName("disname")
    public String disname;

    @Expose
    @SerializedName("dept_id")
    public String dept_id;

    @Expose
    @SerializedName("contact")
    public String contact;

    @Expose
    @SerializedName("depttype")
    public String depttype;

    /**
     * Gson's String adapter also accepts a JSON number, so both "77.2" and 77.2 in the payload end
     * up as the text 77.2 here.
     */
    @Expose
    @SerializedName("lon")
    public String lon;

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    @Expose
    @SerializedName("serviceName")
    public String serviceName;

    @Expose
    @SerializedName("website")
    public String website;

    /**
     * Read independently of lon, so either can be null while the other is set; code that builds a
     * position must check both before parsing.
     */
    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("otherstate")
    public String otherstate;

    @Expose
    @SerializedName("otherwebsite")
    public String otherwebsite;

    @Expose
    @SerializedName("workingHours")
    public String workingHours;

    @Expose
    @SerializedName("stateid")
    public String stateid;

    @Expose
    @SerializedName("categoryname")
    public String categoryname;

    @Expose
    @SerializedName("categoryid")
    public String categoryid;

    @Expose
    @SerializedName("nativeAppName")
    public String nativeAppName;

    @Expose
    @SerializedName("multicatname")
    public String multicatname;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("deptAddress")
    public String deptAddress;

    @Expose
    @SerializedName("info")
    public String info;

    @Expose
    @SerializedName("email")
    public String email;


    /**
     * Returns the field exactly as stored, with no default; null means the value was never
     * supplied by Gson or by a setter.
     */
    public String getPlatforms() {
        return platforms;
    }

    public String getMulticatid() {
        return multicatid;
    }

    public String getAndlink() {
        return andlink;
    }

    public String getLogo() {
        return logo;
    }

    public String getNativeApp() {
        return nativeApp;
    }

    public String getDisname() {
        return disname;
    }

    /**
     * Keeps the underscore from the field name, so bean-style tools see this property as dept_id.
     */
    public String getDept_id() {
        return dept_id;
    }

    public String getContact() {
        return contact;
    }

    public String getDepttype() {
        return depttype;
    }

    public String getLon() {
        return lon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getWebsite() {
        return website;
    }

    public String getLat() {
        return lat;
    }

    public String getOtherstate() {
        return otherstate;
    }

    public String getOtherwebsite() {
        return otherwebsite;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public String getStateid() {
        return stateid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getNativeAppName() {
        return nativeAppName;
    }

    public String getMulticatname() {
        return multicatname;
    }

    public String getDescription() {
        return description;
    }

    public String getDeptAddress() {
        return deptAddress;
    }

    public String getInfo() {
        return info;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Writes straight to the public field with no validation. The next Gson serialization emits
     * the value under "platformList", and a null is left out under Gson's default settings.
     */
    public void setPlatforms(String platforms) {
        this.platforms = platforms;
    }

    public void setMulticatid(String multicatid) {
        this.multicatid = multicatid;
    }

    public void setAndlink(String andlink) {
        this.andlink = andlink;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNativeApp(String nativeApp) {
        this.nativeApp = nativeApp;
    }

    public void setDisname(String disname) {
        this.disname = disname;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDepttype(String depttype) {
        this.depttype = depttype;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setOtherstate(String otherstate) {
        this.otherstate = otherstate;
    }

    public void setOtherwebsite(String otherwebsite) {
        this.otherwebsite = otherwebsite;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setNativeAppName(String nativeAppName) {
        this.nativeAppName = nativeAppName;
    }

    public void setMulticatname(String multicatname) {
        this.multicatname = multicatname;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
