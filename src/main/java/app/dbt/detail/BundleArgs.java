/*
 * Reads the scheme detail data under key "data" and the quick service data under key
 * "quick_service_data" from a bundle, asking for the matching class for each.
 */
package app.dbt.detail;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import java.io.Serializable;

public abstract class BundleArgs {
    public static Serializable getCydaRelData(Bundle bundle) {
        return bundle.getSerializable("data", CydaRelData.class);
    }

    public static Serializable getQuickServiceData(Bundle bundle) {
        return bundle.getSerializable("quick_service_data", QuickServiceData.class);
    }
}
