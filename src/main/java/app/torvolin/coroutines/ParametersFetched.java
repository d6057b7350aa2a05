/*
 * Issue event carrying the fetched Parameter list. Two events are equal when their lists hold
 * equal parameters in the same order.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ParametersFetched extends IssueEvent {
    public final List<Parameter> parameters;

    public ParametersFetched(List<Parameter> parameters) {
        super(null);
        // Null throws, while an empty list is a valid result.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ParametersFetched)) {
                return false;
            }

            // List.equals compares size, then each element in order.
            if(!Intrinsics.areEqual(this.parameters, ((ParametersFetched)other).parameters)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final List<Parameter> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        // Order-sensitive list hash, consistent with equals.
        return this.parameters.hashCode();
    }

    @Override
    public String toString() {
        // Prints each parameter through the list's toString.
        return "ParametersFetched(parameters=" + this.parameters + ")";
    }
}
