/*
 * Holds one question-and-answer pair for the "quesAnsList" array of UpdateMPINRequest. Its two
 * setters fill private fields that Gson writes under "ans" and "quesId", together with any exposed
 * fields inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mpin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class QuestionListModel extends CommonParams {

    @Expose
    @SerializedName("ans")
    private String mAns;

    @Expose
    @SerializedName("quesId")
    private String mQuesId;

    /**
     * Only forwards the context and DataManager to CommonParams.init and adds no setup of its own.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setAns(String ans) {
        mAns = ans;
    }

    public void setQuesId(String quesId) {
        mQuesId = quesId;
    }
}
