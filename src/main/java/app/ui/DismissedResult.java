/*
 * Shared singleton for a dismissed launcher outcome; with no equals override, equality is identity
 * with INSTANCE.
 */
package app.ui;

public final class DismissedResult extends LauncherResult {
    public static final DismissedResult INSTANCE = new DismissedResult(null);

    public DismissedResult(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
