package `in`.gov.norbelix.negd.g2c.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import `in`.gov.norbelix.negd.g2c.R

/**
 * The app's Compose colours as the Kotlin screens read them (`UmangColors.onSurface` inside a
 * composable). app.ui.theme.UmangColors is the same object in its compiled Java form (its getters
 * take the composer), which Kotlin code cannot read as properties; the fixed values and the colour
 * resources here are the ones it holds.
 */
object UmangColors {
    val sendBlue = Color(0xFF2755A3)
    val inkNavy = Color(0xFF1A3A6B)
    val white = Color(0xFFFFFFFF)
    val border = Color(0xFFE5E7EB)
    val textBody = Color(0xFF374151)
    val textMuted = Color(0xFF6B7280)
    val aqiOrange = Color(0xFFF59E0B)

    val cardBackground: Color @Composable get() = colorResource(R.color.cardBackgroundColor)
    val surface: Color @Composable get() = colorResource(R.color.color_FFFFFF_1C1D1F)
    val onSurface: Color @Composable get() = colorResource(R.color.umi_on_surface)
    val accent: Color @Composable get() = colorResource(R.color.umi_accent)
    val muted: Color @Composable get() = colorResource(R.color.umi_text_muted)
    val requiredBg: Color @Composable get() = colorResource(R.color.umi_required_bg)
    val requiredText: Color @Composable get() = colorResource(R.color.umi_required_text)
    val tipBg: Color @Composable get() = colorResource(R.color.umi_tip_bg)
    val tipBorder: Color @Composable get() = colorResource(R.color.umi_tip_border)
    val sendButton: Color @Composable get() = colorResource(R.color.umi_send_button)
    val situationTop: Color @Composable get() = colorResource(R.color.umi_situation_top)
    val situationMid: Color @Composable get() = colorResource(R.color.umi_situation_mid)
}
