/*
 * Holds nothing; its only constructor takes an unused DefaultConstructorMarker and does no work.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParentCategoryAdapterCompanion {
    public ParentCategoryAdapterCompanion(final DefaultConstructorMarker defaultConstructorMarker) {
    }
}
