/*
 * Idle login state extending TorvoLinState, with one shared INSTANCE and identity equality only.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginIdle extends TorvoLinState {
    public static final LoginIdle INSTANCE = new LoginIdle(null);

    public LoginIdle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
