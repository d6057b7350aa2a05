/*
 * Composable content that draws the filled back-arrow icon, labelled "Back" for accessibility and
 * tinted with the theme's onSurface colour. One shared INSTANCE is exposed for reuse.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

private class BackArrowIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back",
            tint = UmangColors.onSurface,
        )
    }

    companion object {
        val INSTANCE = BackArrowIcon()
    }
}
