package in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * The fields are public, so they can be read or written without the getters.
 */
public class ForgotMpinQuestionVerifyResponse {
    @VerifyMpinNavigator
    @JsonField("rc")
    public String rc;

    @VerifyMpinNavigator
    @JsonField("rd")
    public String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
