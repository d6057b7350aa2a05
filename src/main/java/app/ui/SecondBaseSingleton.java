/*
 * Single shared instance of a LauncherResult subtype, created at class load and reached through
 * instance.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SecondBaseSingleton extends LauncherResult {
    public static final SecondBaseSingleton instance;

    public SecondBaseSingleton(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        instance = new SecondBaseSingleton(null);
    }
}
