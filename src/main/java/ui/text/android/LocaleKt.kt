/*
 * Converts a Compose Locale to java.util.Locale and throws ClassCastException unless its platform
 * locale is an AndroidLocale.
 */
package ui.text.android

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale

internal fun Locale.toJavaLocale(): java.util.Locale {
    val platformLocale = platformLocale
    return (platformLocale as AndroidLocale).javaLocale
}
