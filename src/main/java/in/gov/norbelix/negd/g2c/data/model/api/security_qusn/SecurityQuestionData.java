/*
 * One question-and-answer pair that Gson writes as a JSON object with the keys "ans" and "quesId";
 * the fields can only be set through the setters and have no getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.security_qusn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestionData {

    @SerializedName("ans")
    @Expose
    private String ans;

    @SerializedName("quesId")
    @Expose
    private String quesId;

    public void setAns(String ans) {
        this.ans = ans;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }
}
