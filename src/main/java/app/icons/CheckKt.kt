/*
 * Builds a filled check mark on first read and caches it in the file-private _check, so later
 * reads get that same instance. The mark is one closed subpath with no enclosing shape.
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
public val Icons.Filled.Check: ImageVector
    get() {
        if (_check != null) {
            return _check!!
        }
        _check = ImageVector.Builder(
            name = "Filled.Check",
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
            // Starts at the inner corner (9, 16.17) and goes up the short arm to (4.83, 12), then
            // steps out to (3.41, 13.41). From there it goes down to the bottom vertex (9, 19), up
            // the long arm to (21, 7), and back in to (19.59, 5.59).
            moveTo(x = 9f, y = 16.17f)
            lineTo(x = 4.83f, y = 12f)
            lineToRelative(dx = -1.42f, dy = 1.41f)
            lineTo(x = 9f, y = 19f)
            lineTo(x = 21f, y = 7f)
            lineToRelative(dx = -1.41f, dy = -1.41f)
            close()
        }.build()

        return _check!!
    }

@Suppress("ObjectPropertyName")
private var _check: ImageVector? = null
