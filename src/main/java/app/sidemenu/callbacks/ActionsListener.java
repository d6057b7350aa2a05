/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.sidemenu.callbacks;

public interface ActionsListener {
}
