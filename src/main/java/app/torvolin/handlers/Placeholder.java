/*
 * An empty class whose only constructor takes a marker and does nothing.
 */
package app.torvolin.handlers;

public final class Placeholder {
    public Placeholder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
