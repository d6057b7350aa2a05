/*
 * Single shared instance of a LauncherResult subtype, created at class load and reached through
 * instance.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FourthBaseSingleton extends LauncherResult {
    public static final FourthBaseSingleton instance;

    public FourthBaseSingleton(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        instance = new FourthBaseSingleton(null);
    }
}
