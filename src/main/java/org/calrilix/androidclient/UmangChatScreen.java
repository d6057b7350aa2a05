package org.calrilix.androidclient;

import android.app.Activity;

/**
 * A screen that shows the ChatFragment: it hands the fragment the activity the chat works in.
 */
public interface UmangChatScreen {
	Activity getActContext();
}
