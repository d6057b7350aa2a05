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
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        SupportChatActivity.Companion companion = SupportChatActivity.Companion;
        ListScreenBinding8 listScreenBinding = this.binding;
        // Scroll to the end when the layout shrinks, e.g. when the keyboard opens
        if (i4 < i8) {
            // The scroll is posted 600 ms later rather than run during the layout pass.
            listScreenBinding.recyclerView.postDelayed(new ScrollRunnable(listScreenBinding, 0), 600);
        }
    }
}
