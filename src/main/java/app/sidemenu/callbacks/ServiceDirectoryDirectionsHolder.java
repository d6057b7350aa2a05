/*
 * Holds one shared ServiceDirectoryDirections instance, created on first class load.
 */
package app.sidemenu.callbacks;

public abstract class ServiceDirectoryDirectionsHolder {
    public static final ServiceDirectoryDirections directions = new ServiceDirectoryDirections(null);
}
