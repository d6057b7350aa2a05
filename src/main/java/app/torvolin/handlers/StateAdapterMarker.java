package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Created once by StateAdapter's static initializer
public final class StateAdapterMarker {
    /**
     * The marker argument is ignored and may be null.
     */
    public StateAdapterMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
