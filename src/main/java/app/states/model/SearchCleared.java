/*
 * A field-less StateEvent exposed as one shared INSTANCE. Without an equals override, equality is
 * identity.
 */
package app.states.model;

public final class SearchCleared implements StateEvent {

    public static final SearchCleared INSTANCE = new SearchCleared();
}
