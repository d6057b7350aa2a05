/*
 * Handles two chat-screen clicks, chosen by which constructor built the listener: loading the chat
 * history, or sending the typed message. Sending runs in a fixed order: it checks the connection
 * state and for non-blank input, shows the message in the list, broadcasts a stop-typing event and
 * then the message itself to the chat connection, clears the input and scrolls to the end. The
 * broadcasts carry ids and tokens read from shared preferences through the activity's view model.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenBinding8;
import app.files.CommonUiExtensionsKt;
import app.ui.AnalyticsKt;
import app.ui.DialogUtilsKt;
import app.ui.LoggerHolder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnectionService;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;

import kotlin.text.StringsKt;

public final class SendClickListener implements View.OnClickListener {

    public final SupportChatActivity activity;
    public final ListScreenBinding8 binding;
    /**
     * 0 loads history and 1 sends; it is set only by the constructors, whose parameter order is
     * the only difference between them.
     */
    public final int mode;

    public SendClickListener(SupportChatActivity supportChatActivity, ListScreenBinding8 listScreenBinding) {
        this.mode = 0;
        this.activity = supportChatActivity;
        this.binding = listScreenBinding;
    }

    public SendClickListener(ListScreenBinding8 listScreenBinding, SupportChatActivity supportChatActivity) {
        this.mode = 1;
        this.binding = listScreenBinding;
        this.activity = supportChatActivity;
    }

    @Override
    public final void onClick(View view) {
        SupportChatActivity supportChatActivity = this.activity;
        ListScreenBinding8 listScreenBinding = this.binding;
        int mode = this.mode;

        switch (mode) {
            case 0: {
                SupportChatActivity.Companion companion = SupportChatActivity.Companion;
                AnalyticsKt.logAnalyticsClickActionEvent(supportChatActivity, "Load History SC_And", "SC_And", "support_chat_event", null);
                // The progress bar shows and the title hides while history loads.
                listScreenBinding.progressBar.setVisibility(View.VISIBLE);
                listScreenBinding.titleText.setVisibility(View.GONE);
                supportChatActivity.getViewModel().loadSupportChatHistory(supportChatActivity);
                return;
            }
     default:
            SupportChatActivity.Companion companion2 = SupportChatActivity.Companion;

            // Refuses to send unless the state is exactly CONNECTED; the typed text stays in the
            // input for a later try.
            if (RoosterConnectionService.Companion.getState() != RoosterConnection.ConnectionState.CONNECTED) {
                DialogUtilsKt.showLongToast(supportChatActivity, "Client not connected to server ,Message not sent!");
                return;
            }

            // Whitespace-only input such as three spaces trims to length 0 and is rejected with a
            // toast.
            if (StringsKt.trim(""+listScreenBinding.searchInput.getText()).toString().length() == 0) {
                CommonUiExtensionsKt.showToast(supportChatActivity, "Please enter a message");
                return;
            }

            // A message with every field at its default; the text, direction and time are set below.
            SupportChatMessage supportChatMessage = new SupportChatMessage();
            supportChatMessage.setMessage(StringsKt.trim(String.valueOf(listScreenBinding.searchInput.getText())).toString());
            supportChatMessage.setSent(true);
            supportChatMessage.setTime(String.valueOf(System.currentTimeMillis()));
            SupportChatAdapter messageAdapter = supportChatActivity.chatAdapter;
            if (messageAdapter != null) {
                // The message appears in the list locally before the broadcasts, whether or not
                // sending later succeeds.
                messageAdapter.addMessage(supportChatMessage);
            }
            LoggerHolder.logger.logI(supportChatActivity.logTag, "The client is connected to the server,Sending Message");
            supportChatActivity.isUploadPending = false;
            Intent intent = new Intent("com.blikoon.rooster.usermessage_typing");
            // setPackage limits delivery to this app, matching the not-exported receivers
            // RoosterConnection registers under the same action names.
            intent.setPackage(supportChatActivity.getPackageName());
            intent.putExtra("b_from", supportChatActivity.getViewModel().getStringSharedPref("PrefChatJabberId", "bot"));
            intent.putExtra("pref_agent_id", supportChatActivity.getViewModel().getStringSharedPref("PrefChatToken", ""));
            intent.putExtra("u_token", supportChatActivity.getViewModel().getStringSharedPref("PrefToken", ""));
            // false marks the user as no longer typing now that the message goes out.
            intent.putExtra("pref_is_type", false);
            supportChatActivity.sendBroadcast(intent);

            Intent messageIntent = new Intent("com.blikoon.rooster.sendmessage");
            messageIntent.setPackage(supportChatActivity.getPackageName());
            // The body is read from the input again before it is cleared below; moving the
            // setText("") call above these reads would send an empty body.
            messageIntent.putExtra("b_body", StringsKt.trim(String.valueOf(listScreenBinding.searchInput.getText())).toString());
            // Without a stored jabber id the message is addressed to the default "bot", the same
            // value disconnect writes back.
            messageIntent.putExtra("b_to", supportChatActivity.getViewModel().getStringSharedPref("PrefChatJabberId", "bot"));
            messageIntent.putExtra("u_token", supportChatActivity.getViewModel().getStringSharedPref("PrefToken", ""));
            messageIntent.putExtra("pref_value", "");
            supportChatActivity.sendBroadcast(messageIntent);
            listScreenBinding.searchInput.setText("");
            RecyclerView.Adapter adapter = supportChatActivity.getViewDataBinding().recyclerView.getAdapter();
            if (adapter != null) {
                // Scrolls to the new item count, which now includes the message just added.
                supportChatActivity.getViewDataBinding().recyclerView.smoothScrollToPosition(adapter.getItemCount());
                return;
            }
            return;

        }
    }
}
