/*
 * Attaches the launcher activity's background MediaPlayer to the video surface as soon as that
 * surface is created; size changes and destruction are ignored. If the player is still null when
 * the surface appears, no display is set, and this callback makes no later attempt.
 */
package app.splash;

import android.media.MediaPlayer;

import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;

public final class VideoSurfaceCallback implements android.view.SurfaceHolder.Callback {
    public final UmangLauncherActivity activity;

    public VideoSurfaceCallback(UmangLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(android.view.SurfaceHolder holder) {
        MediaPlayer mediaPlayer = this.activity.getMBackgroundPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(android.view.SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(android.view.SurfaceHolder holder) {
    }
}
