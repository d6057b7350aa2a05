package app.model

import android.text.Editable
import android.text.TextWatcher
import app.databinding.AmountInputBinding
import app.helpers.roundToStep
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AmountTextWatcher(
    private val fragment: FinancialCalculatorSheetDialog,
    private val binding: AmountInputBinding,
    private val twoDecimals: Boolean,
    private val wholeNumbers: Boolean,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // Ignores text written by code while isSettingText is set, including the clamped value
        // below.
        if (fragment.isSettingText) return

        /*cancels any pending recalculation, then waits 1200ms of typing-idle
          before snapping the value and recalculating, so the snapping/calculation
          logic doesn't run on every single keystroke*/
        fragment.secondaryRefresher?.cancel()
        fragment.secondaryRefresher = fragment.uiScope.launch {
            delay(1200L)
            /*resolves the typed value, clamps it to the field's own slider range, and
              returns it with a flag so the clamped value gets written back into the field.*/
            val raw: String = editable?.toString()?.replace(",", "").orEmpty()
            // Commas are stripped, so "1,50,000" reads as 150000; empty or unparseable text counts
            // as 0 and is raised to the minimum.
            val typed: Float = raw.toFloatOrNull() ?: 0f

            val minVal: Float = binding.slider.valueFrom
            val maxVal: Float = binding.slider.valueTo

            // Example: with range 1000..50000, typing 60000 gives 50000 with changed = true.
            val (finalText: Float, changed: Boolean) = when {
                typed < minVal -> minVal to true
                typed > maxVal -> maxVal to true
                else -> typed to false
            }

            // Set before the slider write so SliderValueListener returns early and neither
            // rewrites the text nor schedules its own refresh.
            fragment.isSettingText = true
            /*snaps the value to the slider's step*/
            val stepSize: Float = binding.slider.stepSize
            // A step size of 0 means a continuous slider, so the value is set without snapping.
            if (stepSize > 0f) {
                binding.slider.value = finalText.roundToStep(
                    binding.slider.valueFrom,
                    stepSize,
                )
            } else {
                binding.slider.value = finalText
            }

            // Text is rewritten only when clamped; an in-range value keeps the user's typing even
            // if the slider snapped.
            if (changed) {
                binding.value.setText(
                    when {
                        twoDecimals -> "%.2f".format(finalText)
                        wholeNumbers -> finalText.toInt().toString()
                        else -> finalText.toString()
                    },
                )

                fragment.setCursorAtEnd(binding.value)
            }
            fragment.isSettingText = false

            fragment.calculate()
        }
    }
}
