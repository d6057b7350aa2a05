package in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One security question and the answer given to it.
 */
public class ForgotQuestion {

    @Expose
    @SerializedName("quesId")
    private String questionId;

    @Expose
    @SerializedName("ans")
    private String answer;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
