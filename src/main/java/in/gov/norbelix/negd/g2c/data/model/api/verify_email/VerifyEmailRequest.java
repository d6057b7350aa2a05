/*
 * Wraps a single email address for a verification request. It is serialized under "email",
 * together with whatever CommonParams contributes through init.
 */
package in.gov.norbelix.negd.g2c.data.model.api.verify_email;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class VerifyEmailRequest extends CommonParams {

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    /**
     * The setter name keeps the field's m prefix: setmEmail, not setEmail.
     */
    public void setmEmail(String email) {
        mEmail = email;
    }
}
