/*
 * Shared singleton for a cancelled MPIN flow; equality is identity because no equals is
 * overridden.
 */
package app.ui;

public final class MpinCancelled extends MpinResult {
    public static final MpinCancelled INSTANCE = new MpinCancelled(null);

    public MpinCancelled(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
