package app.caldaro.callbacks

import android.view.HapticFeedbackConstants
import app.databinding.ToggleItemBinding

/**
 * Toggle callback that gives long-press haptic feedback on the item's root view, then passes the
 * new checked state to owner.onToggle.
 */
class SwitchToggleListener(private val binding: ToggleItemBinding, private val owner: GuestGreeting) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        binding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        owner.onToggle(checked)
    }
}
