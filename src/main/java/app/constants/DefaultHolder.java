/*
 * Exposes one shared DefaultImpl instance, created once when the interface initializes.
 */
package app.constants;

public interface DefaultHolder {

    DefaultImpl DEFAULT = new DefaultImpl();

}
