/*
 * Holds one shared directions object for the add-email screen's navigation.
 */
package app.sidemenu.callbacks;

public abstract class AddEmailDirectionsHolder {
    public static final AddEmailFragmentDirections actions = new AddEmailFragmentDirections(null);
}
