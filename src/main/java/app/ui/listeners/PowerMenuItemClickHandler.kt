package app.ui.listeners

import app.powermenu.PowerMenuItem
import com.skydoves.powermenu.CustomPowerMenu
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset

/** Handles the edit (0) and delete (1) entries of a capital gain asset's menu. */
class PowerMenuItemClickHandler(
    private val adapter: LanvaRaAdapter,
    private val asset: LanvaRaAsset,
    private val position: Int
): (Int, PowerMenuItem, CustomPowerMenu<*, *>) -> Unit {
    /**
     * Index 0 edits and 1 deletes. The menu is dismissed for any index, including one with no
     * action.
     */
    override fun invoke(
        index: Int,
        item: PowerMenuItem,
        powerMenu: CustomPowerMenu<*, *>
    ) {
        if (index != 0) {
            if (index == 1) {
                // The delete listener receives the asset's row position, not the menu index.
                adapter.iAssetSoldListViewAdapterListener.onDeleteGainDelete(asset, position)
            }
        } else {
            adapter.iAssetSoldListViewAdapterListener.onLanvaRaEdit(asset)
        }
        powerMenu.dismiss()
    }
}
