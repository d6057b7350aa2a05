/*
 * A mutable holder for a single int coordinate, 0 until setCoordinate is called.
 */
package shape;

import attributes.ShapeAttributes;

public final class Coordinate implements ShapeAttributes {

    public int coordinate;

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }
}
