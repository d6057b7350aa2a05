/*
 * Holds one shared directions instance, created when the class loads.
 */
package app.torvolin.handlers;

public abstract class IssuerConstants {
    public static final TorvolinLoginSignupDirections directions = new TorvolinLoginSignupDirections(null);
}
