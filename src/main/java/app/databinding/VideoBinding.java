/*
 * Declares the abstract binding for a video screen: an included toolbar binding, close and play
 * buttons, two plain views and a VideoView. The constructor stores these in final fields and also
 * assigns four alias fields that hold the same objects under other names. Because the aliases are
 * copied from the same arguments, both names always refer to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
    @NonNull
    public final IconPairBinding toolbarBinding;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View dimView;

    @NonNull
    public final VideoView videoView;

    /** The names the app-lock code uses for views above (same views): the two ripple circles, the lock icon, the video. */
    public final View rippleOuter;
    public final View rippleMiddle;
    public final AppCompatImageView lockIcon;
    public final VideoView vvSkyline;

    public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        AppCompatImageView imageView, IconPairBinding toolbarBinding, View backButton,
                        AppCompatImageView closeButton, FrameLayout closeBtnContainer,
                        AppCompatImageView playButton, TextView closeVideoText, View overlayView,
                        View dimView, AppCompatTextView videoTitle, TextView subtitleText,
                        VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only six of the constructor's view arguments are kept as fields; the rest go no further
        // than this constructor.
        this.toolbarBinding = toolbarBinding;
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.overlayView = overlayView;
        this.dimView = dimView;
        this.videoView = videoView;
        // The aliases are assigned from the same parameters as the fields above, so, for example,
        // rippleOuter and overlayView are one object.
        this.rippleOuter = overlayView;
        this.rippleMiddle = dimView;
        this.lockIcon = playButton;
        this.vvSkyline = videoView;
    }
}
