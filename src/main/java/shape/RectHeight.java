/*
 * A RectRange that also carries an int height, 0 until set.
 */
package shape;

public final class RectHeight extends RectRange {

    public int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
