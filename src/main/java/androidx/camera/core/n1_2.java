/*
 * Listens for capture-session errors for one use case. It keeps the camera id, config and
 * resolution the session was built with, and on error rebuilds the session config from them,
 * installs it and signals a reset.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.SessionConfig$SessionError;

public final class n1_2 implements androidx.camera.core.impl.p1_2 {
    public final s1_2 d;
    public final String a;
    public final androidx.camera.core.impl.l1_2 b;
    public final Size c;

    public n1_2(s1_2 useCase, String cameraId, androidx.camera.core.impl.l1_2 config, Size resolution) {
        this.d = useCase;
        this.a = cameraId;
        this.b = config;
        this.c = resolution;
    }

    @Override
    public void onError(androidx.camera.core.impl.s1_2 sessionConfig, SessionConfig$SessionError error) {
        // Errors are dropped when isCurrentCamera(a) is false, so a session for a camera the use
        // case has left is not rebuilt.
        if (d.isCurrentCamera(a)) {
            d.updateSessionConfig(d.a(a, b, c).build());
            d.notifyReset();
        }
    }
}
