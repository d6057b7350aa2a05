/*
 * Immutable answer choice made of an id and a display label, both non-null. Two options are equal
 * only when both strings match, and hashCode mixes the id and then the label with a factor of 31,
 * so options work as set members or map keys.
 */
package app.lifeevent;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionOption {
    public final String id;
    public final String label;

    public QuestionOption(String id, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public int hashCode() {
        // For example, equal ids with different labels still give unequal options and, almost
        // always, different hashes.
        int result = this.id.hashCode();
        return (result * 31) + this.label.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionOption)) {
            return false;
        }
        QuestionOption questionOption = (QuestionOption) other;
        if (!Intrinsics.areEqual(this.id, questionOption.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, questionOption.label);
    }

    public String toString() {
        return "QuestionOption(id=" + this.id + ", label=" + this.label + ")";
    }
}
