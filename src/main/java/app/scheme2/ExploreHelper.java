/*
 * Holds no state and does nothing; its constructor ignores its marker argument.
 */
package app.scheme2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExploreHelper {
    public ExploreHelper(DefaultConstructorMarker marker) {
    }
}
