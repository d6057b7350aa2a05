package app.login;

import androidx.core.splashscreen.SplashScreen;

/**
 * Splash screen condition which never keeps the splash screen on screen.
 */
public final class NoSplashHold implements SplashScreen.KeepOnScreenCondition {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final NoSplashHold instance = new NoSplashHold();

    @Override
    public final boolean shouldKeepOnScreen() {
        return false;
    }
}
