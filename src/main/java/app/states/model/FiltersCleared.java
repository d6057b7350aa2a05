/*
 * A field-less StateEvent exposed as one shared INSTANCE. Without an equals override, equality is
 * identity.
 */
package app.states.model;

public final class FiltersCleared implements StateEvent {

    public static final FiltersCleared INSTANCE = new FiltersCleared();
}
