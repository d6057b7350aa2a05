/*
 * Toggles masking of the balance text. If a MaskTransformation is set, it is removed and the eye
 * icon is shown; otherwise the state's mask is applied with the eye-off icon.
 */
package app.caldaro.callbacks

import app.databinding.EpfoBalanceBinding
import app.files.MaskTransformation
import app.files.setAnimation
import app.ui.logAnalyticsEpfoEvent

import `in`.gov.norbelix.negd.g2c.R

class ToggleBalanceMaskAction(
    private val state: LoadedPassbookState,
    private val binding : EpfoBalanceBinding
) : () -> Unit {
    override fun invoke() {
        if (binding.tv1.transformationMethod is MaskTransformation) {
            binding.tv1.transformationMethod = null
            binding.imgCopy.setImageResource(R.drawable.eye)
        } else {
            binding.tv1.transformationMethod = state.maskTransformation
            binding.imgCopy.setImageResource(R.drawable.eye_off)
            val context = binding.root.context
            // Analytics is logged only when masking, not when revealing.
            context.logAnalyticsEpfoEvent("Click Eye Balance Section epfo_And")
        }
    }
}
