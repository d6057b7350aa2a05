/*
 * Holds nothing; its only constructor takes an unused DefaultConstructorMarker and does no work.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExploreViewHolderCompanion {
    public ExploreViewHolderCompanion(final DefaultConstructorMarker defaultConstructorMarker) {
    }
}
