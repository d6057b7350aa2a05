/*
 * Collects the fields of a profile update request, which Gson serializes under the short keys in
 * each @SerializedName. Callers fill it through init and the setters. Every value, dob and ldate
 * included, is a plain String, so no format is checked here.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_profile;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class UpdateProfileRequest extends CommonParams {

    /**
     * A field that is never set stays null. Under Gson's default settings a null field is left out
     * of the JSON, so only keys whose setter received a non-null value appear in the body.
     */
    @Expose
    @SerializedName("addr")
    private String addr;

    @Expose
    @SerializedName("amno")
    private String amno;

    @Expose
    @SerializedName("dist")
    private String dist;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("gndr")
    private String gndr;

    @Expose
    @SerializedName("ldate")
    private String ldate;

    /**
     * Named mAns but serialized as "ans"; its setter is setmAns, not setAns.
     */
    @Expose
    @SerializedName("ans")
    private String mAns;

    @Expose
    @SerializedName("mno")
    private String mno;

    @Expose
    @SerializedName("mpin")
    private String mpin;

    @Expose
    @SerializedName("nam")
    private String nam;

    @Expose
    @SerializedName("occup")
    private String occup;

    @Expose
    @SerializedName("pic")
    private String pic;

    @Expose
    @SerializedName("qual")
    private String qual;

    @Expose
    @SerializedName("st")
    private String st;

    /**
     * Written under the literal JSON key "undefined", the same text as the field name.
     */
    @Expose
    @SerializedName("undefined")
    private String undefined;

    /**
     * The only getter in the class. It returns the value last passed to setPic, or null if setPic
     * was never called.
     */
    public String getPic() {
        return pic;
    }

    /**
     * Forwards to CommonParams.init and adds no profile-specific setup.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAmno(String amno) {
        this.amno = amno;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGndr(String gndr) {
        this.gndr = gndr;
    }

    public void setLdate(String ldate) {
        this.ldate = ldate;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setNam(String nam) {
        this.nam = nam;
    }

    public void setOccup(String occup) {
        this.occup = occup;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQual(String qual) {
        this.qual = qual;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setUndefined(String undefined) {
        this.undefined = undefined;
    }

    public void setmAns(String ans) {
        this.mAns = ans;
    }
}
