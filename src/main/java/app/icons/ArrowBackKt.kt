/*
 * Builds a filled left-pointing arrow once and reuses it: the getter returns the cached _arrowBack
 * when it is set, and otherwise runs the builder, stores the result there and returns it. The
 * 24-unit viewport maps onto 24 dp, so one path unit is one dp at default size.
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
public val Icons.Filled.ArrowBack: ImageVector
    get() {
        if (_arrowBack != null) {
            return _arrowBack!!
        }
        _arrowBack = ImageVector.Builder(
            name = "Filled.ArrowBack",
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
            // The outline starts at the shaft's top-right corner (20, 11) and runs to the barb
            // root at (7.83, 11). It then goes out to the upper barb at (13.42, 5.41) and (12, 4),
            // and on to the point at (4, 12).
            moveTo(x = 20f, y = 11f)
            horizontalLineTo(x = 7.83f)
            lineToRelative(dx = 5.59f, dy = -5.59f)
            lineTo(x = 12f, y = 4f)
            lineToRelative(dx = -8f, dy = 8f)
            lineToRelative(dx = 8f, dy = 8f)
            lineToRelative(dx = 1.41f, dy = -1.41f)
            lineTo(x = 7.83f, y = 13f)
            horizontalLineTo(x = 20f)
            verticalLineToRelative(dy = -2f)
            close()
        }.build()

        return _arrowBack!!
    }

@Suppress("ObjectPropertyName")
private var _arrowBack: ImageVector? = null
