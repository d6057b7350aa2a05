/*
 * View extensions that play haptic feedback only when the system haptic-feedback setting reads 1.
 * Each picks a constant available on API 30 and above and falls back to LONG_PRESS on older
 * versions.
 */
package app.helpers

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

fun View.performFeedbackSuccess(viewModel: BaseViewModel) {
    if (context.isHapticEnabled()) {
        performHapticFeedback(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.KEYBOARD_TAP else HapticFeedbackConstants.LONG_PRESS
        )
    }
}

fun View.performFeedbackSuccess() {
    if (context.isHapticEnabled()) {
        // FLAG_IGNORE_GLOBAL_SETTING makes the view skip its own setting check, so isHapticEnabled
        // is the only gate here and in performFeedbackClick. The overload above passes no flag.
        performHapticFeedback(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }
}

fun Context.isHapticEnabled(): Boolean {
    val audioManager = (getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    // A missing setting reads as 0, so feedback stays off by default.
    return Settings.System.getInt(contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1
}

fun View.performFeedbackClick() {
    if (context.isHapticEnabled()) {
        performHapticFeedback(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONTEXT_CLICK else HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }
}
