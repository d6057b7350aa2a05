/*
 * Receives error message strings from a flow and shows each one on the owning fragment's failure
 * screen, passing false. It returns Unit at once and never suspends.
 */
package app.servicetag;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorCollector implements FlowCollector {
    public final ServiceListFragment owner;

    public ErrorCollector(ServiceListFragment serviceListFragment) {
        this.owner = serviceListFragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridge from the untyped FlowCollector method. A non-String value throws
        // ClassCastException here.
        return emit((String) value, continuation);
    }

    public final Object emit(String str, Continuation<? super Unit> completion) {
        String message = str;
        this.owner.setFailureScreen(message, false);
        return Unit.INSTANCE;
    }
}
