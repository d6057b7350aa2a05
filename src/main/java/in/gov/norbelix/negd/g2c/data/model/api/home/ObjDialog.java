/*
 * Dialog data from the home payload, reached through HomeData.getObjDialog(), holding the id,
 * title, des, sdate, edate, bTxt, actionType, actionUrl and bimg strings. Every field has both a
 * getter and a setter, so code can also build or change a dialog after Gson fills it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjDialog {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("des")
    private String des;

    /**
     * sdate and edate are plain strings; this class neither parses nor compares them.
     */
    @Expose
    @SerializedName("sdate")
    private String sdate;

    @Expose
    @SerializedName("edate")
    private String edate;

    @Expose
    @SerializedName("bTxt")
    private String bTxt;

    /**
     * Nothing here checks actionType against a set of values or validates actionUrl.
     */
    @Expose
    @SerializedName("actionType")
    private String actionType;

    @Expose
    @SerializedName("actionUrl")
    private String actionUrl;

    @Expose
    @SerializedName("bimg")
    private String bimg;

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBimg() {
        return bimg;
    }

    public String getDes() {
        return des;
    }

    public String getEdate() {
        return edate;
    }

    public String getId() {
        return id;
    }

    public String getSdate() {
        return sdate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The accessors for bTxt are named getbTxt and setbTxt, keeping the field's lowercase first
     * letter.
     */
    public String getbTxt() {
        return bTxt;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBimg(String bimg) {
        this.bimg = bimg;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setbTxt(String bTxt) {
        this.bTxt = bTxt;
    }
}
