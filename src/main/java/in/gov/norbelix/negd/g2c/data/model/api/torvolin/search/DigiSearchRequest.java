/*
 * Search request body with no fields of its own: everything serialized comes from CommonParams,
 * and init only delegates to the parent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.search;

import android.content.Context;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class DigiSearchRequest extends CommonParams {


    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }
}
