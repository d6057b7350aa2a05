/*
 * Carries the body of the notification setting call: CommonParams.init supplies the shared fields,
 * then the three setters fill the keys "mno", "ntfp" and "ntft" before Gson writes the object out.
 */
package in.gov.norbelix.negd.g2c.data.model.api.notification_setting;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class NotificationSettingRequest extends CommonParams {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("ntfp")
    @Expose
    private String ntfp;
    @SerializedName("ntft")
    @Expose
    private String ntft;

    /**
     * Only forwards to the parent init; none of the three fields here is set by it, so each needs
     * its own setter call.
     */
    @Override
    public void init(Context mContext, DataManager mDataManager) {
        super.init(mContext, mDataManager);
    }

    /**
     * A field left unset stays null, and Gson by default omits null fields from the JSON it
     * writes.
     */
    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setNtfp(String ntfp) {
        this.ntfp = ntfp;
    }

    public void setNtft(String ntft) {
        this.ntft = ntft;
    }
}
