/*
 * A mutable holder for a colour and a reverse colour as ints, both 0 until set. RadiusPair and
 * RadiusStrokePair extend it to add their own values.
 */
package shape;

import attributes.ShapeAttributes;

public class ColorPair implements ShapeAttributes {

    public int color = 0;
    public int colorReverse = 0;

    public int getColor() {
        return color;
    }

    public int getColorReverse() {
        return colorReverse;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorReverse(int colorReverse) {
        this.colorReverse = colorReverse;
    }
}
