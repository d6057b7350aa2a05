/*
 * Paints an indicator like its parent, but the rectangle's thickness comes from the RectHeight
 * attributes instead of the radius, so the bar can stretch or shrink across the axis while the
 * circle stays fixed. It fully replaces the parent's draw and never calls super, and it reuses the
 * inherited RectF.
 */
package indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

import indicator.animation.AnimationSource;
import attributes.ShapeAttributes;
import shape.RectHeight;

public final class RectStretchDrawer extends RectIndicatorDrawer {

    public RectStretchDrawer(Paint paint, AnimationSource animationSource) {
        super(paint, animationSource);
    }

    @Override
    public void draw(
            Canvas canvas,
            ShapeAttributes attributes,
            int position,
            int coordinateY
    ) {
        // Only RectHeight values are drawn; anything else returns without painting, even a value
        // the parent would draw.
        if (!(attributes instanceof RectHeight)) {
            return;
        }

        RectHeight value = (RectHeight) attributes;
        int startWidth = value.getRectStart();
        int endWidth = value.getRectEnd();
        int height = value.getHeight();
        // Integer division drops an odd pixel: a height of 9 gives 4, so the rectangle is 8 thick.
        int halfHeight = height / 2;

        AnimationSource source = (AnimationSource) b;
        int radius = source.getRadius();
        int unselectedColor = source.getUnselectedColor();
        int selectedColor = source.getSelectedColor();
        Orientation orientation = source.getOrientation();

        RectF rectF = this.rectF;
        // Horizontal uses start..end along x and coordinateY±halfHeight along y. For example,
        // start 0, end 30, y 15 and height 10 give (0,10)-(30,20).
        if (orientation == Orientation.HORIZONTAL) {
            rectF.left = startWidth;
            rectF.right = endWidth;
            rectF.top = coordinateY - halfHeight;
            rectF.bottom = coordinateY + halfHeight;
        } else {
            // Vertical puts the thickness on x around position and the span on y.
            rectF.left = position - halfHeight;
            rectF.right = position + halfHeight;
            rectF.top = startWidth;
            rectF.bottom = endWidth;
        }

        Paint paint = (Paint) a;
        paint.setColor(unselectedColor);
        canvas.drawCircle(position, coordinateY, radius, paint);

        paint.setColor(selectedColor);
        // The corner radius is still the indicator radius rather than halfHeight, so the rounding
        // stays the same whatever the thickness.
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }
}
