/*
 * Builds a filled X on first read and caches it in the file-private _close, returning that
 * instance on later reads. Its single closed polygon has twelve vertices. Each arm end is a short
 * diagonal bevel, and the four inner notches sit 1.41 units from the center (12, 12).
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
public val Icons.Filled.Close: ImageVector
    get() {
        if (_close != null) {
            return _close!!
        }
        _close = ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(
            fill = SolidColor(Color.Black),
            strokeAlpha = 1f,
            fillAlpha = 1f,
            name = "",
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
            pathFillType = DefaultFillType,
        ) {
            // The vertices run counterclockwise on screen, starting at the top-right arm: (19,
            // 6.41) to (17.59, 5), in to the top notch (12, 10.59), then out to the top-left arm.
            // The same pattern repeats around all four arms.
            moveTo(x = 19f, y = 6.41f)
            lineTo(x = 17.59f, y = 5f)
            lineTo(x = 12f, y = 10.59f)
            lineTo(x = 6.41f, y = 5f)
            lineTo(x = 5f, y = 6.41f)
            lineTo(x = 10.59f, y = 12f)
            lineTo(x = 5f, y = 17.59f)
            lineTo(x = 6.41f, y = 19f)
            lineTo(x = 12f, y = 13.41f)
            lineTo(x = 17.59f, y = 19f)
            lineTo(x = 19f, y = 17.59f)
            lineTo(x = 13.41f, y = 12f)
            close()
        }.build()

        return _close!!
    }

@Suppress("ObjectPropertyName")
private var _close: ImageVector? = null
