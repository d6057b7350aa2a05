/*
 * Paints one indicator as a circle in the unselected colour with a rounded rectangle in the
 * selected colour drawn over it. The rectangle's span along the indicator axis comes from a
 * RectRange, and the animation source supplies the radius, colours and orientation. Each call
 * writes the shared RectF and Paint in place and leaves the Paint set to the selected colour.
 */
package indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.app.e0_2;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

import indicator.animation.AnimationSource;
import attributes.ShapeAttributes;
import shape.RectRange;

public class RectIndicatorDrawer extends e0_2 {

    /**
     * Every draw call, including those of the stretch subclass, overwrites this one object, so its
     * bounds always hold the values from the last draw.
     */
    public final RectF rectF;

    public RectIndicatorDrawer(Paint paint, AnimationSource animationSource) {
        super(paint, animationSource);
        rectF = new RectF();
    }

    public void draw(
            Canvas canvas,
            ShapeAttributes attributes,
            int position,
            int coordinateY
    ) {
        // Any other attribute type returns before anything is painted.
        if (!(attributes instanceof RectRange)) {
            return;
        }

        RectRange value = (RectRange) attributes;
        int startWidth = value.getRectStart();
        int endWidth = value.getRectEnd();

        AnimationSource source = (AnimationSource) b;
        int radius = source.getRadius();
        int unselectedColor = source.getUnselectedColor();
        int selectedColor = source.getSelectedColor();
        Orientation orientation = source.getOrientation();

        RectF rectF = this.rectF;
        // Horizontal: x runs from start to end and y is coordinateY±radius. For example, start 10,
        // end 40, y 20 and radius 6 give (10,14)-(40,26), which is 12 high, so its ends are full
        // semicircles.
        if (orientation == Orientation.HORIZONTAL) {
            rectF.left = startWidth;
            rectF.right = endWidth;
            rectF.top = coordinateY - radius;
            rectF.bottom = coordinateY + radius;
        } else {
            // Vertical swaps the axes: x is position±radius and y runs from start to end.
            rectF.left = position - radius;
            rectF.right = position + radius;
            rectF.top = startWidth;
            rectF.bottom = endWidth;
        }

        Paint paint = (Paint) a;
        paint.setColor(unselectedColor);
        canvas.drawCircle(position, coordinateY, radius, paint);

        // This comes after the circle, so the selected rectangle covers the unselected circle
        // where the two overlap.
        paint.setColor(selectedColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }
}
