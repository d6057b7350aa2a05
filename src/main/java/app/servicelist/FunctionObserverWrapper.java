/*
 * Each observed value is handed straight to the wrapped one-argument function. Equality and
 * hashing both go through that function, so two wrappers around the same function compare equal
 * and hash alike.
 */
package app.servicelist;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Adapts a Kotlin function to a LiveData observer. */
public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverWrapper(Function1 serviceTagMappingResultHandler) {
        Intrinsics.checkNotNullParameter(serviceTagMappingResultHandler, "function");
        this.function = serviceTagMappingResultHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other observer that also exposes a function delegate counts as equal when the
        // delegates are equal, which matches hashCode hashing the same delegate.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Whatever the function returns is discarded.
        this.function.invoke(obj);
    }
}
