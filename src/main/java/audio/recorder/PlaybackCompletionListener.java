/*
 * Reacts to the end of playback on the handler's shared MediaPlayer. It clears the playing flag
 * and drops the player reference, so the next play click builds a fresh player.
 */
package audio.recorder;

import android.media.MediaPlayer;

import in.gov.norbelix.negd.g2c.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Releases the player and resets the play button when playback finishes.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final EncodedFileHandler controller;

    public PlaybackCompletionListener(EncodedFileHandler controller) {
        this.controller = controller;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // Does nothing when playback is already marked stopped, so in that case the player
        // reference is left as it is.
        if (controller.isPlaying) {
            controller.isPlaying = false;
            if (controller.mediaPlayer != null) {
                controller.mediaPlayer.release();
                if (controller.playButton != null) {
                    controller.playButton.setImageResource(R.drawable.ic_play_button);
                }
            }
            controller.mediaPlayer = null;
        }
    }
}
