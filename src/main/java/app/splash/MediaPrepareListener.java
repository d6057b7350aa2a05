/*
 * Runs once a MediaPlayer is prepared, with the behaviour chosen by kind and the target cast to
 * match. For the launcher activity and for the default case, it starts playback and resizes the
 * video view so the whole video fits the screen with its aspect ratio kept. For the lock sheet and
 * the PIN activity, it only makes the bound video view visible. The target's runtime type must
 * match the kind, or the cast throws ClassCastException.
 */
package app.splash;

import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import in.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;
import in.gov.norbelix.negd.g2c.kotlin.utils.helpers.SkylineVideoHelper;

import app.databinding.VideoBinding;
import app.databinding.VideoSplashBinding;
import app.databinding.MpinLoginBinding;
import app.ui.pin.LockRippleBottomSheet;

public final class MediaPrepareListener implements MediaPlayer.OnPreparedListener {

    public final int kind; // 0 = UmangLauncherActivity, 1 = LockRippleBottomSheet, 2 = PinActivity, other = SkylineVideoHelper

    public MediaPrepareListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Owner whose views are updated; its runtime type must agree with kind.
     */
    public final Object target;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch(kind) {
            case 0: {
                UmangLauncherActivity activity = (UmangLauncherActivity) target;
                mp.start();

                // Resize the video view against the screen's aspect ratio
                int width = mp.getVideoWidth();
                int height = mp.getVideoHeight();
                float videoRatio = width / (float) height;
                int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
                int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
                float screenRatio = screenWidth / (float) screenHeight;
                ViewGroup.LayoutParams scaleParams = ((VideoSplashBinding) activity.getViewDataBinding()).videoView.getLayoutParams();
                 // A video wider than the screen fits the width. For example, a 1920x1080 video
                 // (ratio ≈1.78) on a 1080x2340 screen (ratio ≈0.46) gets width 1080 and height
                 // 1080/1.78 ≈ 607.
                 if(videoRatio > screenRatio){
                            scaleParams.width = screenWidth;
                            scaleParams.height = (int) ((float)screenWidth / videoRatio);
                     } else {
                            // Here the video fits the height and the width follows the video's
                            // ratio.
                            scaleParams.width = (int) (videoRatio * (float)screenHeight);
                            scaleParams.height = screenHeight;
                        }
                    
                ((VideoSplashBinding) activity.getViewDataBinding()).videoView.setLayoutParams(scaleParams);
            }
            break;

            // Kinds 1 and 2 do not call start here, unlike kind 0 and the default case.
            case 1: {
                LockRippleBottomSheet sheet = (LockRippleBottomSheet) target;
                ((VideoBinding) sheet.getViewDataBinding()).videoView.setVisibility(View.VISIBLE);
            }
            break;

            case 2: {
                PinActivity activity = (PinActivity) target;
                ((MpinLoginBinding) activity.getViewDataBinding()).videoView.setVisibility(View.VISIBLE);
            }
            break;

            default: {
                SkylineVideoHelper helper = (SkylineVideoHelper) target;
                mp.start();

                MediaPlayer videoPlayer = mp;
                int videoWidth = videoPlayer.getVideoWidth();

                int videoHeight = videoPlayer.getVideoHeight();
                // MediaPlayer reports 0 when the video size is unknown, so this check skips
                // resizing and avoids dividing by zero.
                if(videoWidth > 0 && videoHeight > 0){
                            float videoRatio = videoWidth / (float) videoHeight;
                            // The screen size here comes from the helper activity's display
                            // metrics, not from the Display getters used for kind 0.
                            DisplayMetrics displayMetrics = helper.activity.getResources().getDisplayMetrics();
                            int screenWidth = displayMetrics.widthPixels;
                            int screenHeight = displayMetrics.heightPixels;
                            float screenRatio = screenWidth / (float) screenHeight;
                            View view = helper.videoView;
                            // If the helper's videoView is null, nothing is resized, but playback
                            // has already started.
                            ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
                            if(layoutParams != null){
                                        // Equal ratios count as not wider. For example, a 720x1280
                                        // video on a 1080x1920 screen (both 0.5625) gets height
                                        // 1920 and width 0.5625 × 1920 = 1080.
                                        if(videoRatio > screenRatio){
                                            layoutParams.width = screenWidth;
                                            layoutParams.height = (int)((float)screenWidth / videoRatio);
                                        } else {
                                            layoutParams.width = (int)(videoRatio * (float)screenHeight);
                                            layoutParams.height = screenHeight;
                                        }
                    
                                        View videoView = helper.videoView;
                                        if(videoView != null) {
                                            videoView.setLayoutParams(layoutParams);
                                        }
                                    }
                        }
            }
            // Returns where the other cases break; the effect is the same because nothing follows
            // the switch.
            return;
        }
    }
}
