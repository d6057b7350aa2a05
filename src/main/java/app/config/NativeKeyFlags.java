/*
 * Shared singleton whose native-key flag getter unconditionally returns true.
 */
package app.config;

public final class NativeKeyFlags {
    public static final NativeKeyFlags INSTANCE = new NativeKeyFlags();

    public final boolean getUseNativeKeys() {
        return true;
    }
}
