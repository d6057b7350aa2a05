/*
 * Consumes SignalState2 values from a flow without acting on them. One shared instance serves
 * every collection point, and emit returns Unit at once so collection carries on.
 */
package app.sidemenu.callbacks;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import app.auth.result.OnSignalSudharMessage;
import app.auth.result.SignalState2;

/** Singleton {@link FlowCollector} that receives {@link SignalState2} values without acting on them. */
public final class IgnoringEventCollector implements FlowCollector<SignalState2> {

    /**
     * Holds no state, so a single instance is reused everywhere.
     */
    public static final IgnoringEventCollector INSTANCE = new IgnoringEventCollector();

    @Override
    public Object emit(SignalState2 state, Continuation<? super Unit> continuation) {
        boolean isMessage = state instanceof OnSignalSudharMessage;
        return Unit.INSTANCE;
    }
}
