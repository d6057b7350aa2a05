package playback;

import animation.AnimationSource;
import player.AnimationConfig;
import player.AnimationDelegate;

/**
 * Forwards playback calls to an {@link AnimationDelegate}.
 */
public final class AnimationWrapper {

    public final AnimationDelegate animation;

    /**
     * AnimationWrapper constructor.
     *
     * @param ani0 AnimationSource handed to the delegate.
     * @param composition0 AnimationConfig handed to the delegate.
     */
    public AnimationWrapper(final AnimationSource ani0, final AnimationConfig composition0) {
        // Each wrapper builds its own delegate once, so every call goes to the same instance.
        this.animation = new AnimationDelegate(ani0, composition0);
    }

    /**
     * Ends the current playback, then starts basic playback.
     */
    public void basic() {
        if(this.animation != null) {
            // The delegate is ended before basic playback starts, so the earlier playback is
            // stopped first.
            this.animation.end();
            this.animation.basic();
        }
    }


    /**
     * Ends the current playback.
     */
    public void end() {
        if(this.animation != null) {
            this.animation.end();
        }
    }


    /**
     * Passes {@code value} to the delegate's interactive playback.
     *
     * @param value value handed to the delegate
     */
    public void interactive(float value) {
        if(this.animation != null) {
            this.animation.interactive(value);
        }
    }
}
