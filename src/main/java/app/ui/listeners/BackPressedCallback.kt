/*
 * Back-press handler that calls the assets-sold list fragment's sendResultBack and does not use
 * the callback it receives.
 */
package app.ui.listeners

import androidx.activity.OnBackPressedCallback
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.assetssoldlist.AssetsSoldListFragment

class BackPressedCallback(private val fragment: AssetsSoldListFragment): (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.sendResultBack()
    }
}
