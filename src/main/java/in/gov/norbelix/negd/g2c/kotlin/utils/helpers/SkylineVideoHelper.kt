/*
 * Plays a muted, looping video from one of the app's own resources through a MediaPlayer bound to
 * a VideoView, and releases it when the activity is destroyed. initAndStart stores the view,
 * registers this helper as a lifecycle observer, configures the player and starts asynchronous
 * preparation, then hands the helper to a prepare listener, a surface callback and a restart job
 * launched in the activity's lifecycle scope. onDestroy releases the player and clears both
 * references, so the shared player and view fields are only usable between these two calls.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers

import android.app.Activity
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.widget.VideoView
import androidx.core.net.toUri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.helpers.VideoRestartJob
import app.helpers.VideoSurfaceCallback
import app.splash.MediaErrorListener
import app.splash.MediaPrepareListener
import app.ui.ExceptionUtils
import kotlinx.coroutines.launch

class SkylineVideoHelper(
    @JvmField val activity: Activity
) : DefaultLifecycleObserver {

    @JvmField var videoView: VideoView? = null
    var mediaPlayer: MediaPlayer? = null

    fun initAndStart(videoView: VideoView) {
        this.videoView = videoView

        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
        mediaPlayer = MediaPlayer()
        val videoUri = "android.resource://${activity.packageName}/2131951620".toUri()

        try {
            mediaPlayer?.setDataSource(activity, videoUri)
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )
            // Both channels at zero keep the video silent.
            mediaPlayer?.setVolume(0f, 0f)
            mediaPlayer?.isLooping = true
            mediaPlayer?.setOnPreparedListener(MediaPrepareListener(this, 3))
            // prepareAsync returns at once, so the player is ready only after the prepared
            // callback fires, not when this method returns.
            mediaPlayer?.prepareAsync()

            videoView?.holder?.addCallback(VideoSurfaceCallback(this))
            videoView?.setOnErrorListener(MediaErrorListener(1))

            (activity as? LifecycleOwner)?.lifecycleScope?.launch { VideoRestartJob(this@SkylineVideoHelper).restart() }

        } catch (e: Exception) {
            // Any failure during setup is only logged; mediaPlayer stays assigned to the
            // unprepared player.
            e.printStackTrace()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        try {
            mediaPlayer?.release()
            // Clearing the field after release stops later calls through this helper from touching
            // a released player.
            mediaPlayer = null
            videoView = null
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
