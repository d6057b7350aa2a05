/*
 * Reads accessibility state from the system accessibility manager and from the secure setting that
 * lists enabled services, and attaches a character-spacing delegate to an EditText. Nothing is
 * cached; each call reads the current system state.
 */
package app.helpers

import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import app.ui.printException
import androidx.core.view.ViewCompat

fun Context.isAccessibilityEnabled(): Boolean {
    val manager: AccessibilityManager =
        getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Both must be on; accessibility enabled without touch exploration gives false.
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

fun Context.isTalkBackEnabled(): Boolean {
    var accessibilityEnabled = false
    val accessibilityService: String = "com.google.android.marvin.talkback"
    try {
        val settingValue: String? = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )

        if (settingValue != null) {
            // Plain substring match on the whole setting string; a null setting or any thrown
            // error leaves the result false.
            if (settingValue.contains(accessibilityService)) {
                accessibilityEnabled = true
            }
        }
    } catch (e: java.lang.Exception) {
        e.printException()
    }
    return accessibilityEnabled
}

fun EditText.setAccessibilityDelegate() {
    ViewCompat.setAccessibilityDelegate(this, CharSpacingAccessibilityDelegate(this));
}
