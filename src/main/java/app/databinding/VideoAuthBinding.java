/*
 * Abstract binding for a screen with a VideoView, a MaterialButton, a message text, two icons and
 * an included IconPairBinding, with one nullable authenticate action set by an abstract setter.
 * Four views are stored under two names each, so both fields of a pair always refer to the same
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class VideoAuthBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final IconPairBinding authHolder;

    @NonNull
    public final MaterialButton authButton;

    /**
     * topDivider is the containerShell argument, the same view as rippleOuter; bottomDivider is
     * textHolderShell, the same view as rippleMiddle.
     */
    @NonNull
    public final View topDivider;

    /**
     * rightIcon and lockIcon hold the same image view, and leftIcon is a separate one passed
     * fifth.
     */
    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final VideoView videoView;

    /** The names the app-lock code uses for views above (same views): the two ripple circles, the lock icon, the video. */
    public final View rippleOuter;
    public final View rippleMiddle;
    public final AppCompatImageView lockIcon;
    public final VideoView vvSkyline;

    @Nullable
    public Function0<Unit> authenticateAction;

    /**
     * The first argument, bottomShell, is an AppCompatImageView like leftIcon and rightIcon, so
     * swapping any of the three compiles and moves an icon into the wrong field.
     */
    public VideoAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView bottomShell, IconPairBinding authHolder, MaterialButton authButton,
            View labelShell, AppCompatImageView leftIcon, FrameLayout pickerShell,
            AppCompatImageView rightIcon, TextView tabTypeShell, View containerShell,
            View textHolderShell, AppCompatTextView gapText, TextView messageText,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authHolder = authHolder;
        this.authButton = authButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topDivider = containerShell;
        this.bottomDivider = textHolderShell;
        this.messageText = messageText;
        this.videoView = videoView;
        this.rippleOuter = containerShell;
        this.rippleMiddle = textHolderShell;
        this.lockIcon = rightIcon;
        this.vvSkyline = videoView;
    }

    public abstract void setOnAuthenticateClick(@Nullable Function0<Unit> value);
}
