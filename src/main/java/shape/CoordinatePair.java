/*
 * A mutable holder for a coordinate and its reverse counterpart as plain ints. Both start at 0,
 * and the setters store values as given.
 */
package shape;

import attributes.ShapeAttributes;

public final class CoordinatePair implements ShapeAttributes {

    public int coordinate;
    public int coordinateReverse;

    public int getCoordinate() {
        return coordinate;
    }

    public int getCoordinateReverse() {
        return coordinateReverse;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public void setCoordinateReverse(int coordinateReverse) {
        this.coordinateReverse = coordinateReverse;
    }
}
