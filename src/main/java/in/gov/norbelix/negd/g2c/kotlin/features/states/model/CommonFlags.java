/*
 * Immutable pair of an integer status and an ErrorResult payload; the constructor rejects a null
 * payload, and both values are read through getters.
 */
package in.gov.norbelix.negd.g2c.kotlin.features.states.model;

import kotlin.jvm.internal.Intrinsics;

public class CommonFlags {
    private final int status;
    private final ErrorResult data;

    public CommonFlags(int status, ErrorResult data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.status = status;
        this.data = data;
    }

    public final ErrorResult getData() {
        return this.data;
    }

    public final int getStatus() {
        return this.status;
    }
}
