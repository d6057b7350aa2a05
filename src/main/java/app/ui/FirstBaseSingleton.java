/*
 * Single shared instance of a LauncherResult subtype, created at class load and reached through
 * instance.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FirstBaseSingleton extends LauncherResult {
    public static final FirstBaseSingleton instance;

    public FirstBaseSingleton(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        instance = new FirstBaseSingleton(null);
    }
}
