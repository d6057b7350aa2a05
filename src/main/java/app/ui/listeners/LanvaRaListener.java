/*
 * Callbacks for acting on a LanvaRaAsset: deleting one at a given list position, or editing one.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;

public interface LanvaRaListener {
    void onDeleteGainDelete(@NonNull LanvaRaAsset asset, int position);
    void onLanvaRaEdit(@NonNull LanvaRaAsset asset);
}
