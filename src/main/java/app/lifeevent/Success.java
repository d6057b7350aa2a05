/*
 * AnswerResult carrying an arbitrary, possibly null data value; equality, hashing and text form
 * depend only on that value.
 */
package app.lifeevent;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements AnswerResult {

    public final Object data;

    public Success(Object data) {
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        Success other = (Success) o;
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public int hashCode() {
        Object data = this.data;
        // A null value hashes to 0, so every Success(null) is equal and hashes alike.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
