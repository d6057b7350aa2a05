/*
 * Wraps a detected BarcodeResult and passes its format, value type and values through. At
 * construction it hands the bounding box and corner points to GeometryUtils along with an optional
 * matrix.
 */
package barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import geometry.GeometryUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import detection.BarcodeResult;

public final class BarcodeWrapper {

    public final BarcodeResult barcode;

    @KeepForSdk
    public BarcodeWrapper(BarcodeResult barcode, Matrix transform) {
        // A null barcode fails at once in Preconditions.checkNotNull.
        this.barcode = Preconditions.checkNotNull(barcode);
        Rect boundingBox = barcode.getBoundingBox();
        // Either a missing box or a null matrix skips the box step; the corner points are checked
        // the same way on their own.
        if (boundingBox != null && transform != null) {
            GeometryUtils.transformRect(boundingBox, transform);
        }
        Point[] cornerPoints = barcode.getCornerPoints();
        if (cornerPoints != null && transform != null) {
            GeometryUtils.transformPointArray(cornerPoints, transform);
        }
    }

    public int getFormat() {
        int format = barcode.getFormat();
        // For example, 4096 is returned as is, while 8192 becomes -1.
        if (format == 0 || format > 4096) {
            // A detected barcode should have a non-zero format; zero or out-of-range values are reported as -1.
            return -1;
        }
        return format;
    }

    public int getValueType() {
        return barcode.getValueType();
    }

    public String getDisplayValue() {
        return barcode.getDisplayValue();
    }

    public String getRawValue() {
        return barcode.getRawValue();
    }
}
