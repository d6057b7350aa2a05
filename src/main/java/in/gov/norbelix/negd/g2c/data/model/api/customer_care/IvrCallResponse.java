package in.gov.norbelix.negd.g2c.data.model.api.customer_care;

import fa.a_2;
import fa.c_2;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpData;

public class IvrCallResponse {

    @a_2
    @c_2("rc")
    private String rc;

    @a_2
    @c_2("rd")
    private String rd;

    /**
     * The payload reuses OtpData from the login OTP models instead of a type of its own.
     */
    @a_2
    @c_2("pd")
    private OtpData pd;

    @a_2
    @c_2("node")
    private String node;

    public String getNode() {
        return node;
    }

    public OtpData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
