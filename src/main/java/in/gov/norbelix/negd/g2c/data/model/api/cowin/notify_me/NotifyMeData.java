package in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me;

import fa.a_2;
import fa.c_2;

import java.io.Serializable;

/**
 * Age and pin code are kept as strings. Nothing here checks that they are numeric, and leading
 * zeros pass through unchanged.
 */
public class NotifyMeData implements Serializable {
    @c_2("age")
    @a_2
    private String age;

    @c_2("fcmToken")
    @a_2
    private String fcmToken;

    @c_2("mobile")
    @a_2
    private String mobile;

    @c_2("pinCode")
    @a_2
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
