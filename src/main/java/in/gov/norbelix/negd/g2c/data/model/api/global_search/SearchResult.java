/*
 * One search hit, mapped by Gson from keys that often differ from the Java names, with a getter
 * and a setter for every field so code can also build or edit a hit directly. Every field is a
 * String, so nothing here checks the format of any value.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResult {
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("service_name")
    private String serviceName;

    /**
     * rating is kept exactly as the text sent, with no numeric conversion.
     */
    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("other_states")
    private String otherStates;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("dept_description")
    private String deptDescription;

    /**
     * The key dept_type fills serviceType, so getServiceType returns the dept_type value.
     */
    @Expose
    @SerializedName("dept_type")
    private String serviceType;

    @Expose
    @SerializedName("dept_id")
    private String departmentId;

    /**
     * The key category_name fills departmentName, which getDepartmentName returns.
     */
    @Expose
    @SerializedName("category_name")
    private String departmentName;

    /**
     * cgid fills categoryId; this key is separate from mcgname, which fills category below.
     */
    @Expose
    @SerializedName("cgid")
    private String categoryId;

    /**
     * The catlg_type key lands in the field named type.
     */
    @Expose
    @SerializedName("catlg_type")
    private String type;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("alises")
    private String alises;

    /**
     * mcgname fills category, so getCategory and getCategoryId come from two separate keys.
     */
    @Expose
    @SerializedName("mcgname")
    private String category;

    public String getAlises() {
        return alises;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDeptDescription() {
        return deptDescription;
    }

    public String getImage() {
        return image;
    }

    public String getLang() {
        return lang;
    }

    public String getOtherStates() {
        return otherStates;
    }

    public String getRating() {
        return rating;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAlises(String alises) {
        this.alises = alises;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDeptDescription(String deptDescription) {
        this.deptDescription = deptDescription;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOtherStates(String otherStates) {
        this.otherStates = otherStates;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
