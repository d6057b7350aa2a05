/*
 * Abstract base with no state, whose constructor takes a Kotlin default-constructor marker and
 * ignores it.
 */
package support;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseHolder {
    public BaseHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
