/*
 * Request body carrying a mobile number and a list of ForgotQuestion entries, which Gson writes
 * under mno and quesAnsList plus any CommonParams fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import java.util.List;

public class ForgotMpinQuestionVerifyRequest extends CommonParams {


    @Expose
    @SerializedName("mno")
    public String mobileNumber;

    /**
     * Both fields are public, so callers can assign them directly as well as through the setters.
     */
    @Expose
    @SerializedName("quesAnsList")
    public List<ForgotQuestion> questionList;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setQuestionList(List<ForgotQuestion> questionList) {
        this.questionList = questionList;
    }
}
