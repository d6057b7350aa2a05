/*
 * Keeps one shared NoActionDirections instance that callers reach statically.
 */
package app.sidemenu.callbacks;

public abstract class NavigationDirectionsHolder {
    public static final NoActionDirections actions = new NoActionDirections(null);
}
