/*
 * Shared singleton for a cancelled launcher outcome; with no equals override, equality is identity
 * with INSTANCE.
 */
package app.ui;

public final class CancelledResult extends LauncherResult {
    public static final CancelledResult INSTANCE = new CancelledResult(null);

    public CancelledResult(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
