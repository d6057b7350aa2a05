package in.gov.norbelix.negd.g2c.data.model.api.delete;

import android.content.Context;

import fa.a_2;
import fa.c_2;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import data.DataManager;

public class DeleteRequest extends CommonParams {

    @c_2("mpin")
    @a_2
    private String mMPIN;

    /**
     * Only delegates to the parent, so the MPIN must still be set through setMPIN.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setMPIN(String mMPIN) {
        this.mMPIN = mMPIN;
    }
}
