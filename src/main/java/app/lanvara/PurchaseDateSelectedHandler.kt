/*
 * Handles a picked timestamp for a form input. It formats the timestamp into the input's value and
 * passes the text to the change callback. For the purchase-date input only, it resubmits the asset
 * list from the view model with FMV values recalculated for that date.
 */
package app.lanvara

import app.helpers.getDateTimeInFormatFromMilliSecondsTimestamp
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel

class PurchaseDateSelectedHandler(val input: IncomeTaxModel.IncomeTaxInput, val onChange: (String) -> Unit, val fragment: LanvaRaTaxFragment) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        input.value = timestamp.getDateTimeInFormatFromMilliSecondsTimestamp()
        // A null value reaches the callback as an empty string.
        onChange.invoke(input.value ?: "")

        // Update the FMV values of the assets for the new purchase date
        if (input.type.equals("purchase_date", true)) {
            fragment.adapter?.submitList(fragment.viewModel.updatePurchaseDateForFmv(input.value ?: ""))
            // Forces every row to rebind, even where the submitted list diffs as unchanged. If
            // there is no adapter, both calls are skipped.
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
