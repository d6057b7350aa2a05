/*
 * A field-less StateEvent exposed as one shared INSTANCE. Without an equals override, equality is
 * identity.
 */
package app.states.model;

public final class ServicesRefreshing implements StateEvent {

    public static final ServicesRefreshing INSTANCE = new ServicesRefreshing();
}
