/*
 * Watches the chat input box and sends typing-state broadcasts restricted to the app's own
 * package. Each broadcast carries the jabber id, chat token and user token read from the
 * activity's view model preferences. The activity's isUploadPending flag is state shared with this
 * watcher. It suppresses repeated typing-started broadcasts until the text is emptied again.
 */
package app.chat;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;

import app.databinding.ListScreenBinding8;

public final class ChatInputWatcher implements TextWatcher {
    public final ListScreenBinding8 binding;

    public final SupportChatActivity activity;

    public ChatInputWatcher(ListScreenBinding8 listScreenBinding, SupportChatActivity supportChatActivity) {
        this.binding = listScreenBinding;
        this.activity = supportChatActivity;
    }

    // Broadcasts "typing" once when the input becomes non-empty, and "not typing" on every change while it is empty.
    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the text from the bound input field rather than the Editable argument; a null text
        // is handled like empty text.
        CharSequence text = this.binding.searchInput.getText();
        SupportChatActivity supportChatActivity = this.activity;
        if (text != null && text.length() > 0) {
            // The flag acts as a sent-once guard: true means a typing-started broadcast already
            // went out for the current run of non-empty text.
            if (!supportChatActivity.isUploadPending) {
                Intent intent = new Intent("com.blikoon.rooster.usermessage_typing");
                // setPackage limits delivery to receivers inside this app's package.
                intent.setPackage(supportChatActivity.getPackageName());
                intent.putExtra("b_from", supportChatActivity.getViewModel().getStringSharedPref("PrefChatJabberId", "bot"));
                intent.putExtra("pref_agent_id", supportChatActivity.getViewModel().getStringSharedPref("PrefChatToken", ""));
                intent.putExtra("u_token", supportChatActivity.getViewModel().getStringSharedPref("PrefToken", ""));
                intent.putExtra("pref_is_type", true);
                supportChatActivity.sendBroadcast(intent);
                supportChatActivity.isUploadPending = true;
                return;
            }
            return;
        }
        // Clearing the flag before broadcasting lets the next non-empty text send typing-started
        // again. Example: typing "a" sends true, "ab" sends nothing, and deleting back to "" sends
        // false.
        supportChatActivity.isUploadPending = false;
        Intent intent = new Intent("com.blikoon.rooster.usermessage_typing");
        intent.setPackage(supportChatActivity.getPackageName());
        intent.putExtra("b_from", supportChatActivity.getViewModel().getStringSharedPref("PrefChatJabberId", "bot"));
        intent.putExtra("pref_agent_id", supportChatActivity.getViewModel().getStringSharedPref("PrefChatToken", ""));
        intent.putExtra("u_token", supportChatActivity.getViewModel().getStringSharedPref("PrefToken", ""));
        intent.putExtra("pref_is_type", false);
        supportChatActivity.sendBroadcast(intent);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
