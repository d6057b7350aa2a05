/*
 * Calls the fragment's calculateLanvaRa each time this no-argument callback is invoked.
 */
package app.lanvara

import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragment

class CalculateLanvaRaAction(val fragment: LanvaRaTaxFragment) : () -> Unit {

    override fun invoke() {
        fragment.calculateLanvaRa()

    }
}
