/*
 * Single shared instance of a LauncherResult subtype, created at class load and reached through
 * instance.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThirdBaseSingleton extends LauncherResult {
    public static final ThirdBaseSingleton instance;

    public ThirdBaseSingleton(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        instance = new ThirdBaseSingleton(null);
    }
}
