/*
 * A field-less StateEvent exposed as one shared INSTANCE. Without an equals override, equality is
 * identity.
 */
package app.states.model;

public final class ServicesIdle implements StateEvent {

    public static final ServicesIdle INSTANCE = new ServicesIdle();
}
