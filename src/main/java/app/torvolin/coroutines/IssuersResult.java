package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the issuer results; holds no state.
 */
public abstract class IssuersResult {
    public IssuersResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
