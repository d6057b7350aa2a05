/*
 * Describes one notification subscription entry (age, push token, mobile number and pin code), all
 * kept as strings and mapped to JSON keys by @SerializedName.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotifyMeData implements Serializable {
    /**
     * Age is held as a string, not a number, so any parsing or range check falls to the caller.
     */
    @SerializedName("age")
    @Expose
    private String age;

    /**
     * Each Java field name here matches its JSON key, so the annotation only keeps the key fixed
     * if a field is renamed.
     */
    @SerializedName("fcmToken")
    @Expose
    private String fcmToken;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("pinCode")
    @Expose
    private String pinCode;

    public String getAge() {
        return age;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
