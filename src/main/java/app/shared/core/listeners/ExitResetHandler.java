package app.shared.core.listeners;


import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Two seconds after the first back press: a later press starts the two-press exit again.
 */
public class ExitResetHandler implements Runnable {
    private final InfoHomeScreen screen;

    public ExitResetHandler(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        InfoHomeScreen.setBackPressedOnce(screen, false);
    }
}
