package app.shared.core.listeners;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** Opened to show the description: the page scrolls to it. */
public class ShowDescriptionRunnable implements Runnable {
    private final ServiceDirectoryInfoActivity screen;

    public ShowDescriptionRunnable(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.scrollView.smoothScrollTo(0, screen.descriptionCard.getTop());
    }
}
