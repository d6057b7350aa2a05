/*
 * One entry of the session list, parsed from seven string keys into the fields of the same names.
 * Besides the parsed values, it carries a boolean isCurrentSession flag with no mapped key, which
 * stays false until setCurrentSession changes it. Only "hmd", "hmk" and "ip" have setters, so the
 * other parsed values cannot be changed through this class once parsing is done.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionData {

    @SerializedName("hmd")
    @Expose
    private String hmd;

    @SerializedName("hmk")
    @Expose
    private String hmk;

    @SerializedName("ip")
    @Expose
    private String ip;

    @SerializedName("logdev")
    @Expose
    private String logdev;

    @SerializedName("logdevimgurl")
    @Expose
    private String logdevimgurl;

    @SerializedName("sdate")
    @Expose
    private String sdate;

    @SerializedName("tkn")
    @Expose
    private String tkn;

    private boolean isCurrentSession;

    public String getHmd() {
        return hmd;
    }

    public String getHmk() {
        return hmk;
    }

    public String getIp() {
        return ip;
    }

    public String getLogdev() {
        return logdev;
    }

    public String getLogdevimgurl() {
        return logdevimgurl;
    }

    public String getSdate() {
        return sdate;
    }

    public String getTkn() {
        return tkn;
    }

    public boolean isCurrentSession() {
        return isCurrentSession;
    }

    public void setCurrentSession(boolean currentSession) {
        isCurrentSession = currentSession;
    }


    public void setHmd(String hmd) {
        this.hmd = hmd;
    }

    public void setHmk(String hmk) {
        this.hmk = hmk;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
