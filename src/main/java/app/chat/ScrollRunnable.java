/*
 * Posted list work for the chat screen: mode 0 smooth-scrolls the message list to its end, and any
 * other mode redraws every row. Both do nothing while the list has no adapter.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenBinding8;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;

public final class ScrollRunnable implements Runnable {
    public final ListScreenBinding8 binding;

    public final int mode;

    public ScrollRunnable(ListScreenBinding8 listScreenBinding, int i) {
        this.mode = i;
        this.binding = listScreenBinding;
    }


    @Override
    public final void run() {
        ListScreenBinding8 listScreenBinding = this.binding;
        int mode = this.mode;

        switch (mode) {
            case 0: {
                SupportChatActivity.Companion companion = SupportChatActivity.Companion;
                RecyclerView.Adapter adapter = listScreenBinding.recyclerView.getAdapter();
                if (adapter != null) {
                    // Targets the position equal to the item count, one past the last index; with
                    // 12 messages it scrolls toward position 12.
                    listScreenBinding.recyclerView.smoothScrollToPosition(adapter.getItemCount());
                    return;
                }
                return;

            }
            default: {
                SupportChatActivity.Companion companion2 = SupportChatActivity.Companion;
                RecyclerView.Adapter adapter2 = listScreenBinding.recyclerView.getAdapter();
                if (adapter2 != null) {
                    // Rebinds all rows after the underlying message data has changed.
                    adapter2.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
