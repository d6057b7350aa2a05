/*
 * Holds LoginData's "socialpd" object as twelve strings: cdate, mdate, status, and three parallel
 * sets of id, img and name keys prefixed fb, go and twit. Nothing links or checks the sets, so any
 * of them may be filled or null on its own. Each getter and setter only reads or replaces one
 * field.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSocialInfo {

    /**
     * cdate and mdate are raw text with nothing parsing them, so ordering them compares
     * characters, not values.
     */
    @Expose
    @SerializedName("cdate") private String cdate;
    @Expose @SerializedName("fbid") private String fbid;
    @Expose @SerializedName("fbimg") private String fbimg;
    @Expose @SerializedName("fbname") private String fbname;
    @Expose @SerializedName("goid") private String goid;
    @Expose @SerializedName("goimg") private String goimg;
    @Expose @SerializedName("goname") private String goname;
    @Expose @SerializedName("mdate") private String mdate;
    /**
     * A JSON number or boolean here is stored as its text, for example 1 becomes "1", so test it
     * with equals rather than ==.
     */
    @Expose @SerializedName("status") private String status;
    @Expose @SerializedName("twitid") private String twitid;
    @Expose @SerializedName("twitimg") private String twitimg;
    @Expose @SerializedName("twitname") private String twitname;

    public String getCdate () {
        return cdate;
    }

    public String getFbid () {
        return fbid;
    }

    public String getFbimg () {
        return fbimg;
    }

    public String getFbname () {
        return fbname;
    }

    public String getGoid () {
        return goid;
    }

    public String getGoimg () {
        return goimg;
    }

    public String getGoname () {
        return goname;
    }

    public String getMdate () {
        return mdate;
    }

    public String getStatus () {
        return status;
    }

    public String getTwitid () {
        return twitid;
    }

    public String getTwitimg () {
        return twitimg;
    }

    public String getTwitname () {
        return twitname;
    }

    /**
     * Gson writes the fields directly while parsing, so the setters run only for instances built
     * or edited by hand.
     */
    public void setCdate ( String cdate ) {
        this.cdate = cdate;
    }

    public void setFbid ( String fbid ) {
        this.fbid = fbid;
    }

    public void setFbimg ( String fbimg ) {
        this.fbimg = fbimg;
    }

    public void setFbname ( String fbname ) {
        this.fbname = fbname;
    }

    public void setGoid ( String goid ) {
        this.goid = goid;
    }

    public void setGoimg ( String goimg ) {
        this.goimg = goimg;
    }

    public void setGoname ( String goname ) {
        this.goname = goname;
    }

    public void setMdate ( String mdate ) {
        this.mdate = mdate;
    }

    public void setStatus ( String status ) {
        this.status = status;
    }

    public void setTwitid ( String twitid ) {
        this.twitid = twitid;
    }

    public void setTwitimg ( String twitimg ) {
        this.twitimg = twitimg;
    }

    /**
     * Changes twitname alone; twitid and twitimg keep whatever they held.
     */
    public void setTwitname ( String twitname ) {
        this.twitname = twitname;
    }


}
