package app.download

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragment

class DatePickerCallback(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(p1: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(p1)
            }
            else -> {
                val i =
                    LanvaRaTaxFragment.DEFAULT_INDEX
                callback.invoke(p1)
            }
        }
    }
}
