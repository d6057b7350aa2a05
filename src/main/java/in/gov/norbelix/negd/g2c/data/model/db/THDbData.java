/*
 * Carries one tracked record as String fields that Gson maps to and from the JSON keys in each
 * SerializedName. Because it implements Serializable, instances can also be written and read by
 * Java object serialization. Every field has a getter, but only dept_resp, image, tracksrid and
 * trackurl have setters; the other fields are filled by Gson or by direct assignment to the public
 * fields.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization needs nothing beyond this interface; a field of a
 * non-serializable type added later would make writing an instance throw NotSerializableException.
 */
public class THDbData implements Serializable
{
    @Expose
    @SerializedName("srid")
    public String srid;

    @Expose
    @SerializedName("tracksrid")
    public String tracksrid;
    @Expose
    @SerializedName("trackurl")
    public String trackurl;


    @Expose
    @SerializedName("sdltid")
    public String sdltid;

    @Expose
    @SerializedName("servicename")
    public String servicename;

    @Expose
    @SerializedName("deptid")
    public String deptid;

    @Expose
    @SerializedName("deptname")
    public String deptname;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("event")
    public String event;

    @Expose
    @SerializedName("uid")
    public String uid;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("dept_resp")
    public String dept_resp;

    /**
     * Kept as the raw text from the payload; nothing here parses it into a date or a zone.
     */
    @Expose
    @SerializedName("tdatezone")
    public String tdatezone;




    public String getDept_resp() {
        return dept_resp;
    }

    public String getDeptid() {
        return deptid;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getEvent() {
        return event;
    }

    public String getImage() {
        return image;
    }

    public String getSdltid() {
        return sdltid;
    }

    public String getServicename() {
        return servicename;
    }

    public String getSrid() {
        return srid;
    }

    public String getStatus() {
        return status;
    }

    public String getTdatezone() {
        return tdatezone;
    }

    public String getTracksrid() {
        return tracksrid;
    }

    public String getTrackurl() {
        return trackurl;
    }



    public String getUid() {
        return uid;
    }


    public void setDept_resp(String dept_resp) {
        this.dept_resp = dept_resp;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTracksrid(String tracksrid) {
        this.tracksrid = tracksrid;
    }

    public void setTrackurl(String trackurl) {
        this.trackurl = trackurl;
    }
}
