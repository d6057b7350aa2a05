/*
 * Connects a surface to the helper's media player so that video is drawn onto it once the surface
 * exists. Only creation does any work; size changes and destruction are ignored.
 */
package app.helpers;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import in.gov.norbelix.negd.g2c.kotlin.utils.helpers.SkylineVideoHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final SkylineVideoHelper helper;

    public VideoSurfaceCallback(SkylineVideoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "h");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If the helper has no player yet, the surface is left unattached, and this callback does
        // not try again later.
        Intrinsics.checkNotNullParameter(holder, "holder"); MediaPlayer mp = helper.getMediaPlayer();
        if (mp != null) {
            mp.setDisplay(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "h");
    }
}
