/*
 * Mutable record a pager keeps per page: the page object, its position, offset, width factor and
 * scrolling flag.
 */
package slider;

public final class PageInfo {
    public Object object;
    public float offset;
    public int position;
    public boolean scrolling;
    public float widthFactor;
}
