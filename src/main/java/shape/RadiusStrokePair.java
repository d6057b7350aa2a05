/*
 * Adds a radius and a stroke, each with a reverse value, to the two colours inherited from
 * ColorPair, giving six int values in one mutable object. All start at 0, and the setters store
 * values as given.
 */
package shape;

public final class RadiusStrokePair extends ColorPair {

    public int radius;
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;

    public int getRadius() {
        return radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public int getStroke() {
        return stroke;
    }

    public int getStrokeReverse() {
        return strokeReverse;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public void setStrokeReverse(int strokeReverse) {
        this.strokeReverse = strokeReverse;
    }
}
