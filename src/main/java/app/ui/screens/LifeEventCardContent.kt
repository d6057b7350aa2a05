/*
 * Composable body that lays out a life event's details in a column: an explanation line, up to
 * three titled blocks, a steps section and a tag pill, each drawn only when its data is present.
 * Sections always appear in the order written, and the AnimatedVisibilityScope parameter is not
 * used.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lifeevent.LifeEventTask
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

internal class LifeEventCardContent(private val lifeEvent : LifeEventTask) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Top padding stays at zero, and only the sides and bottom get 16dp.
        Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
            // An empty why string draws nothing, not an empty Text.
            if (lifeEvent.why.length > 0) {
                Text(lifeEvent.why, color = UmangColors.onSurface.copy(alpha = 0.75f), fontSize = 13.5.sp, lineHeight = 19.sp)
            }
            if (lifeEvent.benefits.isNotEmpty()) {
                // Each block gets a fixed heading and its list, and an empty list skips the
                // heading too.
                CBBlock("Benefits", lifeEvent.benefits)
            }
            if (lifeEvent.eligibility.isNotEmpty()) {
                CBBlock("Eligibility", lifeEvent.eligibility)
            }
            if (lifeEvent.documents.isNotEmpty()) {
                CBBlock("Documents needed", lifeEvent.documents)
            }
            if (lifeEvent.steps.isNotEmpty()) {
                CBSteps(lifeEvent.steps)
            }
            // Copied to a local so the null check smart-casts it to a String for Text.
            val tag = lifeEvent.tag
            if (tag != null) {
                // The spacer is inside the tag branch, so no gap is added when tag is null.
                Spacer(Modifier.height(10.dp))
                Box(
                    Modifier.clip(RoundedCornerShape(6.dp))
                        .background(UmangColors.accent.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    Text(tag, color = UmangColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
