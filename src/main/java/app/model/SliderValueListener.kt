/*
 * Keeps an amount field's text in step with its slider: each slider change may record which field
 * the user edited, writes the formatted value into the text field, and schedules a debounced
 * recalculation on the fragment.
 */
package app.model

import app.databinding.AmountInputBinding
import com.google.android.material.slider.Slider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SliderValueListener(
    private val fragment: FinancialCalculatorSheetDialog,
    private val binding: AmountInputBinding,
    private val twoDecimals: Boolean,
    private val wholeNumbers: Boolean,
) : Slider.OnChangeListener {

    override fun onValueChange(
        slider: Slider,
        value: Float,
        fromUser: Boolean,
    ) {
        // Skips changes caused while the fragment itself is writing values, such as the text
        // watcher setting the slider, which avoids a feedback loop.
        if (fragment.isSettingText) return

        if (fromUser) {
            // Only user drags update the last-edited label, and a binding that matches none of the
            // header bindings gives an empty string.
            fragment.lastEditedField = when (binding) {
                fragment.viewDataBinding.headerBinding.valueText -> "EMI"
                fragment.viewDataBinding.headerBinding.footerText -> "TENURE"
                fragment.viewDataBinding.headerBinding.amountDetails -> "ROI"
                fragment.viewDataBinding.headerBinding.labelText -> "PRINCIPAL"
                fragment.viewDataBinding.headerBinding.isUmangLoggedIn -> "PROCESSING FEE"
                else -> ""
            }
        }

        // The flag stays set while setText runs, so the amount text watcher ignores this
        // programmatic change.
        fragment.isSettingText = true
        binding.value.setText(
            when {
                // For example, 12.5 becomes "12.50" here, while wholeNumbers truncates 12.9 to
                // "12".
                twoDecimals -> "%.2f".format(value)
                wholeNumbers -> value.toInt().toString()
                else -> value.toString()
            },
        )
        binding.value.clearFocus()
        fragment.isSettingText = false

        // Cancels the previous pending job, so rapid slider moves lead to a single calculate call
        // 300ms after the last change.
        fragment.tableRefresher?.cancel()
        fragment.tableRefresher = fragment.scope.launch {
            delay(300)
            fragment.calculate()
        }
    }
}
