/*
 * Returns a composable lambda that lays out a profile banner for a given maximum width: an
 * optional illustration at the bottom end and a column with a title, body text and a pill-shaped
 * button. Every size derives from maxWidth, compact, scaleFactor and unitSize. The width left for
 * the copy decides whether the illustration is shown, and that choice sets the column width, its
 * end padding and the box's minimum height. The title size is the first entry of fontSizeSteps
 * whose estimated width fits the space the copy has. The button is the only element wired to
 * onAction.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.coerceIn

private fun personalizeBannerContent(
    compact: Boolean,
    scaleFactor: Float,
    unitSize: Float,
    image: Painter,
    onAction: () -> Unit,
): @Composable (Dp) -> Unit =
{ maxWidth ->
    val imageWidth = if (compact) {
        // Compact mode gives the image the full width. Otherwise the image takes 52% of the width,
        // clamped to 150–210 dp: 360 dp gives 187.2 dp, and 500 dp gives 260 dp, which is clamped
        // to 210 dp.
        maxWidth
    } else {
        (maxWidth * 0.52f).coerceIn(150.dp, 210.dp)
    }
    val imageHeight = imageWidth / scaleFactor
    val imageEndInset = if (compact) maxWidth * 0.06f else 24.dp
    val contentWidth = if (compact) {
        // In compact mode the copy gets 60% of the width: 360 dp gives 216 dp, and
        // innerContentWidth is then 216 − 18 − 8 = 190 dp.
        maxWidth * 0.60f
    } else {
        // Otherwise the copy gets 75% of the width: 360 dp gives 270 dp, which leaves 244 dp of
        // inner width.
        maxWidth * 0.75f
    }
    val horizontalPadding = 18.dp
    val copyRightPadding = 8.dp
    val innerContentWidth = contentWidth - horizontalPadding - copyRightPadding

    // The illustration is only shown when the copy column stays wide enough beside it
    val showIllustration = innerContentWidth / unitSize >= minCopyWidth
    val availableWidth = if (showIllustration) {
        // With the illustration, the text uses the inner column width. Without it, the text spans
        // the full width minus 18 dp on each side, so 360 dp leaves 324 dp.
        innerContentWidth
    } else {
        maxWidth - horizontalPadding * 2
    }
    // First font size step whose scaled width fits, else the last step
    val titleSize = fontSizeSteps.firstOrNull { baseSize ->
        val scaledSp = 10.24f * baseSize * unitSize
        // With baseSize 20 and unitSize 1, scaledSp is 204.8, and that number is compared as dp,
        // so this step fits only if availableWidth is at least 204.8 dp.
        availableWidth >= scaledSp.dp
    } ?: fontSizeSteps.last()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (showIllustration) Modifier.heightIn(min = imageHeight) else Modifier)
    ) {
        // When the illustration is hidden, the box gets no minimum height and wraps only the
        // column.
        if (showIllustration) {
            // The image is anchored at the bottom end and then offset by imageEndInset toward the
            // end edge, for example 6% of 360 dp = 21.6 dp in compact mode. It then goes through
            // graphicsLayer with BANNER_OFFSCREEN_LAYER_BLOCK and drawWithContent with
            // bannerFadeGradientDrawer, in that order.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = imageEndInset)
                    .width(imageWidth)
                    .height(imageHeight)
                    .graphicsLayer(BANNER_OFFSCREEN_LAYER_BLOCK)
                    .drawWithContent(bannerFadeGradientDrawer),
                contentScale = ContentScale.Fit,
                alignment = Alignment.CenterEnd,
            )
        }

        // The column is centred vertically at the start. With the illustration it is held to
        // contentWidth and uses an 8 dp end padding, so it leaves room for the image. Without it,
        // the column fills the width with 18 dp on both sides.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .then(
                    if (showIllustration) {
                        Modifier.width(contentWidth)
                    } else {
                        Modifier.fillMaxWidth()
                    }
                )
                .padding(
                    start = horizontalPadding,
                    top = 24.dp,
                    end = if (showIllustration) copyRightPadding else horizontalPadding,
                    bottom = 24.dp,
                ),
        ) {
            // The line height scales with the chosen title size at 1.25×, so a size of 20 gives a
            // line height of 25 sp.
            Text(
                text = buildAnnotatedString {
                    append("Personalize your ")
                    withStyle(SpanStyle(color = personalizeOrange)) {
                        append("UMANG")
                    }
                },
                color = personalizeTitle,
                fontSize = titleSize.sp,
                lineHeight = (titleSize * 1.25f).sp,
                fontFamily = notoSans,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Tell us a bit about yourself and get a UMANG experience made just for you.",
                color = personalizeBody,
                fontSize = 12.sp,
                lineHeight = 17.sp,
                fontFamily = notoSans,
            )

            Spacer(modifier = Modifier.height(14.dp))

            // The modifier order matters. Clipping comes before the background and clickable, so
            // both the fill and the press feedback follow the pill shape. Padding comes after
            // clickable, so the whole padded area, at least 44 dp high, responds to taps.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(personalizeButton)
                    .clickable(onClick = onAction, role = Role.Button)
                    .heightIn(min = 44.dp)
                    .padding(start = 18.dp, top = 11.dp, end = 15.dp, bottom = 11.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets the label shrink instead of pushing the arrow out
                // of the row. Long text wraps to two lines and then ends in an ellipsis.
                Text(
                    text = "Complete Profile",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = notoSans,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The arrow has no content description, so only the label text describes the
                // button.
                Icon(
                    Icons.Filled.ArrowForward,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
