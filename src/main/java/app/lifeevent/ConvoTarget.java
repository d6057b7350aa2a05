/*
 * Immutable value describing a conversation target: a required title and kind plus an optional
 * focusId. Equality, hashing and the text form all cover the three fields, so two targets built
 * from the same values are interchangeable as map keys or in comparisons.
 */
package app.lifeevent;

import in.gov.norbelix.negd.g2c.compose.ui.data.ConvoKind;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConvoTarget {

    public final String title;

    public final ConvoKind kind;

    public final String focusId;

    /**
     * title and kind are rejected when null; focusId is the only field allowed to be null.
     */
    public ConvoTarget(String title, ConvoKind kind, String focusId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.title = title;
        this.kind = kind;
        this.focusId = focusId;
    }

    // Kotlin default-argument constructor: mask bit 4 (third argument) leaves focusId null
    public ConvoTarget(String title, ConvoKind kind, String focusId, int mask, DefaultConstructorMarker marker) {
        this(title, kind, (mask & 4) != 0 ? null : focusId);
    }

    public final String getTitle() {
        return this.title;
    }

    public final ConvoKind getKind() {
        return this.kind;
    }

    public final String getFocusId() {
        return this.focusId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConvoTarget)) {
            return false;
        }
        ConvoTarget other = (ConvoTarget) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // kind is compared by reference rather than with equals.
        if (this.kind != other.kind) {
            return false;
        }
        return Intrinsics.areEqual(this.focusId, other.focusId);
    }

    @Override
    public int hashCode() {
        // Combines as (31·hash(title) + hash(kind))·31 + hash(focusId), where a null focusId
        // contributes 0, matching the null-tolerant comparison in equals.
        int result = this.title.hashCode() * 31;
        result = (this.kind.hashCode() + result) * 31;
        String focusId = this.focusId;
        return result + (focusId == null ? 0 : focusId.hashCode());
    }

    @Override
    public String toString() {
        return "ConvoTarget(title=" + this.title + ", kind=" + this.kind + ", focusId=" + this.focusId + ")";
    }
}
