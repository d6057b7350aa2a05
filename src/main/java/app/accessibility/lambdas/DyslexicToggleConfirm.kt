/*
 * Applies a confirmed dyslexia-font choice by setting the DyslexicFont flag, persisting it,
 * logging an analytics event named for the new state, reloading the typeface and then restarting
 * the app.
 */
package app.accessibility.lambdas

import android.content.DialogInterface
import app.ui.logAnalyticsClickActionEvent
import app.helpers.DyslexicFont
import app.helpers.restartApp
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility.AccessibilitySettingsFragment

class DyslexicToggleConfirm(
    private val enabled: Boolean,
    private val fragment: AccessibilitySettingsFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        DyslexicFont.INSTANCE.setDyslexicEnabled(enabled)
        // Stored with Boolean.toString(), so anything reading this preference sees the string
        // "true" or "false".
        fragment.viewModel.setStringSharedPref("pref_accessibility_dyslexic_enabled", enabled.toString())

        fragment.requireActivity().logAnalyticsClickActionEvent(
            when (enabled) {
                true -> {
                    "Dyslexia Enabled AF_And"
                }

                false -> {
                    "Dyslexia Disabled AF_And"
                }
            },
            "AF_And",
            "accessibility_feature_event",
        )

        DyslexicFont.INSTANCE.initDyslexicTypeface(fragment.requireContext())
        // The restart comes last, after the flag, the preference and the typeface have all been
        // set.
        fragment.requireActivity().restartApp(fragment.viewModel)
    }

}
