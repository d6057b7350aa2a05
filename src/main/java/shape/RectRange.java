/*
 * A mutable holder for a start and an end as ints, subclassed by RectHeight. The setters store
 * each value as given, and nothing ties rectStart to rectEnd.
 */
package shape;

import attributes.ShapeAttributes;

public class RectRange implements ShapeAttributes {

    public int rectStart;
    public int rectEnd;

    public int getRectEnd() {
        return rectEnd;
    }

    public int getRectStart() {
        return rectStart;
    }

    public void setRectEnd(int rectEnd) {
        this.rectEnd = rectEnd;
    }

    public void setRectStart(int rectStart) {
        this.rectStart = rectStart;
    }
}
