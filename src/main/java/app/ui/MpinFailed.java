/*
 * Shared singleton for a failed MPIN check, compared by identity as INSTANCE.
 */
package app.ui;

public final class MpinFailed extends MpinResult {
    public static final MpinFailed INSTANCE = new MpinFailed(null);

    public MpinFailed(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
