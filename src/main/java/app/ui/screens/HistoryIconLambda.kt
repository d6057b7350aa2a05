/*
 * Draws a fixed badge: a 34 dp rounded square with a pale send-blue fill, and an 18 dp History
 * icon in full send-blue centred in it.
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
import androidx.compose.material.icons.filled.History
import app.util3.clipToRoundedCorners
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

data object HistoryIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clipToRoundedCorners(11f)
                .background(UmangColors.sendBlue.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Icon(
                imageVector = Icons.Filled.History,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = UmangColors.sendBlue,
            )
        }
    }
}
