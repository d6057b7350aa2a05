/*
 * Shows a greeting row with the user's first name, a switch and the beta drawable, followed by an
 * optional chip holding a short label. Nothing here keeps state: enabled and onToggle are passed
 * straight to IosSwitch, so the caller must hold the toggle value and recompose with the new one.
 * ConditionChip is the small icon-and-text line used for that label, and it can also be used on
 * its own.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import app.ui.theme.notoSans

@Composable
fun CommonUsernameSection(
    username: String?,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
    label: String? = null,
    modifier: Modifier = Modifier
) {
    // Keeps only the text before the first space, so "A B" gives "A", and a null username gives
    // "User". A leading space, as in " A", gives an empty first part, which the ifBlank check in
    // the greeting turns back into "User".
    val displayName = username?.split(" ")?.firstOrNull() ?: "User"

    // A label from the caller takes priority over the see_data_and_services string resource, so
    // passing a blank label hides the chip.
    val toggleExplanationLabel = label ?: stringResource(R.string.see_data_and_services)

    val haptic = LocalHapticFeedback.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            // The hello_user text is joined directly to the name, so any space between them has to
            // come from the resource. weight(1f) gives the greeting the width left over after the
            // switch and the image.
            Text(
                text = stringResource(R.string.hello_user) + displayName.ifBlank { "User" },
                style = MaterialTheme.typography.titleLarge,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = notoSans,
                color = UmangColors.onSurface,
                modifier = Modifier.weight(1f)
            )

            IosSwitch(enabled, onToggle)

            // FillBounds stretches the drawable to exactly 92 by 42 dp, whatever its own aspect
            // ratio. With no content description, accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.beta),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.size(width = 92.dp, height = 42.dp)
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            Spacer(modifier = Modifier.height(14.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chip is drawn only when the label contains at least one non-whitespace
                // character.
                if (toggleExplanationLabel.orEmpty().isNotBlank()) {
                    ConditionChip(toggleExplanationLabel.orEmpty())
                }
            }
        }
    }
}

/**
 * Draws a 16 dp location pin, then a 4 dp gap, then the text in bold 12 sp, both in onSurface.
 * Only the text is read aloud, because the icon has no content description.
 */
@Composable
fun ConditionChip(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Filled.LocationOn,
            contentDescription = null,
            tint = UmangColors.onSurface,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            color = UmangColors.onSurface,
            fontWeight = FontWeight.Bold,
            fontFamily = notoSans,
            fontSize = 12.sp
        )
    }
}
