package detection;

import android.graphics.Point;
import android.graphics.Rect;

/** One code a detector found in a frame, as barcode.BarcodeWrapper reads it. */
public interface BarcodeResult {

    /** The code's box in the frame, or null when unknown. */
    Rect getBoundingBox();

    /** The code's corner points in the frame, or null when unknown. */
    Point[] getCornerPoints();

    /** The code's format (one of the detector's format flags, 1 to 4096). */
    int getFormat();

    /** What the content holds (0 unknown, 7 text, 8 URL). */
    int getValueType();

    String getDisplayValue();

    String getRawValue();
}
