package app.core.base.listeners;

import android.view.View;
import android.widget.EditText;

import in.soldenex.umang.activities.LiveChatScreen;

/**
 * Post: a typed message is shown in the chat and the field is cleared; an empty one is ignored.
 */
public class SendClickListener implements View.OnClickListener {
    private final LiveChatScreen screen;

    public SendClickListener(LiveChatScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        EditText input = LiveChatScreen.getCommentInput(screen);
        String message = input.getText().toString().trim();
        if (message.isEmpty()) return;
        LiveChatScreen.addMessage(screen, message);
        input.setText("");
    }
}
