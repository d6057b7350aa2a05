package geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

/** Maps detected shapes through a transform (frame coordinates to view coordinates), in place. */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    public static void transformRect(Rect rect, Matrix transform) {
        RectF mapped = new RectF(rect);
        transform.mapRect(mapped);
        rect.set((int) mapped.left, (int) mapped.top, (int) mapped.right, (int) mapped.bottom);
    }

    public static void transformPointArray(Point[] points, Matrix transform) {
        float[] coordinates = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            coordinates[i * 2] = points[i].x;
            coordinates[i * 2 + 1] = points[i].y;
        }
        transform.mapPoints(coordinates);
        for (int i = 0; i < points.length; i++) {
            points[i].set((int) coordinates[i * 2], (int) coordinates[i * 2 + 1]);
        }
    }
}
