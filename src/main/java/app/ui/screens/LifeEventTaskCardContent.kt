/*
 * Draws one expandable task card as a Column: a padded header Row, then an AnimatedVisibility
 * holding the task details. The header's icon, subtitle and badge all depend on fields of the
 * task, and its tint colours come from priorityColors for the task's priority. The caller supplies
 * two inputs separately: whether the details are shown, and the chevron's angle as a State.
 * Reading that State inside composition means each change to the angle recomposes this content.
 * Nothing here links the two inputs, so the caller decides whether the arrow turns along with
 * expanding and collapsing.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lifeevent.LifeEventTask
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import `in`.gov.norbelix.negd.g2c.compose.ui.data.Priority

// Card body: header row with icon, title, optional "Required" badge and a rotating chevron,
// followed by the expandable details.
class LifeEventTaskCardContent(
    private val visible: Boolean,
    private val item: LifeEventTask,
    private val rotation: State<Float>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Of these colours, only the foreground is used here, to tint the fallback vector icon.
        val colors = priorityColors(item.priority)
        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 48dp slot keeps the title column at the same offset, whether it holds
                // a 32dp image, a 26dp icon, or nothing at all.
                Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
                    // Prefer the drawable resource when set; fall back to the vector icon otherwise.
                    val taskDrawable = item.drawableRes
                    val taskIcon = item.icon
                    if (taskDrawable != null) {
                        Image(
                            painter = painterResource(taskDrawable),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                        )
                    } else if (taskIcon != null) {
                        Icon(taskIcon, null, Modifier.size(26.dp), tint = colors.fg)
                    }
                }
                Spacer(Modifier.width(12.dp))
                // The weight makes the text column fill the width left over, which pushes the
                // chevron to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = item.title,
                        color = UmangColors.onSurface,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 19.sp,
                    )
                    // An empty subtitle adds no line, so the title stands alone.
                    if (item.subtitle.isNotEmpty()) {
                        Text(
                            text = item.subtitle,
                            color = UmangColors.onSurface.copy(alpha = 0.6f),
                            fontSize = 12.5.sp,
                            lineHeight = 16.sp,
                        )
                    }
                    // Only Mandatory priority gets the badge. The spacer sits inside this check,
                    // so other priorities add no extra gap under the text.
                    if (item.priority == Priority.Mandatory) {
                        Spacer(Modifier.height(6.dp))
                        Box(
                            modifier =
                                Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(UmangColors.requiredBg)
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                        ) {
                            Text(
                                text = "Required",
                                color = UmangColors.requiredText,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.ExtraBold,
                            )
                        }
                    }
                }
                // The angle is in degrees, so 0 leaves the arrow pointing down and 180 would point
                // it up.
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    null,
                    Modifier.size(22.dp).rotate(rotation.value),
                    tint = UmangColors.onSurface.copy(alpha = 0.35f),
                )
            }
            // The details slide in and out with the visible flag, while the header above stays
            // shown at all times.
            AnimatedVisibility(visible = visible, content = LifeEventCardContent(item))
        }
    }
}
