package org.calrilix.androidclient.chat;

import android.view.View;

public class ChatWindow$7 implements View.OnClickListener {
    public final ChatWindow this$0;

public ChatWindow$7(final ChatWindow this$0) {
        this.this$0 = this$0;
        }

/**
 * All handling is in createChooserDialog; the clicked view is unused.
 */
@Override
public void onClick(final View view) {
        this.this$0.createChooserDialog();
        }
        }
