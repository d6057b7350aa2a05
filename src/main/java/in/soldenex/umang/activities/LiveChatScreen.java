/*
 * Shows a live chat screen in which the user's messages are added as bubbles stamped with the
 * current time. onCreate sets up the toolbar and its title, creates an empty message list, and
 * calls initViews. initViews stamps the time on the support message and attaches SendClickListener
 * to the post button. New bubbles enter through addMessage, which inflates a view into
 * chatContainer and then scrolls to the bottom.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.core.base.listeners.SendClickListener;
import app.core.base.listeners.ScrollToBottomRunnable;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatMessage;
import app.shared.core.util.AppUtils;

public class LiveChatScreen extends BaseActivity {

    public LinearLayout chatContainer;
    public ListView chatList;
    public EditText commentInput;
    public ImageView postButton;
    public ScrollView scrollView;
    public TextView titleText;
    public ArrayList<ChatMessage> messages;
    public Toolbar toolbar;
    public View rootView;

    // Accessors used by the listener classes
    public static EditText getCommentInput(LiveChatScreen activity) {
        return activity.commentInput;
    }

    public static ScrollView getScrollView(LiveChatScreen activity) {
        return activity.scrollView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_livechat);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);

        // The title view is looked up from the toolbar's root view, not from the activity layout
        // directly.
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.live_chat));

        messages = new ArrayList<>();

        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow is routed to the normal Back handling and consumed. Every other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void initViews(){

        chatContainer = (LinearLayout) findViewById(R.id.chat_container);
        chatList = (ListView) findViewById(R.id.chat_list);
        commentInput = (EditText) findViewById(R.id.comment_text);
        postButton = (ImageView) findViewById(R.id.post_update_btn);
        scrollView = (ScrollView) findViewById(R.id.scrollview);

        postButton.setOnClickListener(new SendClickListener(this));

        ((TextView) findViewById(R.id.msg_posted_on_by_support)).setText(AppUtils.currentTimeText());

    }

    private void appendMessage(String msg) {

        // The view is inflated without a parent and attached later by addView. Its layout params
        // therefore come from chatContainer, not from the item layout's root.
        View view = LayoutInflater.from(this).inflate(R.layout.chat_item_me, null, false);

        ((TextView) view.findViewById(R.id.msg_content)).setText(msg);
        ((TextView) view.findViewById(R.id.msg_posted_on_by_me)).setText(AppUtils.currentTimeText());

        chatContainer.addView(view);
        // The scroll is posted instead of run at once, so it happens after the new bubble has been
        // laid out and the bottom includes it.
        scrollView.post(new ScrollToBottomRunnable(this));
    }

    /**
     * Static entry point for the listener classes. It forwards to the private appendMessage.
     */
    public static void addMessage(LiveChatScreen activity, String msg) {
        activity.appendMessage(msg);
    }

    private void prepareChat() {}
}
