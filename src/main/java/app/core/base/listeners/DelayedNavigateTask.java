package app.core.base.listeners;

import in.soldenex.umang.activities.SplashScreen;

/** After the splash's delay: on to the next screen (unless the splash was closed meanwhile). */
public class DelayedNavigateTask implements Runnable {
    private final SplashScreen screen;

    public DelayedNavigateTask(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (!screen.isFinishing()) SplashScreen.invokeNavigateNext(screen);
    }
}
