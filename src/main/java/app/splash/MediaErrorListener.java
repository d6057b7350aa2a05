/*
 * MediaPlayer error callback that returns false for every kind, so under the Android contract the
 * player goes on to call its completion listener.
 */
package app.splash;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind; // 0 = UmangLauncherActivity

    public MediaErrorListener(int kind) {
        this.kind = kind;
    }

    // Errors are never reported as handled.
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        switch(kind) {
            case 0: {
                return false;
            }
            default:
                return false;
        }
    }
}
