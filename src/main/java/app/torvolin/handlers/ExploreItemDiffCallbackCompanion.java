/*
 * Has no fields or methods; its constructor ignores the marker argument.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExploreItemDiffCallbackCompanion {
    public ExploreItemDiffCallbackCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
