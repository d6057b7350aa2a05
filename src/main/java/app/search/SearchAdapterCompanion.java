/*
 * Empty holder class whose constructor ignores its Kotlin default-constructor marker argument.
 */
package app.search;

public final class SearchAdapterCompanion {
    public SearchAdapterCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
