package org.calrilix.androidclient.chat;

import android.view.View;

import app.shared.data.prefs.PreferenceKeys;

public class ChatWindow$6 implements View.OnClickListener {
    public final ChatWindow this$0;

public ChatWindow$6(final ChatWindow this$0) {
        this.this$0 = this$0;
        }

@Override
public void onClick(final View view) {
        // A missing preference defaults to "false", so an absent key also triggers the init step.
        // The flag is reset before sendInitCon runs.
        if (this.this$0.pref.getString(PreferenceKeys.PREF_INIT_CON_DONE, "false").equalsIgnoreCase("false")) {
        this.this$0.initConCalled = false;
        this.this$0.sendInitCon();
        }
        // Runs after the init step, so the init goes out first.
        this.this$0.sendMessageIfNotNull();
        }
        }
