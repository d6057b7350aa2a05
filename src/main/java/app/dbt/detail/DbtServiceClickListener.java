/*
 * Callback that receives the service item of a tapped row.
 */
package app.dbt.detail;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;

public interface DbtServiceClickListener {
    void onItemClick(DbtServiceData dbtService);
}
