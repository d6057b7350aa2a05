package app.files

import android.content.Context

/** The app's colour theme as the user chose it. */
object ThemeUtils {

    /** True when the app shows dark colours for the chosen theme (see [Context.isApplicationDarkTheme]). */
    @JvmStatic
    fun isApplicationDarkTheme(context: Context, selectedTheme: String?): Boolean =
        context.isApplicationDarkTheme(selectedTheme ?: "")
}
