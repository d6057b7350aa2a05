/*
 * A mutable holder for height, width and radius as ints, each 0 until set. The setters store
 * values as given, with no range or sign checks.
 */
package shape;

import attributes.ShapeAttributes;

public final class Dimensions implements ShapeAttributes {

    public int height;

    public int width;
    public int radius;

    public int getHeight() {
        return height;
    }

    public int getRadius() {
        return radius;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
