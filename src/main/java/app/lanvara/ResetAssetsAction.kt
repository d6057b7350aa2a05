/*
 * Replaces the adapter's list with the view model's reset asset values and forces a full rebind.
 */
package app.lanvara

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragment

class ResetAssetsAction(val fragment: LanvaRaTaxFragment) : () -> Unit? {

    override fun invoke(): Unit? {
        fragment.adapter?.submitList(fragment.viewModel.resetAssetsValues())
        // Returns null when the fragment has no adapter, and Unit otherwise.
        return fragment.adapter?.notifyDataSetChanged()
    }
}
