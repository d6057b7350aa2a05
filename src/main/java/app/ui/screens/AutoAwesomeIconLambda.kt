/*
 * Draws a fixed badge: a 34 dp rounded square filled with the theme's send-blue colour, with a
 * white 16 dp AutoAwesome icon centred in it.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.AutoAwesome
import app.util3.clipToRoundedCorners
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

data object AutoAwesomeIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Size comes first in the chain, so the rounded clip and the fill both apply to the full
        // 34 dp box.
        Box(
            modifier = Modifier
                .size(34.dp)
                .clipToRoundedCorners(11f)
                .background(UmangColors.sendBlue),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Icon(
                imageVector = Icons.Filled.AutoAwesome,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = UmangColors.white,
            )
        }
    }
}
