/*
 * Describes one service entry with department details, text fields and an enabled flag, filled by
 * Gson from the annotated keys or built through the setters. Being Serializable, an instance can
 * be written with Java serialization, which also covers multicatname even though that field has no
 * annotated key. PopularServiceResponse holds a list of these.
 */
package in.gov.norbelix.negd.g2c.data.model.api.popular_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopularServiceData implements Serializable {

    @SerializedName("dept_id")
    @Expose
    private String dept_id;

    @SerializedName("dept_img")
    @Expose
    private String dept_img;

    @SerializedName("dept_name")
    @Expose
    private String dept_name;

    @SerializedName("depttype")
    @Expose
    private String depttype;

    /**
     * A primitive boolean, so an absent "isEnable" key leaves it false rather than null; its
     * accessors are isEnable() and setEnable(boolean).
     */
    @SerializedName("isEnable")
    @Expose
    private boolean isEnable;

    private String multicatname;

    @SerializedName("service_desc")
    @Expose
    private String service_desc;

    @SerializedName("service_id")
    @Expose
    private String service_id;

    @SerializedName("service_name")
    @Expose
    private String service_name;

    @SerializedName("service_url")
    @Expose
    private String service_url;

    public String getDept_id() {
        return dept_id;
    }

    public String getDept_img() {
        return dept_img;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDepttype() {
        return depttype;
    }

    public String getMulticatname() {
        return multicatname;
    }

    public String getService_desc() {
        return service_desc;
    }

    public String getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_url() {
        return service_url;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public void setDept_img(String dept_img) {
        this.dept_img = dept_img;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDepttype(String depttype) {
        this.depttype = depttype;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setMulticatname(String multicatname) {
        this.multicatname = multicatname;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }
}
