/*
 * Builds a filled circle with a check mark on first read and caches it in the file-private
 * _checkCircle for all later reads. One path holds two closed subpaths under the nonzero
 * DefaultFillType. The check shows as a cut-out because the two wind in opposite directions:
 * shoelace sums come to about -400 for the circle's four arc endpoints and +72 for the check
 * polygon.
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
public val Icons.Filled.CheckCircle: ImageVector
    get() {
        if (_checkCircle != null) {
            return _checkCircle!!
        }
        _checkCircle = ImageVector.Builder(
            name = "Filled.CheckCircle",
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
            moveTo(x = 12f, y = 2f)
            curveTo(x1 = 6.48f, y1 = 2f, x2 = 2f, y2 = 6.48f, x3 = 2f, y3 = 12f)
            // Each reflective segment mirrors the previous curve's second control point. This
            // makes the quarter arcs through (2, 12), (12, 22) and (22, 12) join smoothly back at
            // (12, 2).
            reflectiveCurveToRelative(dx1 = 4.48f, dy1 = 10f, dx2 = 10f, dy2 = 10f)
            reflectiveCurveToRelative(dx1 = 10f, dy1 = -4.48f, dx2 = 10f, dy2 = -10f)
            reflectiveCurveTo(x1 = 17.52f, y1 = 2f, x2 = 12f, y2 = 2f)
            close()
            // The check subpath runs from its bottom vertex (10, 17) up the short arm to (5, 12).
            // It then goes back down to the inner corner (10, 14.17) and out along the long arm to
            // (17.59, 6.58) and (19, 8).
            moveTo(x = 10f, y = 17f)
            lineToRelative(dx = -5f, dy = -5f)
            lineToRelative(dx = 1.41f, dy = -1.41f)
            lineTo(x = 10f, y = 14.17f)
            lineToRelative(dx = 7.59f, dy = -7.59f)
            lineTo(x = 19f, y = 8f)
            lineToRelative(dx = -9f, dy = 9f)
            close()
        }.build()

        return _checkCircle!!
    }

@Suppress("ObjectPropertyName")
private var _checkCircle: ImageVector? = null
