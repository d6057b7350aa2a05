/*
 * Adds a radius and a reverse radius to the colour pair inherited from ColorPair, so one object
 * carries both colours and both radii.
 */
package shape;

public final class RadiusPair extends ColorPair {

    public int radius;

    public int radiusReverse;

    public int getRadius() {
        return radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }
}
