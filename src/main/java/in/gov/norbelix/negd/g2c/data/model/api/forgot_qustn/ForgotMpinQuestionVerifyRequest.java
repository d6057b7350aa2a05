package in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn;

import fa.VerifyMpinNavigator;
import fa.JsonField;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import java.util.List;

/**
 * The fields are public and also have setters, so direct assignment bypasses the setters entirely.
 */
public class ForgotMpinQuestionVerifyRequest extends CommonParams {


    @VerifyMpinNavigator
    @JsonField("mno")
    public String mobileNumber;

    @VerifyMpinNavigator
    @JsonField("quesAnsList")
    public List<ForgotQuestion> questionList;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setQuestionList(List<ForgotQuestion> questionList) {
        this.questionList = questionList;
    }
}
