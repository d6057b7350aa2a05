/*
 * Builds the JSON body of an MPIN update request, which callers fill through init and the setters.
 * Gson writes each field under its annotated key. The top-level "ans" and "quesId" carry a single
 * pair, while "quesAnsList" carries several QuestionListModel entries, and nothing here links the
 * two.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mpin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import java.util.List;

public class UpdateMPINRequest extends CommonParams {

    @Expose
    @SerializedName("ans")
    private String mAns;

    @Expose
    @SerializedName("mpin")
    private String mMPIN;

    @Expose
    @SerializedName("mno")
    private String mMobileNumber;

    /**
     * Each element extends CommonParams as well, so any exposed fields it inherits are repeated
     * inside every entry of the array.
     */
    @Expose
    @SerializedName("quesAnsList")
    private List<QuestionListModel> mQuesAnsList;

    @Expose
    @SerializedName("quesId")
    private String mQuesId;

    @Expose
    @SerializedName("rectype")
    private String mRectType;

    /**
     * Forwards to CommonParams.init unchanged; any common values come from that parent method.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setAns(String ans) {
        mAns = ans;
    }

    public void setMPIN(String MPIN) {
        mMPIN = MPIN;
    }

    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public void setQuesAnsList(List<QuestionListModel> quesAnsList) {
        mQuesAnsList = quesAnsList;
    }

    public void setQuesId(String quesId) {
        mQuesId = quesId;
    }

    public void setRectType(String rectType) {
        mRectType = rectType;
    }
}
