package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.LiveChatScreen;

/**
 * Scrolls the chat to its newest message.
 */
public class ScrollToBottomRunnable implements Runnable {
    private final LiveChatScreen screen;

    public ScrollToBottomRunnable(LiveChatScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        LiveChatScreen.getScrollView(screen).fullScroll(View.FOCUS_DOWN);
    }
}
