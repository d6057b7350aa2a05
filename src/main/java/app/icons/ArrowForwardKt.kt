/*
 * Builds a filled right-pointing arrow on first read and caches it in the file-private
 * _arrowForward, so every later read returns the same ImageVector without rebuilding it. It is 24
 * dp square on a 24-unit viewport.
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
public val Icons.Filled.ArrowForward: ImageVector
    get() {
        if (_arrowForward != null) {
            return _arrowForward!!
        }
        _arrowForward = ImageVector.Builder(
            name = "Filled.ArrowForward",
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
            // Starts at the upper barb tip (12, 4) and steps to (10.59, 5.41). It then runs in to
            // the barb root (16.17, 11) and along the shaft's top edge to x = 4.
            moveTo(x = 12f, y = 4f)
            lineToRelative(dx = -1.41f, dy = 1.41f)
            lineTo(x = 16.17f, y = 11f)
            horizontalLineTo(x = 4f)
            // The shaft is 2 units thick (y 11 to 13). The path returns to (16.17, 13), goes out
            // along the lower barb to (10.59, 18.59) and (12, 20), then to the point at (20, 12).
            verticalLineToRelative(dy = 2f)
            horizontalLineToRelative(dx = 12.17f)
            lineToRelative(dx = -5.58f, dy = 5.59f)
            lineTo(x = 12f, y = 20f)
            lineToRelative(dx = 8f, dy = -8f)
            close()
        }.build()

        return _arrowForward!!
    }

@Suppress("ObjectPropertyName")
private var _arrowForward: ImageVector? = null
