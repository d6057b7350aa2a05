/*
 * Callback that receives the availed-scheme entity behind a tapped list row.
 */
package app.scheme.adapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

public interface OnSchemeClickListener {
    void onItemClick(SchemeAvailedResponse.SchemeAvailedEntity item);
}
