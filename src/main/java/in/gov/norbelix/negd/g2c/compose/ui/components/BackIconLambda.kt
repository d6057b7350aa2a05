/*
 * Holds a composable lambda that draws the filled back arrow, read aloud as "Back" and tinted with
 * the theme's inkNavy colour.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

private val BackIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, "Back", tint = UmangColors.inkNavy)
}
