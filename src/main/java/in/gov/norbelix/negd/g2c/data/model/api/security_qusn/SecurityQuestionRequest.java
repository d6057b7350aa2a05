/*
 * Request body that adds an "mpin" string and a "quesAnsList" array to the parameters inherited
 * from CommonParams, with each array element serialized as a SecurityQuestionData object.
 */
package in.gov.norbelix.negd.g2c.data.model.api.security_qusn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import java.util.List;

public class SecurityQuestionRequest extends CommonParams {

    @SerializedName("mpin")
    @Expose
    private String mpin;

    /**
     * A null list stays null rather than becoming an empty array; with Gson's default settings a
     * null field is left out of the JSON.
     */
    @SerializedName("quesAnsList")
    @Expose
    private List<SecurityQuestionData> quesAnsList;

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setQuesAnsList(List<SecurityQuestionData> quesAnsList) {
        this.quesAnsList = quesAnsList;
    }
}
