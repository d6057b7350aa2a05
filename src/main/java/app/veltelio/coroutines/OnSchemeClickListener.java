/*
 * Callback for a tapped CydaRelData row in the scheme list.
 */
package app.veltelio.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;

public interface OnSchemeClickListener {
   void onItemClick(CydaRelData cydaRelData);
}
