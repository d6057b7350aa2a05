/*
 * Holds no state; its constructor takes a Kotlin DefaultConstructorMarker and ignores it.
 */
package app.scheme.dashboard;

public final class ConstructorMarker {
	public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
	}
}
