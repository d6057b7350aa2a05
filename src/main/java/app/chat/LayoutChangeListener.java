/*
 * Watches the chat screen's layout and, when its bottom edge moves up, schedules a scroll of the
 * message list to its end.
 */
package app.chat;

import android.view.View;

import app.databinding.ListScreenBinding8;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ListScreenBinding8 binding;

    public LayoutChangeListener(ListScreenBinding8 listScreenBinding) {
        this.binding = listScreenBinding;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SupportChatActivity.Companion companion = SupportChatActivity.Companion;
        ListScreenBinding8 listScreenBinding = this.binding;
        // Scroll to the end when the layout shrinks, e.g. when the keyboard opens
        if (bottom < oldBottom) {
            // The 600 ms delay lets the resize settle first; ScrollRunnable mode 0 then scrolls to
            // the item count. A bottom going from 1800 to 1100 triggers it, while 1100 to 1800
            // does not.
            listScreenBinding.recyclerView.postDelayed(new ScrollRunnable(listScreenBinding, 0), 600);
        }
    }
}
