/*
 * Immutable chat scenario: a query string and the ordered steps it leads to. Equality and hashing
 * cover both fields. Because List.equals compares element by element, two scenarios match only
 * when their steps are equal pairwise and in the same order.
 */
package app.lifeevent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Scenario {
    public final String query;
    public final List<Step> steps;

    public Scenario(String query, List<Step> steps) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.query = query;
        this.steps = steps;
    }

    public final String getQuery() {
        return this.query;
    }

    public final List<Step> getSteps() {
        return this.steps;
    }

    /**
     * The list's hash depends on every step, so the scenario's hash changes if the list it was
     * given is later altered.
     */
    public int hashCode() {
        int result = this.query.hashCode();
        return (result * 31) + this.steps.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scenario)) {
            return false;
        }
        Scenario scenario = (Scenario) other;
        if (!Intrinsics.areEqual(this.query, scenario.query)) {
            return false;
        }
        return Intrinsics.areEqual(this.steps, scenario.steps);
    }

    public String toString() {
        return "Scenario(query=" + this.query + ", steps=" + this.steps + ")";
    }
}
