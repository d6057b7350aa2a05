/*
 * Shows a greeting toggle row for a user. bind picks a display name, passes the user state and
 * intelligent-mode flag to the binding, and wires the switch so each toggle gives haptic feedback
 * before passing the new value to onToggle. Equality and hashing cover all five constructor
 * values, including the onToggle function itself, so states built with different lambda instances
 * compare unequal even when their data match.
 */
package app.caldaro.callbacks

import android.view.HapticFeedbackConstants
import android.view.View

import androidx.databinding.ViewDataBinding

import app.databinding.ToggleItemBinding

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData

class PdLoadedState(
    val translatedName: String,
    val generalPdData: GeneralPdData,
    private val userState: String,
    private val isIntelligentMode: Boolean,
    val onToggle: (Boolean) -> Unit,
) : BaseGuestState<ToggleItemBinding>(null) {
    override fun bind(binding: ToggleItemBinding) {
        // The name falls back in order: translatedName if non-empty, else nam if non-null and
        // non-empty, else mno, which may be null.
        var name = translatedName.takeIf { it.isNotEmpty() }
            ?: generalPdData.nam?.takeIf { it.isNotEmpty() } ?: generalPdData.mno
        // Keeps only the text before the first space, so "First Last" becomes "First", and a null
        // name becomes an empty string.
        name = name?.split(" ")?.firstOrNull() ?: ""
        binding.name = name
        binding.setState(userState)
        binding.setIntelligent(isIntelligentMode)
        binding.setOnToggle {
            binding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            onToggle.invoke(it)
        }
        binding.text.visibility = View.VISIBLE
        binding.text.contentDescription = name
        binding.switchView.visibility = View.VISIBLE
        // Forces pending binding expressions to apply now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
        return state is PdLoadedState || state is GuestGreeting
    }

    override fun layoutId(): Int {
        return R.layout.toggle_item
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdLoadedState) return false

        if (translatedName != other.translatedName) return false
        if (generalPdData != other.generalPdData) return false
        if (userState != other.userState) return false
        if (isIntelligentMode != other.isIntelligentMode) return false
        if (onToggle != other.onToggle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = translatedName.hashCode()
        result = 31 * result + generalPdData.hashCode()
        result = 31 * result + userState.hashCode()
        result = 31 * result + (if (isIntelligentMode) 1 else 0)
        result = 31 * result + onToggle.hashCode()
        return result
    }

    override fun toString(): String {
        return "Loaded(translatedName=$translatedName, generalPdData=$generalPdData, userState=$userState, isIntelligentMode=$isIntelligentMode, onToggle=$onToggle)"
    }
}
