/*
 * Stateless FlowCollector that consumes Resource emissions and always returns Unit, so a flow can
 * be collected without acting on its values.
 */
package app.splash;

import app.api.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusLogCollector implements FlowCollector {

    /**
     * One shared instance is enough because the class keeps no fields.
     */
    public static final StatusLogCollector instance = new StatusLogCollector();

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((Resource) o, continuation);
    }

    // Only collects the flow; the received data is not used.
    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        if (resource.getStatus().ordinal() == 0) {
            resource.getData();
        }

        return Unit.INSTANCE;
    }
}
