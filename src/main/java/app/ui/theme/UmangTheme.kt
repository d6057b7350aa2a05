/*
 * Wraps content in MaterialTheme using a fixed light color scheme built from UmangColors and the
 * Noto Sans appTypography.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

// ---------------------------------------------------------------------------
// MaterialTheme wrapper
// ---------------------------------------------------------------------------

private val colorScheme = lightColorScheme(
    primary    = UmangColors.sendBlue,
    onPrimary  = UmangColors.white,
    background = UmangColors.white,
    onBackground = UmangColors.inkNavy,
    surface    = UmangColors.white,
    onSurface  = UmangColors.inkNavy,
)

@Composable
fun UmangTheme(content: @Composable () -> Unit) {
    // Roles not set in colorScheme keep lightColorScheme defaults; styles absent from
    // appTypography keep Material 3 defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        typography  = appTypography,
        content     = content,
    )
}
