package in.gov.norbelix.negd.g2c.data.model.db;

import fa.a_2;
import fa.c_2;

import java.io.Serializable;

/**
 * Every field is a String, so instances stay serializable as long as any new field is a
 * serializable type too. Only dept_resp, image, tracksrid and trackurl have setters. The other
 * fields can be written only through their public declarations.
 */
public class THDbData implements Serializable
{
    @a_2
    @c_2("srid")
    public String srid;

    @a_2
    @c_2("tracksrid")
    public String tracksrid;
    @a_2
    @c_2("trackurl")
    public String trackurl;


    @a_2
    @c_2("sdltid")
    public String sdltid;

    @a_2
    @c_2("servicename")
    public String servicename;

    @a_2
    @c_2("deptid")
    public String deptid;

    @a_2
    @c_2("deptname")
    public String deptname;

    @a_2
    @c_2("status")
    public String status;

    @a_2
    @c_2("event")
    public String event;

    @a_2
    @c_2("uid")
    public String uid;

    @a_2
    @c_2("image")
    public String image;

    @a_2
    @c_2("dept_resp")
    public String dept_resp;

    @a_2
    @c_2("tdatezone")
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
