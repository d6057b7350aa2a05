package in.gov.norbelix.negd.g2c.data.model.db;

import fa.a_2;
import fa.c_2;

/**
 * Holds one service directory entry. Every field is public and also has a getter and setter, so
 * code can bypass the accessors. None of them validates, trims or copies, and every field starts
 * as null.
 */
public class ServiceDirectoryData
{
    /**
     * The key given to c_2 here is "platformList", which differs from the field name platforms.
     * Renaming one does not rename the other, so change them together only on purpose.
     */
    @a_2
    @c_2("platformList")
    public String platforms;

    @a_2
    @c_2("multicatid")
    public String multicatid;

    @a_2
    @c_2("andlink")
    public String andlink;

    @a_2
    @c_2("logo")
    public String logo;

    @a_2
    @c_2("nativeApp")
    public String nativeApp;

    @a_2
    @c_2("disname")
    public String disname;

    /**
     * dept_id keeps its underscore in both the field and its key, unlike the camel-case names
     * around it. getDept_id and setDept_id follow the same spelling.
     */
    @a_2
    @c_2("dept_id")
    public String dept_id;

    @a_2
    @c_2("contact")
    public String contact;

    @a_2
    @c_2("depttype")
    public String depttype;

    /**
     * Coordinates are held as text, not numbers. Nothing here parses or range-checks lat or lon,
     * so a caller that needs a number must handle null and unparsable values itself.
     */
    @a_2
    @c_2("lon")
    public String lon;

    @a_2
    @c_2("serviceId")
    public String serviceId;

    @a_2
    @c_2("serviceName")
    public String serviceName;

    @a_2
    @c_2("website")
    public String website;

    @a_2
    @c_2("lat")
    public String lat;

    @a_2
    @c_2("otherstate")
    public String otherstate;

    @a_2
    @c_2("otherwebsite")
    public String otherwebsite;

    @a_2
    @c_2("workingHours")
    public String workingHours;

    @a_2
    @c_2("stateid")
    public String stateid;

    @a_2
    @c_2("categoryname")
    public String categoryname;

    @a_2
    @c_2("categoryid")
    public String categoryid;

    @a_2
    @c_2("nativeAppName")
    public String nativeAppName;

    @a_2
    @c_2("multicatname")
    public String multicatname;

    @a_2
    @c_2("description")
    public String description;

    @a_2
    @c_2("deptAddress")
    public String deptAddress;

    @a_2
    @c_2("info")
    public String info;

    @a_2
    @c_2("email")
    public String email;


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
