package app.theme

import android.content.Context
import app.files.changeApplicationTheme

/**
 * Applies the theme the user picked on the dark mode screen.
 */
object ThemeHelper {

    /**
     * [selectedMode] is one of "theme_system_mode", "theme_dark_mode" or "theme_light_mode"; any
     * other value gives the light theme. The night mode is set for the whole app, so open
     * activities are recreated with the new theme.
     */
    @JvmStatic
    fun changeApplicationTheme(context: Context, selectedMode: String) {
        context.changeApplicationTheme(selectedMode)
    }
}
