/*
 * Common RecyclerView holder base for chat rows; it only passes the view to the superclass.
 */
package app.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatMessageViewHolder extends RecyclerView.ViewHolder {

    public ChatMessageViewHolder(SupportChatAdapter messageAdapter, View view) {
        super(view);
    }
}
