package app.helpers

import android.view.View
import android.widget.EditText

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Makes Android read the string with spaces between each char while keeping the view untouched
 */
class CharSpacingAccessibilityDelegate(private val editText: EditText) : AccessibilityDelegateCompat() {

    /**
     * Runs each time node info is built, so it reflects the current text.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Insert spaces between each character
        val spacingString = editText.text.toString().toCharArray().joinToString(separator = " ")
        info.text = spacingString
    }
}
